/*
 * Shows movie categories in a list and the movies of the selected category in a grid, with search
 * and favorites. onCreate asks MoviesViewModel to refresh stale data and then builds the adapters.
 * Categories arrive through getCategoriesLive into the category adapter, and MoviesViewModel calls
 * onCategoriesReady to pick a default category. Category clicks, the default pick and search
 * submissions all ask the view model for movies; the results land in getMoviesLive and feed the
 * movie adapter. A movie tap opens MovieInfoActivity with the movie's id.
 */
package com.britetro.hahaiptv.ui.movies;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.adapter.MovieAdapter;
import com.britetro.hahaiptv.adapter.VodCatAdapter;
import com.britetro.hahaiptv.base.BaseActivity;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.MovieCategory;
import com.britetro.hahaiptv.databinding.MoviesBaseBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoActivity;
import com.britetro.hahaiptv.utils.GridLayoutManager;
import com.britetro.hahaiptv.utils.LayoutUtils;

import java.util.List;

import javax.inject.Inject;

public class MoviesActivity extends BaseActivity<MoviesBaseBinding, MoviesViewModel> implements MoviesView, MovieAdapter.MovieClickListener {

    @Inject
    ViewModelFactory viewModelFactory;
    MoviesBaseBinding binding;
    MoviesViewModel viewModel;
    private MovieCategory selectedCategory;
    private MovieAdapter movieAdapter;
    private VodCatAdapter categoryAdapter;

    @Override
    public MoviesViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MoviesViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movies;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        // Starts the async load chain before the observers are added. LiveData hands its latest
        // value to an observer when it is added, so categories posted before observeCategories
        // runs still reach the adapter.
        viewModel.checkDailyRefresh();
        setupRecyclerViews();
    }

    private void setupSearchView() {
        // The SearchView's inner text field, close icon and search icon are found by their
        // appcompat ids and restyled. The text field opens the soft keyboard on tap.
        EditText searchEditText = binding.searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.colorPrimary));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));
        searchEditText.setOnClickListener(view -> showKeyboard(view));

        ImageView closeButton = binding.searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);

        ImageView searchButton = binding.searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.ic_search_white);

        // setIconified(false) keeps the field expanded, and clearFocus stops it taking focus when
        // the screen opens.
        binding.searchView.setIconified(false);
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Search runs only on submit, since text changes are ignored. An empty submit goes
                // back to the selected category's movies. Returning false leaves the SearchView's
                // own submit handling in place.
                if (!query.isEmpty())
                    viewModel.searchMovies(query);
                else
                    viewModel.loadMoviesByCategory(selectedCategory.getCategoryId());

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void setupCategories(List<MovieCategory> categories) {
        categoryAdapter.setCategories(categories);
        binding.packagesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCategory = categoryAdapter.getCategory(position);
                // "FAVORITE" is the name of the pseudo-category that MoviesViewModel puts at index
                // 0 with id "-1". Selecting it loads the stored favorites instead of a server
                // category.
                if(selectedCategory.getCategoryName().equals("FAVORITE")) {
                    viewModel.loadFavorites();
                }else {
                    viewModel.loadMoviesByCategory(selectedCategory.getCategoryId());
                }

                // Category, favorite and search results all go to the same moviesLive, so this
                // observer fills the grid whatever the source.
                final Observer<List<Movie>> moviesObserver = movies -> movieAdapter.setMovies(movies);

                viewModel.getMoviesLive().observe(MoviesActivity.this, moviesObserver);

            }
        });
    }

    private void setupRecyclerViews() {
        setupSearchView();
        categoryAdapter = new VodCatAdapter(this);
        binding.packagesList.setAdapter(categoryAdapter);

        // The grid's column count comes from LayoutUtils.getSpanCount. setHasFixedSize tells
        // RecyclerView that content changes do not alter its own size.
        int spanCount = LayoutUtils.getSpanCount(this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false);
        binding.moviesList.setLayoutManager(layoutManager);
        binding.moviesList.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(this, this);
        binding.moviesList.setAdapter(movieAdapter);

        observeCategories();
    }

    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(view, 0);
    }

    private void observeCategories() {
        final Observer<List<MovieCategory>> categoriesObserver = categories -> setupCategories(categories);
        viewModel.getCategoriesLive().observe(this, categoriesObserver);


    }

    @Override
    public void onMovieClick(View view, int position) {
        // The "id" extra is what MovieInfoActivity reads to load the details.
        Movie movie = movieAdapter.getMovie(position);
        Intent intent = new Intent(MoviesActivity.this, MovieInfoActivity.class);
        intent.putExtra("id", movie.getMovieId());
        // From Lollipop on, the tapped item's poster view is shared into the next screen under the
        // transition_poster name; older versions just start the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options =
                    ActivityOptions.makeSceneTransitionAnimation(
                            this, view.findViewById(R.id.iv_poster), getString(R.string.transition_poster));
           startActivity(intent, options.toBundle());

        }else{
           startActivity(intent);

        }
    }

    @Override
    public void onCategoriesReady() {
        // Position 1 skips the favorites entry that a fresh category list has at index 0, so the
        // first server category is shown by default. The same name check used for clicks still
        // handles favorites if they sit at that position.
        binding.packagesList.setSelection(1);
        selectedCategory = categoryAdapter.getCategory(1);
        if(selectedCategory.getCategoryName().equals("FAVORITE")) {
            viewModel.loadFavorites();
        }else {
            viewModel.loadMoviesByCategory(selectedCategory.getCategoryId());
        }

        final Observer<List<Movie>> moviesObserver = movies -> movieAdapter.setMovies(movies);
        viewModel.getMoviesLive().observe(this, moviesObserver);
    }
}
