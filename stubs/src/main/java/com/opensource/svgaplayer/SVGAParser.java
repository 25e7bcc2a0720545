// Stand-in for SVGAPlayer: loads an SVGA file from the assets or a URL off the main thread and hands it over as an SVGAVideoEntity (not decoded: nothing plays it).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Reads the whole asset or URL on a daemon thread and posts onComplete or onError to the main
 * thread. Unlike SVGAPlayer, which parses the file into the frames and images an animation plays,
 * this stub hands over the raw bytes undecoded. It also ignores playCallback, which the real
 * parser uses to pass an animation's audio files.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Gets the audio files of an animation when it plays. */
    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    /** Kotlin's companion object, as Java callers reach it. */
    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARE_PARSER;
        }
    }

    public static final Companion Companion = new Companion();

    private static final SVGAParser SHARE_PARSER = new SVGAParser();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "SVGAParser");
            thread.setDaemon(true);
            return thread;
        }
    });
    private volatile Context mContext;

    public static SVGAParser shareParser() {
        return SHARE_PARSER;
    }

    /** Gives the parser a context for reading assets; the views of this library do it when made. */
    void init(Context context) {
        if (mContext == null && context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback, PlayCallback playCallback) {
        final Context context = mContext;
        if (context == null) {
            notifyError(callback);
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = context.getAssets().open(name)) {
                    notifyComplete(readAll(in), callback);
                } catch (IOException e) {
                    notifyError(callback);
                }
            }
        });
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = url.openStream()) {
                    notifyComplete(readAll(in), callback);
                } catch (IOException | RuntimeException e) {
                    notifyError(callback);
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void notifyComplete(final byte[] data, final ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onComplete(new SVGAVideoEntity(data));
                }
            }
        });
    }

    private void notifyError(final ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }
}
