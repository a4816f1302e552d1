package com.tool.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The calendar page with a cover over it. Its first child is the page, its second the cover,
 * shown only while covered. Unless plain scrolling is enabled (setEnableScroll(true): no cover to
 * pull), dragging up at the end of the page pulls the cover over it, and dragging down at the top
 * of the cover puts it away again; the listener hears of each change, and the mode listener of each mode.
 */
public class PullCoverLayout extends FrameLayout {

    public interface OnPullCoverListener {
        void onPullCoverListener(boolean isCover);
    }

    /** NORMAL shows the page, COVER the cover. */
    public enum Mode {
        NORMAL, COVER
    }

    public interface OnModeChangeListener {
        void onModeChanged(Mode mode);

        void onScroll(int dx, int dy);
    }

    private boolean enableScroll = true;
    private boolean cover;
    private OnPullCoverListener onPullCoverListener;
    private OnModeChangeListener onModeChangeListener;
    private final int pullDistance;
    private float downY;

    public PullCoverLayout(Context context) {
        this(context, null);
    }

    public PullCoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }

    public void setOnPullCoverListener(OnPullCoverListener listener) {
        this.onPullCoverListener = listener;
    }

    public void setOnModeChangeListener(OnModeChangeListener listener) {
        this.onModeChangeListener = listener;
    }

    public void setMode(Mode mode) {
        setCover(mode == Mode.COVER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showCover(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (enableScroll) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            View shown = getChildAt(cover ? 1 : 0);
            if (!cover && dy < -pullDistance && shown != null && !canScroll(shown, 1)) {
                setCover(true);
                return true;
            }
            if (cover && dy > pullDistance && shown != null && !canScroll(shown, -1)) {
                setCover(false);
                return true;
            }
        }
        return false;
    }

    private void setCover(boolean isCover) {
        cover = isCover;
        showCover(isCover);
        if (onPullCoverListener != null) {
            onPullCoverListener.onPullCoverListener(isCover);
        }
        if (onModeChangeListener != null) {
            onModeChangeListener.onModeChanged(isCover ? Mode.COVER : Mode.NORMAL);
        }
    }

    private void showCover(boolean isCover) {
        View coverView = getChildAt(1);
        if (coverView != null) {
            coverView.setVisibility(isCover ? VISIBLE : GONE);
        }
    }

    /** Whether the view or one of its descendants can still scroll in the direction (1 down, -1 up). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
