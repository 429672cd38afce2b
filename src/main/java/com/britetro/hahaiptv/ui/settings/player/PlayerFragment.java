/*
 * Lets the user pick one of four players separately for live, movies, series and TV archive
 * content. After the view is created it fills four spinners from one shared list, restores each
 * spinner from the index stored through the data manager, and writes a new index back whenever a
 * selection changes. The stored value is a position in the list, so the order of the entries
 * defines what each number means.
 */
package com.britetro.hahaiptv.ui.settings.player;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProviders;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseFragment;
import com.britetro.hahaiptv.databinding.SettingsDialogBaseBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayerFragment extends BaseFragment<SettingsDialogBaseBinding, PlayerViewModel> {


    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Backing list for all four adapters; its order fixes the meaning of each stored index.
     */
    private List<String> players = new ArrayList<>();
    PlayerViewModel viewModel;
    SettingsDialogBaseBinding binding;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    public PlayerViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // populateSpinners writes through binding, so the field is assigned first.
        binding = getViewDataBinding();
        populateSpinners();
    }

    private void populateSpinners() {
        // Player choices shared by all spinners
        players.add("VLC Player");
        players.add("EXOPlayer");
        players.add("MX Player");
        players.add("VLC External Player");

        // Create an ArrayAdapter to populate the Spinner for live
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, players);
        binding.liveSpinner.setAdapter(adapter);

        // Create an ArrayAdapter to populate the Spinner for movies
        ArrayAdapter<String> moviesAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, players);
        binding.moviesSpinner.setAdapter(moviesAdapter);

        // Create an ArrayAdapter to populate the Spinner for series
        ArrayAdapter<String> seriesAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, players);
        binding.seriesSpinner.setAdapter(seriesAdapter);

        // Create an ArrayAdapter to populate the Spinner for TV archive
        ArrayAdapter<String> tvArchiveAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, players);
        binding.tvArchiveSpinner.setAdapter(tvArchiveAdapter);

        // Restore the saved choices and save the player the user selects
        setupListeners();
    }


    private void setupListeners() {

        // Each stored value is used directly as a spinner position, so it must lie in 0 to 3; for
        // example, a stored live value of 1 selects "EXOPlayer".
        int liveSelectedPlayer = viewModel.getDataManager().getPlayerLive();
        int moviesSelectedPlayer = viewModel.getDataManager().getPlayerMovies();
        int seriesSelectedPlayer = viewModel.getDataManager().getPlayerSeries();
        int tvArchiveSelectedPlayer = viewModel.getDataManager().getPlayerTvArchive();

        // Selections are restored before the listeners are attached, so these calls do not reach
        // the setters directly; if a Spinner later reports the restored item once laid out, the
        // listener only writes back the same index.
        binding.liveSpinner.setSelection(liveSelectedPlayer);
        binding.moviesSpinner.setSelection(moviesSelectedPlayer);
        binding.seriesSpinner.setSelection(seriesSelectedPlayer);
        binding.tvArchiveSpinner.setSelection(tvArchiveSelectedPlayer);

        // Set listeners for each spinner
        binding.liveSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is the index into players and is saved as is; picking "MX Player"
                // stores 2.
                viewModel.getDataManager().setPlayerLive(position);
            }

            // Clearing the selection leaves the stored choice as it was.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        binding.moviesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.getDataManager().setPlayerMovies(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        binding.seriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.getDataManager().setPlayerSeries(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        binding.tvArchiveSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.getDataManager().setPlayerTvArchive(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
        // Gives the live spinner initial focus, so key navigation starts there rather than
        // wherever the system places focus.
        binding.liveSpinner.requestFocus();

    }
}
