/*
 * Holds the series screen's view model and the three views other code reads: the package list, the
 * series grid and the search box. A subclass resolves them from the layout and passes them through
 * the constructor, and each field is set once there.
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

import com.britetro.hahaiptv.ui.series.SeriesViewModel;

public abstract class SeriesBaseBinding extends ViewDataBinding {

    protected SeriesViewModel viewModel;

    public final ListView packagesList;
    public final RecyclerView seriesList;
    public final SearchView searchView;

    /**
     * localFieldCount is the number of observer slots ViewDataBinding reserves; the background
     * image, constraint layout and frame layout arguments are not kept, and the other three are
     * stored by parameter position.
     */
    protected SeriesBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backgroundImage
            , ConstraintLayout constraintLayout
            , FrameLayout frameLayout
            , ListView packagesList
            , RecyclerView seriesList
            , SearchView searchView
            ) {
        super(bindingComponent, root, localFieldCount);

        this.packagesList = packagesList;
        this.seriesList = seriesList;
        this.searchView = searchView;
    }

}
