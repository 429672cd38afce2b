/*
 * Holds typed references to the four text views of an info dialog layout: title, label, value and
 * description. The constructor is given many more views (buttons, linear layouts, other text
 * views) but keeps only these four. It passes the root view and local field count on to
 * ViewDataBinding.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView descriptionText;
    /**
     * The views that are not stored are accepted and then dropped, but callers must still pass
     * every argument in this exact order. Several neighbouring arguments are TextViews, so a swap
     * would compile and bind the wrong view.
     */
    protected InfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnChangePassword, android.widget.TextView btnCheckUpdate, android.widget.LinearLayout linearLayout10
        , android.widget.LinearLayout linearLayout8, android.widget.LinearLayout linearLayout9, android.widget.LinearLayout llParentPassword
        , android.widget.LinearLayout parent, android.widget.LinearLayout parent2, android.widget.TextView textView
        , android.widget.TextView dialogTitle, android.widget.TextView userId, android.widget.TextView labelText, android.widget.TextView valueText
        , android.widget.TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.labelText = labelText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
    }
}
