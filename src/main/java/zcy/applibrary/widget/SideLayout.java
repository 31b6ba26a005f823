/*
 * An overlay that slides its single child in from the left edge while fading both in, driven by
 * mItemSpreadPercent from 0 (closed) to 1 (open). openMenu and closeMenu start an animator that
 * updates the percent and calls requestLayout, and onLayout positions the child from that value.
 * The layout starts closed and GONE. Tapping the overlay closes it, and the end of closing hides
 * the view and notifies the listener. mCurrentStatus changes only when an animation ends, so
 * during a transition it still shows the previous state.
 */
package zcy.applibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SideLayout extends FrameLayout {

    private static final int STATUS_OPENED = 1;
    private static final int STATUS_CLOSED = 2;
    /**
     * init overrides this to STATUS_CLOSED, so every instance starts closed.
     */
    private int mCurrentStatus = STATUS_OPENED;
    /**
     * A duration of 0 is replaced by 100ms when the animators are built.
     */
    private long mCloseDuration = 100;
    private long mOpenDuration = 100;
    private float mItemSpreadPercent = 1f;

    public SideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private OnMenuClosedListener onMenuClosedListener;

    public void setOnMenuClosedListener(OnMenuClosedListener onMenuClosedListener) {
        this.onMenuClosedListener = onMenuClosedListener;
    }

    public SideLayout(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Clicks the overlay itself receives close the menu.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        mCurrentStatus = STATUS_CLOSED;
        mItemSpreadPercent = 0;
        setVisibility(GONE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //包裹一个Item
        if (1 == getChildCount()) {
            View item = getChildAt(0);
            // With a child width of 300 and a percent of 0.4, curLeft becomes 120 - 300 = -180,
            // leaving 120px visible. A percent of 0 hides the child fully at -300, and 1 places it
            // at 0.
            int curLeft = (int) (mItemSpreadPercent * item.getMeasuredWidth());
            curLeft -= item.getMeasuredWidth();
            item.layout(curLeft, 0, curLeft + item.getMeasuredWidth(), item.getMeasuredHeight());
            // The child's alpha and the overlay's alpha both follow the spread percent, so the
            // dimmed backdrop fades together with the slide.
            item.setAlpha(mItemSpreadPercent);
            setAlpha(mItemSpreadPercent);
        }
    }

    private AnimatorSet mOpenAnimator;
    private AnimatorSet mCloseAnimator;

    private void showOpenAnimator() {

        //开启动画
        ValueAnimator startSpreadAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        startSpreadAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mItemSpreadPercent = (Float) animation.getAnimatedValue();
                requestLayout();
            }
        });

        mOpenAnimator = new AnimatorSet();
        mOpenAnimator.setDuration(mOpenDuration == 0L ? 100L : mOpenDuration);
        mOpenAnimator.play(startSpreadAnimator);
        mOpenAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Sets full opacity at start; the next layout pass then resets alpha to the
                // current percent.
                setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The status is set only on completion, so openMenu is ignored during closing and
                // closeMenu is ignored during opening.
                mCurrentStatus = STATUS_OPENED;
            }
        });
        mOpenAnimator.start();
    }

    private void showCloseAnimator() {
        ValueAnimator mCollapseAnimator = ValueAnimator.ofFloat(1, 0f);
        mCollapseAnimator.setDuration(mCloseDuration == 0L ? 100L : mCloseDuration);
        mCollapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mItemSpreadPercent = (Float) animation.getAnimatedValue();
                requestLayout();
            }
        });

        mCloseAnimator = new AnimatorSet();
        mCloseAnimator.play(mCollapseAnimator);
        mCloseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentStatus = STATUS_CLOSED;
                if (onMenuClosedListener != null) {
                    onMenuClosedListener.onMenuClosedEnd();
                }
                // The listener is notified before the view is hidden.
                setVisibility(GONE);
            }
        });
        mCloseAnimator.start();
        // onMenuClosedStart fires right after the close animation starts.
        if(onMenuClosedListener!=null){
            onMenuClosedListener.onMenuClosedStart();
        }
    }

    public void openMenu() {
        if (mCurrentStatus == STATUS_OPENED) {
            return;
        }
        // Status stays CLOSED while opening, so this check is what stops a second open from
        // restarting the animation.
        if (mOpenAnimator != null && mOpenAnimator.isRunning()) {
            return;
        }

        // A GONE view is skipped by layout, so it must become visible before the animator's
        // requestLayout calls can move the child.
        setVisibility(VISIBLE);
        showOpenAnimator();
    }

    public void closeMenu() {
        if (mCurrentStatus == STATUS_CLOSED) {
            return;
        }
        if (mCloseAnimator != null && mCloseAnimator.isRunning()) {
            return;
        }
        showCloseAnimator();
    }

    public boolean isOpen() {
        return mCurrentStatus == STATUS_OPENED;
    }

    public interface OnMenuClosedListener {
        void onMenuClosedStart();

        void onMenuClosedEnd();
    }
}
