/*
 * Finds the binding class for an inflated layout by comparing its root view's tag with a fixed
 * table of layout tags, then constructs the matching binding around that view. The data binding
 * runtime calls getDataBinder with a single root view. The multi-view overload, the tag-to-id
 * lookup and the variable-name lookup give no answer. collectDependencies adds the base adapters
 * library's mapper so that the runtime can consult it too.
 */
package com.britetro.hahaiptv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/** The data binding compiler's per-module mapper, kept by hand: layout id and root tag to binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Chooses on the tag alone and never reads layoutId. A null or unlisted tag passes every check
     * without throwing, because equals is called on the constant, and the method ends at null. The
     * tags are all distinct, so the order of the checks does not change which binding is built.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // one line a layout: if ("layout/<name>_0".equals(tag)) return new <Name>BindingImpl(component, view);
        if ("layout/activity_login_0".equals(tag)) return new com.britetro.hahaiptv.databinding.LoginBindingImpl(component, view);
        if ("layout/activity_home_0".equals(tag)) return new com.britetro.hahaiptv.databinding.HomeBindingImpl(component, view);
        if ("layout/activity_movies_0".equals(tag)) return new com.britetro.hahaiptv.databinding.MoviesBinding(component, view);
        if ("layout/activity_movie_info_0".equals(tag)) return new com.britetro.hahaiptv.databinding.MovieInfoBinding(component, view);
        if ("layout/activity_series_0".equals(tag)) return new com.britetro.hahaiptv.databinding.SeriesBinding(component, view);
        if ("layout/activity_series_info_0".equals(tag)) return new com.britetro.hahaiptv.databinding.SeriesInfoBinding(component, view);
        if ("layout/activity_settings_0".equals(tag)) return new com.britetro.hahaiptv.databinding.NavigationBinding(component, view);
        if ("layout/fragment_user_info_0".equals(tag)) return new com.britetro.hahaiptv.databinding.InfoBinding(component, view);
        if ("layout/fragment_user_settings_0".equals(tag)) return new com.britetro.hahaiptv.databinding.PasswordDialogBinding(component, view);
        if ("layout/fragment_player_0".equals(tag)) return new com.britetro.hahaiptv.databinding.SettingsDialogBinding(component, view);
        if ("layout/activity_vod_0".equals(tag)) return new com.britetro.hahaiptv.databinding.VodExoBinding(component, view);
        if ("layout/activity_vlc_vod_0".equals(tag)) return new com.britetro.hahaiptv.databinding.VodVlcBinding(component, view);
        if ("layout/activity_live_0".equals(tag)) return new com.britetro.hahaiptv.databinding.LiveChannelBinding(component, view);
        return null;
    }

    /**
     * Multi-root lookup: returns null for every input.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Gives 0 for every tag, so no layout id is ever found from a tag.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // The library's own mapper, added as the sole dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
