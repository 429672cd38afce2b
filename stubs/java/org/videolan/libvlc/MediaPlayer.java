// Stand-in for LibVLC 3.1.x's MediaPlayer (org.videolan:libvlc-all), a native demuxer/decoder/renderer that can't
// run on a JVM. This one renders nothing, but it does the rest of a player's work: play() opens the media's URI over
// HTTP on a worker thread, sending the LibVLC user agent, and reads the stream header (PCM WAV, the format the
// stand-in server serves) to learn the length; then it reports playing, the length and the position, which advances
// with the clock (SystemClock.uptimeMillis) while playing, stops on pause, moves on setTime and ends at the length.
// Events are delivered on the main looper like libvlc's: Buffering (100%), Playing, LengthChanged, SeekableChanged,
// TimeChanged (every 250 ms while playing and after a seek), Paused, Stopped, EndReached, and EncounteredError when
// the stream can't be opened or is not WAV.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * One player object is driven on the main looper: open() probes the stream on a daemon thread, and
 * opened() applies the answer only when no later open or stop has bumped openGeneration and the
 * player is not released. A self-reposting tick then reports the position until it reaches the
 * length, while the video settings and views are only stored, since nothing is drawn.
 */
public class MediaPlayer {

    public enum ScaleType {
        SURFACE_BEST_FIT,
        SURFACE_FIT_SCREEN,
        SURFACE_FILL,
        SURFACE_16_9,
        SURFACE_4_3,
        SURFACE_ORIGINAL
    }

    public static final int SURFACE_SCALES_COUNT = ScaleType.values().length;

    private static final long TICK_MS = 250;

    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int SeekableChanged = 0x10d;
        public static final int LengthChanged = 0x111;

        public final int type;
        private final long arg1;
        private final float argf1;

        Event(int type, long arg1, float argf1) {
            this.type = type;
            this.arg1 = arg1;
            this.argf1 = argf1;
        }

        // as in libvlc: arg1 != 0, so any event carrying a non-zero value reads as seekable
        public boolean getSeekable() {
            return arg1 != 0;
        }

