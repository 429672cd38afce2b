/*
 * Declares the live TV screen binding, with typed references to the views other code drives. These
 * include both playback surfaces, the channel and group lists, the channel detail and programme
 * guide texts, the search, reload, aspect and tracks buttons, and the menu, tools and loading
 * layouts, plus a LiveViewModel slot. The constructor receives the layout's views in a fixed order
 * and stores the exposed ones as fields.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.britetro.hahaiptv.ui.live.LiveViewModel;

import org.videolan.libvlc.util.VLCVideoLayout;

public abstract class LiveBinding extends ViewDataBinding {
  public final Button aspectButton;

  public final Button searchButton;

  public final Button reloadButton;

  public final ConstraintLayout channelDetailsLayout;

  public final TextView channelGroupText;

  public final TextView channelNameText;

  public final TextView channelNumberText;

  public final SearchView searchView;

  public final TextView epgNextText;

  public final TextView epgNowText;

  public final TextView inputKeyText;

  public final ImageView logoImage;

  public final ConstraintLayout menuLayout;

  /**
   * Two playback surfaces are held, this ExoPlayer PlayerView and the libVLC VLCVideoLayout below;
   * nothing in this class chooses between them.
   */
  public final PlayerView playerView;

  public final ConstraintLayout loadingLayout;

  /**
   * Channels and groups are plain ListViews, so they take ListAdapter-based adapters, unlike the
   * RecyclerViews of the home screen.
   */
  public final ListView channelList;

  public final ListView groupList;

  public final ConstraintLayout toolsLayout;

  public final Button tracksButton;

  public final VLCVideoLayout vlcVideoLayout;

  /**
   * Unlike HomeBinding and LoginBinding, this slot is named viewModel, not mViewModel; it starts
   * null.
   */
  protected LiveViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots to track.
   */
  protected LiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aspectButton, Button searchButton, Button reloadButton, ConstraintLayout channelDetailsLayout,
      TextView channelGroupText, TextView channelNameText, TextView channelNumberText, SearchView searchView,
      TextView egpTitleNext, TextView egpTitleNow, TextView epgNextText,
      TextView epgNowText, TextView inputKeyText, ImageView logoImage,
      ConstraintLayout menuLayout, PlayerView playerView, ConstraintLayout loadingLayout,
      ListView channelList, ListView groupList, TextClock timeNow,
      ConstraintLayout toolsLayout, Button tracksButton, VLCVideoLayout vlcVideoLayout,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectButton = aspectButton;
    this.searchButton = searchButton;
    this.reloadButton = reloadButton;
    this.channelDetailsLayout = channelDetailsLayout;
    this.channelGroupText = channelGroupText;
    this.channelNameText = channelNameText;
    this.channelNumberText = channelNumberText;
    this.searchView = searchView;
    this.epgNextText = epgNextText;
    this.epgNowText = epgNowText;
    this.inputKeyText = inputKeyText;
    this.logoImage = logoImage;
    this.menuLayout = menuLayout;
    this.playerView = playerView;
    this.loadingLayout = loadingLayout;
    this.channelList = channelList;
    this.groupList = groupList;
    this.toolsLayout = toolsLayout;
    this.tracksButton = tracksButton;
    this.vlcVideoLayout = vlcVideoLayout;
  }
}
