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
  public final Button backButton;

  public final Button favoriteButton;

  public final Button menuButton;

  public final ConstraintLayout channelsLayout;

  public final TextView titleText;

  public final TextView epgTitleText;

  public final TextView timeText;

  public final SearchView searchView;

  public final TextView channelNumberText;

  public final TextView channelNameText;

  public final TextView programText;

  public final ImageView logoImage;

  public final ConstraintLayout channelInfoLayout;

  public final PlayerView playerView;

  public final ConstraintLayout controlsLayout;

  public final ListView channelList;

  public final ListView groupList;

  public final ConstraintLayout emptyLayout;

  public final Button retryButton;

  public final VLCVideoLayout vlcVideoLayout;

  protected LiveViewModel viewModel;

  protected LiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button favoriteButton, Button menuButton, ConstraintLayout channelsLayout,
      TextView titleText, TextView epgTitleText, TextView timeText, SearchView searchView,
      TextView infoText, TextView detailText, TextView channelNumberText,
      TextView channelNameText, TextView programText, ImageView logoImage,
      ConstraintLayout channelInfoLayout, PlayerView playerView, ConstraintLayout controlsLayout,
      ListView channelList, ListView groupList, TextClock epgProgramText,
      ConstraintLayout emptyLayout, Button retryButton, VLCVideoLayout vlcVideoLayout,
      View progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.favoriteButton = favoriteButton;
    this.menuButton = menuButton;
    this.channelsLayout = channelsLayout;
    this.titleText = titleText;
    this.epgTitleText = epgTitleText;
    this.timeText = timeText;
    this.searchView = searchView;
    this.channelNumberText = channelNumberText;
    this.channelNameText = channelNameText;
    this.programText = programText;
    this.logoImage = logoImage;
    this.channelInfoLayout = channelInfoLayout;
    this.playerView = playerView;
    this.controlsLayout = controlsLayout;
    this.channelList = channelList;
    this.groupList = groupList;
    this.emptyLayout = emptyLayout;
    this.retryButton = retryButton;
    this.vlcVideoLayout = vlcVideoLayout;
  }
}