        public float getBuffering() {
            return argf1;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private enum State { IDLE, OPENING, PLAYING, PAUSED, ENDED }

    private final LibVLC libVLC;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Vout vout = new Vout();
    private EventListener listener;
    private Media media;
    private State state = State.IDLE;
    private boolean playWhenOpened;
    private int openGeneration;
    private long length = -1;
    private long timeAtStart;
    private long clockAtStart;
    private ScaleType videoScale = ScaleType.SURFACE_BEST_FIT;
    private float scale;
    private String aspectRatio;
    private VLCVideoLayout videoLayout;
    private boolean released;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != State.PLAYING) return;
            long time = getTime();
            if (length > 0 && time >= length) {
                timeAtStart = length;
                state = State.ENDED;
                fire(Event.TimeChanged, length, 0);
                fire(Event.EndReached, 0, 0);
                return;
            }
            fire(Event.TimeChanged, time, 0);
            handler.postDelayed(this, TICK_MS);
        }
    };

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        if (state != State.IDLE) stop();
        this.media = media;
    }

    public Media getMedia() {
        return media;
    }

    public void play() {
        if (released || media == null) return;
        switch (state) {
            case IDLE:
            case ENDED:
                open();
                break;
            case OPENING:
                playWhenOpened = true;
                break;
            case PAUSED:
                startClock(timeAtStart);
                fire(Event.Playing, 0, 0);
                handler.post(tick);
                break;
            default:
                break;
        }
    }

    public void pause() {
        if (state == State.PLAYING) {
            timeAtStart = getTime();
            state = State.PAUSED;
            handler.removeCallbacks(tick);
            fire(Event.Paused, 0, 0);
        } else if (state == State.OPENING) {
            playWhenOpened = false;
        }
    }

    public void stop() {
        if (state == State.IDLE) return;
        openGeneration++;
        handler.removeCallbacks(tick);
        state = State.IDLE;
        timeAtStart = 0;
        length = -1;
        fire(Event.Stopped, 0, 0);
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    public long getLength() {
        return length;
    }

    public long getTime() {
        if (state == State.PLAYING) {
            long time = timeAtStart + SystemClock.uptimeMillis() - clockAtStart;
            return length > 0 ? Math.min(time, length) : time;
        }
        return state == State.IDLE || state == State.OPENING ? -1 : timeAtStart;
    }

    public void setTime(long time) {
        if (state != State.PLAYING && state != State.PAUSED && state != State.ENDED) return;
        long target = Math.max(0, length > 0 ? Math.min(time, length) : time);
        if (state == State.PLAYING) {
            startClock(target);
        } else {
            timeAtStart = target;
        }
        fire(Event.TimeChanged, target, 0);
    }

    public void setVideoScale(ScaleType type) {
        // Only stored and returned by getVideoScale; libvlc uses it to size the video it draws,
        // which does not happen here.
        videoScale = type;
    }

    public ScaleType getVideoScale() {
        return videoScale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void attachViews(VLCVideoLayout surfaceFrame, DisplayManager dm, boolean subtitles, boolean textureView) {
        // Only the layout is kept, for areViewsAttached; dm, subtitles and textureView are
        // ignored, whereas libvlc attaches its video and subtitle surfaces to the layout here.
        videoLayout = surfaceFrame;
    }

    public void release() {
        stop();
        released = true;
        listener = null;
    }

    private void startClock(long from) {
        state = State.PLAYING;
        timeAtStart = from;
        clockAtStart = SystemClock.uptimeMillis();
    }

    private void fire(int type, long arg1, float argf1) {
        EventListener l = listener;
        if (l != null) l.onEvent(new Event(type, arg1, argf1));
    }

    private void open() {
        state = State.OPENING;
        playWhenOpened = true;
        final int generation = ++openGeneration;
        final String url = media.getUri().toString();
        final String userAgent = libVLC.getUserAgent();
        fire(Event.Opening, 0, 0);
        Thread worker = new Thread(() -> {
            long probed;
            try {
                probed = probeWavLength(url, userAgent);
            } catch (IOException e) {
                probed = -1;
            }
            final long found = probed;
            handler.post(() -> opened(generation, found));
        }, "vlc-standin-open");
        worker.setDaemon(true);
        worker.start();
    }

    private void opened(int generation, long found) {
        if (generation != openGeneration || released) return;
        if (found < 0) {
            state = State.IDLE;
            fire(Event.EncounteredError, 0, 0);
            return;
        }
        length = found;
        fire(Event.Buffering, 0, 100f);
        if (state != State.OPENING) return; // the listener stopped or replaced the media
        fire(Event.LengthChanged, length, 0);
        fire(Event.SeekableChanged, 1, 0);
        if (playWhenOpened) {
            startClock(0);
            fire(Event.Playing, 0, 0);
            handler.post(tick);
        } else {
            state = State.PAUSED;
            timeAtStart = 0;
        }
    }

    // Opens the stream and reads its RIFF/WAVE header: the length in ms, or -1 when it is not PCM WAV.
    private static long probeWavLength(String url, String userAgent) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return -1;
            DataInputStream in = new DataInputStream(connection.getInputStream());
            byte[] riff = new byte[12];
            in.readFully(riff);
            if (!new String(riff, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                    || !new String(riff, 8, 4, StandardCharsets.US_ASCII).equals("WAVE")) {
                return -1;
            }
            long byteRate = 0;
            byte[] chunk = new byte[8];
            while (true) {
                in.readFully(chunk);
                String id = new String(chunk, 0, 4, StandardCharsets.US_ASCII);
                long size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[(int) size];
                    in.readFully(fmt);
                    byteRate = ByteBuffer.wrap(fmt, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                } else if (id.equals("data")) {
                    return byteRate > 0 ? size * 1000 / byteRate : -1;
                } else {
                    skip(in, size);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void skip(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) throw new IOException("truncated WAV header");
            count -= skipped;
        }
    }

    private class Vout implements IVLCVout {
        private int width;
        private int height;

        @Override
        public void setWindowSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void detachViews() {
            videoLayout = null;
        }

        @Override
        public boolean areViewsAttached() {
            return videoLayout != null;
        }
    }
}
