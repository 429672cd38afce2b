/*
 * Exercises LiveActivity as a user reaches it. Each test logs in through BrowseFlow, writes the
 * live player setting (1 gives ExoPlayer, 0 gives VLC, as the assertions show) and opens Live TV
 * from the home menu. The helpers then drive list clicks, long clicks, key events, dialogs and
 * buttons. Results are read from the binding, the ExoPlayer's current media item or, by
 * reflection, the private vlcPlayer field. Panel answers come off the main thread, so checks poll
 * with idleUntil. Opening the screen changes the default time zone, so it is saved at construction
 * and restored after each test.
 */
package com.britetro.hahaiptv.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.databinding.LiveBinding;
import com.britetro.hahaiptv.model.ChannelCategory;
import com.britetro.hahaiptv.model.LiveStream;
import com.britetro.hahaiptv.settings.SharedPrefSettings;
import com.britetro.hahaiptv.stub.PanelServer;
import com.britetro.hahaiptv.ui.BrowseFlow;
import com.britetro.hahaiptv.ui.home.HomeActivity;
import com.britetro.hahaiptv.ui.vod_exo.VodActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** Live TV as a user reaches it: login on the launcher screen, Live TV on the home menu, against the stand-in panel. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    /**
     * Captured when the test instance is built, before any screen has touched the default zone.
     */
    private final TimeZone deviceTimeZone = TimeZone.getDefault();
    private String base;
    private LiveActivity activity;
    private LiveBinding binding;

    @Before
    public void startPanel() throws Exception {
        // Expected stream URLs are built on this base, for example base +
        // "/live/demo/demo1234/301.ts" for stream 301.
        base = PanelServer.start().getBaseUrl();
    }

    @After
    public void stopPanel() {
        PanelServer.stop();
        TimeZone.setDefault(deviceTimeZone);
    }

    @Test
    public void openingLiveTvShowsCategoriesAndPlaysTheFirstChannelWithExoPlayer() throws Exception {
        openLiveTv(1);

        // Five categories: FAVORITE first, then the panel's categories in order.
        assertEquals(5, binding.groupList.getAdapter().getCount());
        assertEquals("FAVORITE", category(0).getCategoryName());
        assertEquals("News", category(1).getCategoryName());
        assertEquals(2, binding.channelList.getAdapter().getCount());
        assertEquals("World News 24", channel(0).getStreamDisplayName());
        // Live URLs take the form base/live/username/password/streamId.ts.
        assertEquals(base + "/live/demo/demo1234/301.ts", playingUrl());
        // under Robolectric the audio position may run to the end at once: READY or already ENDED, with no error
        assertTrue(idleUntil(() -> player().getPlaybackState() == Player.STATE_READY
                || player().getPlaybackState() == Player.STATE_ENDED));
        assertNull(player().getPlayerError());
        // The channel number is zero-padded to three digits: 1 shows as "001".
        assertEquals("001", binding.channelNumberText.getText().toString());
        assertEquals("World News 24", binding.channelNameText.getText().toString());
        assertEquals("News", binding.channelGroupText.getText().toString());

        // After pause, stop, restart and resume, the ExoPlayer field is still set and still points
        // at stream 301.
        BrowseFlow.leaveAndComeBack(activity);
        assertNotNull(ReflectionHelpers.getField(activity, "exoPlayer"));
        assertEquals(base + "/live/demo/demo1234/301.ts", playingUrl());
    }

    @Test
    public void categoryClickUpDownAndATypedNumberSwitchChannels() throws Exception {
        openLiveTv(1);

        // Group 2 is the category whose first channel is Sport One; the list fills asynchronously,
        // so the test polls for it.
        click(binding.groupList, 2);
        assertTrue(idleUntil(() -> "Sport One".equals(channel(0).getStreamDisplayName())));
        click(binding.channelList, 1);
        // Position 1 in that category is stream 304.
        assertEquals(base + "/live/demo/demo1234/304.ts", playingUrl());
        key(KeyEvent.KEYCODE_DPAD_UP);
        // UP moves to the previous channel in the list (304 to 303), and DOWN moves back.
        assertEquals(base + "/live/demo/demo1234/303.ts", playingUrl());
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(base + "/live/demo/demo1234/304.ts", playingUrl());
        key(KeyEvent.KEYCODE_1);
        // The typed number only takes effect after its entry delay; idling five seconds of looper
        // time passes that delay, so 303 plays and the input text is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(base + "/live/demo/demo1234/303.ts", playingUrl());
        assertEquals(View.GONE, binding.inputKeyText.getVisibility());
    }

    @Test
    public void aZeroAloneOrAnUnknownNumberPlaysNothing() throws Exception {
        openLiveTv(1);
        click(binding.channelList, 0);
        SimpleExoPlayer playing = player();

        // A lone 0 commits nothing: assertSame proves the same player instance is still in use.
        key(KeyEvent.KEYCODE_0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertSame(playing, player());
        key(KeyEvent.KEYCODE_9);
        key(KeyEvent.KEYCODE_9);
        // Typing 99 shows "No exist data" at once, before any wait.
        assertEquals("No exist data", binding.inputKeyText.getText().toString());
        key(KeyEvent.KEYCODE_2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // The digit 2 typed after the unknown number still ends on stream 302.
        assertEquals(base + "/live/demo/demo1234/302.ts", playingUrl());
    }

    @Test
    public void theBannerShowsNowAndNextFromTheEpg() throws Exception {
        openLiveTv(1);

        // Each EPG line reads "HH:mm : HH:mm - title", with the title being one of the three
        // catalog programmes.
        assertTrue(idleUntil(() -> binding.epgNowText.getText().length() > 0
                && binding.epgNextText.getText().length() > 0));
        String titles = "(Morning Headlines|Business Today|World Report)";
        assertTrue(binding.epgNowText.getText().toString(),
                binding.epgNowText.getText().toString().matches("\\d\\d:\\d\\d : \\d\\d:\\d\\d - " + titles));
        assertTrue(binding.epgNextText.getText().toString().matches("\\d\\d:\\d\\d : \\d\\d:\\d\\d - " + titles));
        // Loading the EPG has set the default zone to Europe/London, which is why stopPanel
        // restores it.
        assertEquals("Europe/London", TimeZone.getDefault().getID());
    }

    @Test
    public void aFavouritedChannelIsListedUnderFavorite() throws Exception {
        openLiveTv(1);

        // Long click on City News opens its options; the button reads add_fav because the channel
        // is not yet a favourite.
        longClick(1);
        assertEquals(activity.getString(R.string.add_fav), activity.favoriteButton.getText().toString());
        activity.favoriteButton.performClick();
        idle();
        // Group 0 is FAVORITE, which must now list City News alone.
        click(binding.groupList, 0);

        assertTrue(idleUntil(() -> binding.channelList.getAdapter().getCount() == 1
                && "City News".equals(channel(0).getStreamDisplayName())));
        // Inside FAVORITE, the same options now offer remove_fav.
        longClick(0);
        assertEquals(activity.getString(R.string.remove_fav), activity.favoriteButton.getText().toString());
    }

    @Test
    public void aLockedChannelAsksForTheNewParentalPassword() throws Exception {
        openLiveTv(1);
        // Waiting for a player makes the before reference below non-null, so assertSame is
        // meaningful.
        assertTrue(idleUntil(() -> player() != null));

        lockWithNewPassword(1, "24680");

        SimpleExoPlayer before = player();
        click(binding.channelList, 1);
        // A wrong password shows the wrong_password toast and leaves the current player instance
        // untouched.
        enterPassword("13579");
        assertEquals(activity.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertSame(before, player());

        click(binding.channelList, 1);
        enterPassword("24680");
        // The right password plays the locked channel, stream 302.
        assertEquals(base + "/live/demo/demo1234/302.ts", playingUrl());
    }

    @Test
    public void searchFindsChannelsByName() throws Exception {
        openLiveTv(1);

        key(KeyEvent.KEYCODE_DPAD_CENTER);
        binding.searchButton.performClick();
        idle();
        assertTrue(binding.searchView.isShown());
        // A width above zero shows the search view was actually laid out, not only marked visible.
        assertTrue(binding.searchView.getWidth() > 0);
        binding.searchView.setQuery("Sp", false);
        idle();
        // After "Sp" the list still starts with World News 24; only "Spor" narrows it to the two
        // Sport channels.
        assertEquals("World News 24", channel(0).getStreamDisplayName());
        binding.searchView.setQuery("Spor", false);

        assertTrue(idleUntil(() -> binding.channelList.getAdapter().getCount() == 2
                && "Sport One".equals(channel(0).getStreamDisplayName())
                && "Sport Two".equals(channel(1).getStreamDisplayName())));
    }

    @Test
    public void archiveOpensVodActivityWithTheTimeshiftUrl() throws Exception {
        openLiveTv(1);
        // The archive link is built from EPG times, so the test waits until the current programme
        // is known.
        assertTrue(idleUntil(() -> binding.epgNowText.getText().length() > 0));

        longClick(0);
        assertEquals(View.VISIBLE, activity.archiveButton.getVisibility());
        activity.archiveButton.performClick();

        Intent vod = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), vod.getComponent().getClassName());
        assertEquals("World News 24", vod.getStringExtra("stream_name"));
        // The timeshift link is
        // base/timeshift/username/password/duration/yyyy-MM-dd:HH-mm/301.m3u8, with a duration of
        // 30, 60 or 90 accepted.
        assertTrue(vod.getStringExtra("stream_link"), vod.getStringExtra("stream_link").matches(
                java.util.regex.Pattern.quote(base + "/timeshift/demo/demo1234/")
                        + "(60|30|90)/\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d/301\\.m3u8"));
    }

    @Test
    public void withTheVlcSettingTheFirstChannelGoesToVlc() throws Exception {
        openLiveTv(0);

        // vlcPlayer is private, so it is read by reflection.
        MediaPlayer vlc = ReflectionHelpers.getField(activity, "vlcPlayer");
        assertEquals(base + "/live/demo/demo1234/301.ts", vlc.getMedia().getUri().toString());
        assertTrue(idleUntil(vlc::isPlaying));
        assertEquals(View.VISIBLE, binding.vlcVideoLayout.getVisibility());
        // With VLC selected, the VLC layout is shown and the ExoPlayer view is hidden.
        assertEquals(View.GONE, binding.playerView.getVisibility());

        BrowseFlow.leaveAndComeBack(activity);
        // Coming back must reattach VLC's views and resume playback.
        assertTrue(vlc.getVLCVout().areViewsAttached());
        assertTrue(idleUntil(vlc::isPlaying));
    }

    @Test
    public void withVlcTheFirstListWithChannelsStartsPlaying() throws Exception {
        // The panel restarts with no live channels, so only the FAVORITE category exists and
        // nothing can play.
        BrowseFlow.restartPanelWith(catalog -> catalog.add("live_channels", new JsonArray()));
        HomeActivity home = BrowseFlow.logInToHome();
        new SharedPrefSettings(home, "snap_pref").setPlayerLive(0);
        activity = BrowseFlow.openFromHomeMenu(home, R.id.icon_live, LiveActivity.class);
        binding = activity.getViewDataBinding();

        assertTrue(idleUntil(() -> binding.groupList.getAdapter().getCount() == 1));
        PanelServer.stop();
        // Restarting on the default catalog gives the panel its channels again; Reload must then
        // start VLC on the first one, stream 301.
        PanelServer.start();
        binding.reloadButton.performClick(); // Reload: the panel now has channels

        MediaPlayer vlc = ReflectionHelpers.getField(activity, "vlcPlayer");
        assertTrue(idleUntil(() -> vlc.getMedia() != null));
        assertEquals(base + "/live/demo/demo1234/301.ts", vlc.getMedia().getUri().toString());
    }

    @Test
    public void withVlcALockedFirstChannelWaitsForThePassword() throws Exception {
        // The returned home lets the test open Live TV a second time after locking channel 0.
        HomeActivity home = openLiveTv(0);
        lockWithNewPassword(0, "24680");

        activity = BrowseFlow.openFromHomeMenu(home, R.id.icon_live, LiveActivity.class);
        binding = activity.getViewDataBinding();
        assertTrue(idleUntil(() -> binding.channelList.getAdapter().getCount() > 0));
        MediaPlayer vlc = ReflectionHelpers.getField(activity, "vlcPlayer");
        // On the reopened screen the locked first channel does not reach VLC until the password is
        // entered.
        assertNull(vlc.getMedia());
        enterPassword("24680");
        assertEquals(base + "/live/demo/demo1234/301.ts", vlc.getMedia().getUri().toString());
    }

    @Test
    public void theToolButtonsSelectTracksCycleTheAspectAndReload() throws Exception {
        openLiveTv(1);
        assertTrue(idleUntil(() -> binding.tracksButton.isEnabled()));

        binding.tracksButton.performClick();
        idle();
        // The tracks button must add a fragment; the expression yields null when none exists, so
        // the assertion fails.
        assertNotNull(activity.getSupportFragmentManager().getFragments().isEmpty() ? null
                : activity.getSupportFragmentManager().getFragments().get(0));
        int mode = binding.playerView.getResizeMode();
        binding.aspectButton.performClick();
        // Each aspect press advances the resize mode by one, wrapping over five modes: mode 4
        // becomes 0.
        assertEquals((mode + 1) % 5, binding.playerView.getResizeMode());
        binding.reloadButton.performClick();
        // Reload shows the loading layout until the lists return, after which the five categories
        // are back.
        assertTrue(idleUntil(() -> binding.loadingLayout.getVisibility() == View.GONE));
        assertEquals(5, binding.groupList.getAdapter().getCount());
    }

    @Test
    public void reloadTakesThePanelsChangedListAndKeepsFavourites() throws Exception {
        openLiveTv(1);
        longClick(1);
        activity.favoriteButton.performClick();
        idle();
        BrowseFlow.restartPanelWith(catalog -> {
            // Copies the fifth channel, with its category, as stream 307 "New Wave" number 7.
            // Group 3 must then hold two channels, New Wave second.
            JsonObject added = catalog.getAsJsonArray("live_channels").get(4).getAsJsonObject().deepCopy();
            added.addProperty("stream_id", 307);
            added.addProperty("name", "New Wave");
            added.addProperty("num", 7);
            catalog.getAsJsonArray("live_channels").add(added);
        });

        binding.reloadButton.performClick();
        click(binding.groupList, 3);
        assertTrue(idleUntil(() -> binding.channelList.getAdapter().getCount() == 2
                && "New Wave".equals(channel(1).getStreamDisplayName())));
        click(binding.groupList, 0);
        // The favourite marked before the reload is still listed under FAVORITE.
        assertTrue(idleUntil(() -> binding.channelList.getAdapter().getCount() == 1
                && "City News".equals(channel(0).getStreamDisplayName())));
    }

    // ---- helpers ----

    private HomeActivity openLiveTv(int playerLive) throws Exception {
        // Logs in, writes the player choice, opens Live TV from the home menu and waits until the
        // channel list has entries. The choice is written before the screen opens so that it
        // applies to the first channel played.
        HomeActivity home = BrowseFlow.logInToHome();
        new SharedPrefSettings(home, "snap_pref").setPlayerLive(playerLive);
        activity = BrowseFlow.openFromHomeMenu(home, R.id.icon_live, LiveActivity.class);
        binding = activity.getViewDataBinding();
        assertTrue(idleUntil(() -> binding.channelList.getAdapter().getCount() > 0));
        return home;
    }

    private void lockWithNewPassword(int position, String password) {
        longClick(position);
        activity.lockButton.performClick();
        // The first lock press shows the create-password dialog. After the password is saved, a
        // second press locks the channel.
        AlertDialog create = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) create.findViewById(R.id.password)).setText(password);
        ((EditText) create.findViewById(R.id.confirm_password)).setText(password);
        create.findViewById(R.id.save_password).performClick();
        assertEquals(activity.getString(R.string.password_saved), ShadowToast.getTextOfLatestToast());
        activity.lockButton.performClick();
        idle();
    }

    private ChannelCategory category(int position) {
        return (ChannelCategory) binding.groupList.getAdapter().getItem(position);
    }

    private LiveStream channel(int position) {
        return (LiveStream) binding.channelList.getAdapter().getItem(position);
    }

    private SimpleExoPlayer player() {
        return (SimpleExoPlayer) binding.playerView.getPlayer();
    }

    private String playingUrl() {
        // URI of the ExoPlayer's current media item; throws if no player or item is set.
        return player().getCurrentMediaItem().playbackProperties.uri.toString();
    }

    private void click(ListView list, int position) {
        // Clicks with a null view and id 0, then idles the looper so the click's main-thread work
        // runs.
        list.performItemClick(null, position, 0);
        idle();
    }

    private void longClick(int position) {
        // Calls the long-click listener directly with a null view, so no real view is needed.
        binding.channelList.getOnItemLongClickListener().onItemLongClick(binding.channelList, null, position, 0);
    }

    private void key(int keyCode) {
        // Sends only ACTION_DOWN, then idles the looper so the handler's work runs.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle();
    }

    private void enterPassword(String password) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.enter_password).performClick();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to ten real seconds: each round advances the main looper by 10 ms, checks the
     * condition, then sleeps 2 ms. Returns a final check at the deadline.
     */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The real sleep gives background io threads time to post results, which advancing
            // looper time alone does not.
            Thread.sleep(2);
        }
        return condition.getAsBoolean();
    }
}
