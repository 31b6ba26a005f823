// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served here: an ImageView that "plays" an SVGADrawable; blank entities have no frames, so a counted play finishes after one frame.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    /** One frame: animations that start each other when they finish take turns instead of spinning the looper. */
    private static final long FRAME_MILLIS = 16;

    private int loops;
    private SVGACallback callback;
    private boolean animating;
    private final Runnable finish = () -> {
        animating = false;
        if (callback != null) callback.onFinished();
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 0 (the default) repeats for ever. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Needs an SVGADrawable set first. With a loop count, onFinished follows a frame later.
     */
    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        removeCallbacks(finish);
        animating = true;
        if (loops > 0) postDelayed(finish, FRAME_MILLIS);
    }

    /** clear also removes the drawable. */
    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        animating = false;
        if (clear) setImageDrawable(null);
    }
}
