/*
 * Home screen: shows rows of the latest movies and series, the account expiry and an announcement,
 * and routes to the live, movie, series, settings and detail screens. The base onCreate injects
 * the factory and then builds the binding, which calls createViewModel and so sets the viewModel
 * field before this onCreate continues. Loaded lists reach the adapters through LiveData observed
 * in observeData, and the view model calls back through HomeNavigator for menu actions.
 */
package com.britetro.hahaiptv.ui.home;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.adapter.MovieAdapter;
import com.britetro.hahaiptv.adapter.SeriesAdapter;
import com.britetro.hahaiptv.base.BaseActivity;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.databinding.HomeBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.ui.live.LiveActivity;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoActivity;
import com.britetro.hahaiptv.ui.movies.MoviesActivity;
import com.britetro.hahaiptv.ui.series.SeriesActivity;
import com.britetro.hahaiptv.ui.series_info.SeriesInfoActivity;
import com.britetro.hahaiptv.ui.settings.SettingsActivity;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity<HomeBinding, HomeViewModel> implements HomeNavigator, MovieAdapter.MovieClickListener, SeriesAdapter.SeriesClickListener {


    private HomeViewModel viewModel;
    private HomeBinding binding;
    private MovieAdapter movieAdapter;
    private SeriesAdapter seriesAdapter;
    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Reuses the generic dialog_message layout for the exit prompt by setting its title, text and
     * yes-button label from string resources. Yes dismisses the dialog and then finishes the
     * activity; cancel only dismisses it.
     */
    private void showExitDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(HomeActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_message, null);
        Button yes_button = dialogView.findViewById(R.id.yes_button);
        Button cancel_button = dialogView.findViewById(R.id.cancel_button);
        TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
        TextView dialog_text = dialogView.findViewById(R.id.dialog_text);

        yes_button.setText(getResources().getString(R.string.close));
        dialog_text.setText(getResources().getString(R.string.exit_message));
        dialog_title.setText(getResources().getString(R.string.close_app_title));

        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        // A transparent window background means only the inflated layout's own background shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        yes_button.setOnClickListener(v -> {
            alertDialog.dismiss();
            finish();
        });
        cancel_button.setOnClickListener(v -> alertDialog.dismiss());

    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * Both lists scroll horizontally, and this activity is their click listener. observeData must
     * run after the adapters exist, because its observers call into them.
     */
    private void setupViews() {
        LinearLayoutManager seriesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.latestSeriesList.setLayoutManager(seriesLayoutManager);
        binding.latestSeriesList.setHasFixedSize(true);
        seriesAdapter = new SeriesAdapter(this,this);
        binding.latestSeriesList.setAdapter(seriesAdapter);
        LinearLayoutManager moviesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.latestMoviesList.setLayoutManager(moviesLayoutManager);
        binding.latestMoviesList.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(this,this);
        binding.latestMoviesList.setAdapter(movieAdapter);
        observeData();
        binding.accountValid.setText(String.format("Account will expire in: %s", viewModel.getDataManager().getExpire()));
        binding.announcement.setText(String.format("%s", viewModel.getDataManager().getMessage()));
    }

    private void observeData() {
        // Observers are tied to this activity's lifecycle, so they deliver only while it is
        // started, and each new observer gets the latest value already set.
        viewModel.getMovies().observe(this, movies -> movieAdapter.setMovies(movies));
        viewModel.getSeries().observe(this, series -> seriesAdapter.setSeries(series));
    }

    /**
     * Picks the player label from the repository's live-player setting: 0 gives VLC Player, and 1,
     * 2 or 3 give EXOPlayer. Both start LiveActivity with the label in the id extra. Any other
     * value, say 4, leaves intent null, so nothing starts.
     */
    @Override
    public void openLiveTv() {
        String playerName = "";
        Intent intent = null;
        int playerType = viewModel.getDataManager().getPlayerLive();
        if (playerType == 0) {
            intent = new Intent(HomeActivity.this, LiveActivity.class);
            playerName = "VLC Player";
        } else if (playerType == 1 || playerType == 2 || playerType == 3) {
            intent = new Intent(HomeActivity.this, LiveActivity.class);
            playerName = "EXOPlayer";
        }
        if (intent != null) {
            intent.putExtra("id", playerName);
            startActivity(intent);
        }
    }

    /**
     * Binding variable id that initDataBinding passes to setVariable for the view model.
     */
    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Finds the clicked series by adapter position and passes its movie id as the id extra. On
     * Lollipop and later, the poster inside the clicked item is shared into the next screen under
     * the transition_poster name.
     */
    @Override
    public void onSeriesClick(View view, int position) {
        MovieDetails series = seriesAdapter.getSeries(position);
        Intent intent = new Intent(HomeActivity.this, SeriesInfoActivity.class);
        intent.putExtra("id", series.getMovieId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation(this, view.findViewById(R.id.iv_poster), getString(R.string.transition_poster)).toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * Same flow as onSeriesClick, but for the movie row, opening MovieInfoActivity.
     */
    @Override
    public void onMovieClick(View view, int position) {
        Movie movie = movieAdapter.getMovie(position);
        Intent intent = new Intent(HomeActivity.this, MovieInfoActivity.class);
        intent.putExtra("id", movie.getMovieId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation(this, view.findViewById(R.id.iv_poster), getString(R.string.transition_poster)).toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * ViewModelProviders with the injected factory returns the same instance across configuration
     * changes. The result is also stored here because the base class keeps its own field private.
     */
    @Override
    public HomeViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        return viewModel;
    }

    @Override
    public void onExitRequested() {
        showExitDialog();
    }

    @Override
    public void openSettings() {
        startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
    }

    /**
     * Back never finishes the activity directly; the user must confirm in the exit dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * The loads start before setupViews adds observers; the results still reach the adapters
     * because LiveData hands its latest value to each new observer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        viewModel.loadLatestMovies();
        viewModel.loadLatestSeries();
        setupViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void openMovies() {
        startActivity(new Intent(HomeActivity.this, MoviesActivity.class));
    }

    @Override
    public void openSeries() {
        startActivity(new Intent(HomeActivity.this, SeriesActivity.class));
    }
}
