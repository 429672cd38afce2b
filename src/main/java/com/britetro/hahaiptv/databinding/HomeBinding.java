/*
 * Declares the home screen binding, with typed references to the views other code drives: the
 * account and announcement text, the content layout, the five menu rows and the two latest-item
 * lists. It also has a slot for the HomeViewModel. HomeBindingImpl resolves the views from the
 * inflated layout and passes them up through the constructor.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.ui.home.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {
  public final TextView accountValid;

  public final TextView announcement;

  public final ConstraintLayout contentLayout;

  public final LinearLayout exitMenu;

  public final LinearLayout liveMenu;

  public final LinearLayout moviesMenu;

  public final LinearLayout seriesMenu;

  public final LinearLayout settingsMenu;

  public final RecyclerView latestMoviesList;

  public final RecyclerView latestSeriesList;

  /**
   * Written by HomeBindingImpl.setViewModel and read during rebinds and clicks; it stays null
   * until a view model is bound.
   */
  protected HomeViewModel mViewModel;

  /**
   * Receives the layout's views in the fixed order HomeBindingImpl casts them from its bindings
   * array and stores the exposed ones as fields. _localFieldCount tells ViewDataBinding how many
   * observable slots to track; HomeBindingImpl passes one, for the loading flag.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountValid, TextView announcement, ImageView backgroundImage,
      ConstraintLayout contentLayout, FrameLayout frameLayout, Guideline guideline,
      Guideline guideline1, Guideline guideline2, ImageView iconExit, ImageView iconLive,
      ImageView iconMovies, ImageView iconSeries, ImageView iconSettings, LinearLayout exitMenu,
      LinearLayout liveMenu, LinearLayout moviesMenu, LinearLayout seriesMenu,
      LinearLayout settingsMenu, ImageView logoImage, ConstraintLayout menuLayout,
      RecyclerView latestMoviesList, TextView rvLatestMoviesTextview,
      RecyclerView latestSeriesList, TextView rvLatestSeriesTextview, TextView textExit,
      TextView textLive, TextView textMovies, TextView textSeries, TextView textSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountValid = accountValid;
    this.announcement = announcement;
    this.contentLayout = contentLayout;
    this.exitMenu = exitMenu;
    this.liveMenu = liveMenu;
    this.moviesMenu = moviesMenu;
    this.seriesMenu = seriesMenu;
    this.settingsMenu = settingsMenu;
    this.latestMoviesList = latestMoviesList;
    this.latestSeriesList = latestSeriesList;
  }
}
