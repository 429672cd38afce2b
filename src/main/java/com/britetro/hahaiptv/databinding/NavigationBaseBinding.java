/*
 * Base binding for a layout with a background image, two frame layouts and a NavigationView. Only
 * the NavigationView is kept as a field; the other constructor arguments are received and
 * discarded.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationBaseBinding extends ViewDataBinding {
    @NonNull
    public final NavigationView navigationView;
    protected NavigationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundImage, android.widget.FrameLayout fragmentContainer, android.widget.FrameLayout frameLayout, com.google.android.material.navigation.NavigationView navigationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
    }

}
