/*
 * Exposes the four spinners of a settings dialog layout: liveSpinner, moviesSpinner, seriesSpinner
 * and tvArchiveSpinner. The title text and the linear layout rows are passed to the constructor
 * but not kept.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final Spinner liveSpinner;
    @NonNull
    public final Spinner moviesSpinner;
    @NonNull
    public final Spinner seriesSpinner;
    @NonNull
    public final Spinner tvArchiveSpinner;
    /**
     * The spinner arguments follow the title and four layouts. All four spinners share a type, so
     * swapping their order would compile but connect the wrong spinner.
     */
    protected SettingsDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dialogTitle, android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout7, android.widget.LinearLayout linearLayout8
        , android.widget.LinearLayout linearLayout9, android.widget.Spinner liveSpinner, android.widget.Spinner moviesSpinner, android.widget.Spinner seriesSpinner
        , android.widget.Spinner tvArchiveSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveSpinner = liveSpinner;
        this.moviesSpinner = moviesSpinner;
        this.seriesSpinner = seriesSpinner;
        this.tvArchiveSpinner = tvArchiveSpinner;
    }

}
