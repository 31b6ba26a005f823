// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served here: parses nothing; an asset decode reports a blank entity.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public class SVGAParser {

    /** Mirrors the Kotlin companion object, so Java calls SVGAParser.Companion.shareParser(). */
    public static final Companion Companion = new Companion();

    private static final SVGAParser shared = new SVGAParser(null);
    private static Executor executor = Runnable::run;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static final class Companion {

        private Companion() {
        }

        public SVGAParser shareParser() {
            return shared;
        }

        public void setThreadPoolExecutor(ThreadPoolExecutor executor) {
            SVGAParser.executor = executor;
        }
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Reports on the main thread: onError before init (no context to read assets with), otherwise
     * onComplete with a blank entity, which plays with no frames.
     */
    public void decodeFromAssets(final String name, final ParseCompletion callback, PlayCallback playCallback) {
        executor.execute(() -> {
            final boolean ready = context != null;
            mainHandler.post(() -> {
                if (callback == null) return;
                if (ready) {
                    callback.onComplete(new SVGAVideoEntity());
                } else {
                    callback.onError();
                }
            });
        });
    }
}
