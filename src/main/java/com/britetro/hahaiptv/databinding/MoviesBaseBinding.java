/*
 * Holds the movies screen's view model and the three views other code reads: the movie grid, the
 * package list and the search box. MoviesBinding resolves these from the layout and passes them in
 * through the constructor.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.ui.movies.MoviesViewModel;

public abstract class MoviesBaseBinding extends ViewDataBinding {

    // field for the view model
    protected MoviesViewModel viewModel;
    // declare variables for the binding views
    public final RecyclerView moviesList;
    public final ListView packagesList;
    public final SearchView searchView;

    /**
     * The layout arguments not listed as fields are accepted but not kept; recyclerView becomes
     * moviesList and listView becomes packagesList, so the argument order decides which view lands
     * in which field.
     */
    protected MoviesBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backgroundImage
            , ConstraintLayout constraintLayout
            , FrameLayout frameLayout
            , RecyclerView recyclerView
            , ListView listView
            , SearchView searchView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.moviesList = recyclerView;
        this.packagesList = listView;
        this.searchView = searchView;
    }

}
