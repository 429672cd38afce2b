/*
 * Shows one track list per listed renderer and writes the user's picks back to the selector on OK.
 * create stores the selector and its current mapped track info, which onCreateDialog needs, so the
 * dialog must come from create rather than the bare constructor. onCreateDialog records each
 * listed renderer index beside its view, and applySelection walks both lists in step.
 * hasSelectableTracks tells a caller beforehand whether any renderer would be listed.
 */
package com.britetro.hahaiptv.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.britetro.hahaiptv.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog to select tracks, after the ExoPlayer 2.14.2 demo's TrackSelectionDialog: one {@link TrackSelectionView}
 * per video, audio and text renderer that has tracks, applied to the track selector on OK.
 */
public final class TrackSelectionDialog extends DialogFragment {

    private DefaultTrackSelector trackSelector;
    /**
     * Captured once in create, so the dialog shows this mapping even if the selector remaps tracks
     * while the dialog is open.
     */
    private MappedTrackInfo mappedTrackInfo;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Parallel to trackViews: entry k of each list describes the same renderer, and both lists are
     * rebuilt by each onCreateDialog.
     */
    private final List<Integer> rendererIndices = new ArrayList<>();
    private final List<TrackSelectionView> trackViews = new ArrayList<>();

    /** Whether the dialog would show anything for the tracks the selector currently maps. */
    public static boolean hasSelectableTracks(DefaultTrackSelector trackSelector) {
        // False for a null selector, or before any tracks have been mapped, when the mapped info
        // is null.
        MappedTrackInfo mappedTrackInfo = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return false;
        }
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (showRenderer(mappedTrackInfo, i)) {
                return true;
            }
        }
        return false;
    }

    public static TrackSelectionDialog create(
            DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        // If the selector has mapped no tracks yet, this is null and onCreateDialog throws
        // NullPointerException.
        dialog.mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    public TrackSelectionDialog() {
        // Retain instance across activity re-creation to prevent losing access to init data.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read once. OK builds on this copy, so any changes made to the selector while the dialog
        // is open are replaced.
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // A retained instance can build its dialog again after the activity is recreated; clearing
        // the lists keeps old views from being applied as well.
        rendererIndices.clear();
        trackViews.clear();
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (!showRenderer(mappedTrackInfo, i)) {
                continue;
            }
            TextView header = new TextView(requireContext());
            header.setText(getTrackTypeString(mappedTrackInfo.getRendererType(i)));
            content.addView(header);
            TrackSelectionView trackView = new TrackSelectionView(requireContext());
            trackView.setShowDisableOption(true);
            trackView.setAllowAdaptiveSelections(true);
            // At most one override per renderer, which matches applySelection's use of only the
            // first one.
            trackView.setAllowMultipleOverrides(false);
            // The renderer's current override, or null if there is none. Seeding the view with it
            // shows the present choice as selected.
            SelectionOverride override = parameters.getSelectionOverride(i, mappedTrackInfo.getTrackGroups(i));
            List<SelectionOverride> overrides = new ArrayList<>();
            if (override != null) {
                overrides.add(override);
            }
            // No track comparator and no listener are passed; the choices are read back from the
            // view when OK is pressed.
            trackView.init(mappedTrackInfo, i, parameters.getRendererDisabled(i), overrides, null, null);
            content.addView(trackView);
            rendererIndices.add(i);
            trackViews.add(trackView);
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(content);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.track_selection_title)
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> applySelection(parameters))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called however the dialog closes, whether by OK, Cancel or back; the listener may be
        // null.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private void applySelection(DefaultTrackSelector.Parameters parameters) {
        DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();
        for (int k = 0; k < rendererIndices.size(); k++) {
            int rendererIndex = rendererIndices.get(k);
            TrackSelectionView trackView = trackViews.get(k);
            // Clearing first means a renderer whose view now has no override returns to automatic
            // selection instead of keeping an old override.
            builder.clearSelectionOverrides(rendererIndex)
                    .setRendererDisabled(rendererIndex, trackView.getIsDisabled());
            List<SelectionOverride> overrides = trackView.getOverrides();
            if (!overrides.isEmpty()) {
                builder.setSelectionOverride(
                        rendererIndex, mappedTrackInfo.getTrackGroups(rendererIndex), overrides.get(0));
            }
        }
        // A single setParameters call applies the changes for all renderers together.
        trackSelector.setParameters(builder);
    }

    /**
     * A renderer is listed only if it has at least one track group and a video, audio or text
     * type. For example, an audio renderer with no groups, or a metadata renderer, is skipped.
     */
    private static boolean showRenderer(MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        int trackType = mappedTrackInfo.getRendererType(rendererIndex);
        return trackType == C.TRACK_TYPE_VIDEO || trackType == C.TRACK_TYPE_AUDIO || trackType == C.TRACK_TYPE_TEXT;
    }

    private String getTrackTypeString(int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_VIDEO:
                return getString(R.string.exo_track_selection_title_video);
            case C.TRACK_TYPE_AUDIO:
                return getString(R.string.exo_track_selection_title_audio);
            // Any other type is labelled as text. This covers every admitted renderer, since
            // showRenderer admits only video, audio and text.
            default:
                return getString(R.string.exo_track_selection_title_text);
        }
    }
}
