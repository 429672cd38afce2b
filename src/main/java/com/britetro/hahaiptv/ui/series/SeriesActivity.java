/*
 * Shows series as a poster grid filtered by a category list and a search box, and opens a detail
 * screen for a tapped poster. onCreate makes this activity the view model's navigator, starts the
 * view model's load and then builds the views. The category list fills when the view model
 * publishes categories, and the view model then calls selectDefaultCategory back. Picking a
 * category or submitting a search makes the view model post a new list to its series LiveData,
 * which the grid adapter shows. selectedCategory is the shared state that an empty search falls
 * back to.
 */
package com.britetro.hahaiptv.ui.series;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.adapter.SeriesAdapter;
import com.britetro.hahaiptv.adapter.SeriesCatAdapter;
import com.britetro.hahaiptv.base.BaseActivity;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.model.SeriesCategory;
import com.britetro.hahaiptv.databinding.SeriesBaseBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.ui.series_info.SeriesInfoActivity;
import com.britetro.hahaiptv.utils.GridLayoutManager;
import com.britetro.hahaiptv.utils.LayoutUtils;

import java.util.List;

import javax.inject.Inject;

public class SeriesActivity extends BaseActivity<SeriesBaseBinding, SeriesViewModel> implements SeriesView, SeriesAdapter.SeriesClickListener {
    @Inject
    ViewModelFactory viewModelFactory;
    SeriesBaseBinding binding;
    SeriesViewModel viewModel;
    private SeriesAdapter seriesAdapter;
    private SeriesCatAdapter seriesCatAdapter;
    /**
     * Last category picked, by a click or by the default selection; submitting an empty search
     * reloads this category.
     */
    private SeriesCategory selectedCategory;
    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_series;
    }

    @Override
    public SeriesViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        return viewModel;
    }


    @Override
    public void onSeriesClick(View view, int childPosition) {
        MovieDetails series = seriesAdapter.getSeries(childPosition);
        Intent intent = new Intent(this, SeriesInfoActivity.class);
        // The series id travels under the "id" extra, which SeriesInfoActivity reads back to load
        // seasons.
        intent.putExtra("id", series.getMovieId());
        // Shared-element transitions need API 21. The poster view inside the tapped cell is paired
        // with the transition_poster name so it animates into the detail screen; older devices get
        // a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                    view.findViewById(R.id.iv_poster),
                    getString(R.string.transition_poster));
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The navigator is set before initialize because the load it starts ends by calling
        // selectDefaultCategory on it.
        viewModel.setNavigator(this);
        viewModel.initialize();
        setupViews();
    }
    private void setupSearchView() {
        // The SearchView's inner text field and its close and search icons are reached through
        // their appcompat ids so they can be restyled.
        EditText editText = binding.searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(getResources().getColor(R.color.colorPrimary));
        editText.setHintTextColor(getResources().getColor(R.color.grey_light));
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard(v);
            }
        });
        ImageView closeButton = binding.searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView searchButton = binding.searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.ic_search_white);
        // Expanded so the field shows without a tap, then unfocused so the keyboard does not pop
        // up on open; the click listener above brings the keyboard up on demand.
        binding.searchView.setIconified(false);
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A non-empty query searches all series. An empty submit restores the selected
                // category's list, so clearing "abc" and submitting shows that category again.
                if (!query.isEmpty()) {
                    viewModel.searchSeries(query);
                } else {
                    viewModel.loadSeriesByCategory(selectedCategory.getCategoryId());
                }
                // Returning false lets the SearchView run its default submit handling.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }
    private void showCategories(List<SeriesCategory> categoryList) {
        seriesCatAdapter.setCategories(categoryList);
        binding.packagesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedCategory = seriesCatAdapter.getCategory(i);
                // The FAVORITE name marks the pseudo-category the view model adds at index 0,
                // which lists favorites instead of being queried by its id.
                if (selectedCategory.getCategoryName().equals("FAVORITE")) {
                    viewModel.loadFavorites();
                } else {
                    viewModel.loadSeriesByCategory(selectedCategory.getCategoryId());
                }
                // Both branches post into the same series LiveData, which feeds the grid adapter.
                viewModel.getSeries().observe(SeriesActivity.this, movieDetails -> seriesAdapter.setSeries(movieDetails));
            }
        });
    }
    private void setupViews() {
        setupSearchView();
        seriesCatAdapter = new SeriesCatAdapter(this);
        binding.packagesList.setAdapter(seriesCatAdapter);
        int columns = LayoutUtils.getSpanCount(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columns, RecyclerView.VERTICAL, false);
        binding.seriesList.setLayoutManager(gridLayoutManager);
        // The grid's size does not depend on its contents, so adapter changes need no relayout of
        // the RecyclerView itself.
        binding.seriesList.setHasFixedSize(true);
        seriesAdapter = new SeriesAdapter(this, this);
        binding.seriesList.setAdapter(seriesAdapter);
        // Observing categories last lets showCategories rely on both adapters already existing.
        observeCategories();
    }
    private void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, 0);
        }
    }
    private void observeCategories() {
        viewModel.getCategories().observe(this, this::showCategories);
    }
    @Override
    public void selectDefaultCategory() {
        // When the list came from a fresh fetch, index 0 is the FAVORITE entry, so index 1 is the
        // first real category. The FAVORITE check still runs in case index 1 holds favorites.
        binding.packagesList.setSelection(1);
        selectedCategory = seriesCatAdapter.getCategory(1);
        if (selectedCategory.getCategoryName().equals("FAVORITE")) {
            viewModel.loadFavorites();
        } else {
            viewModel.loadSeriesByCategory(selectedCategory.getCategoryId());
        }
        viewModel.getSeries().observe(this, movieDetails -> seriesAdapter.setSeries(movieDetails));
    }
}
