package com.sollevia.tv5monde.ui.utils.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tells a listener when the scroll state changes. Positive dy is reported as UP, and each state is
 * sent only when it differs from the previous one.
 */
public class ScrollAwareRecyclerView extends RecyclerView {

    @IntDef({END_UP, UP, DOWN, END_DOWN, NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollDirection {
    }

    /**
     * NONE is only the starting state. This class never sends it to listeners.
     */
    public static final int NONE = -1;
    public static final int END_UP = 0;
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int END_DOWN = 3;
    private OnScrollDirectionListener onScrollDirectionListener;
    private int previousDirection = NONE;
    private OnFirstElementNotFullyVisible onFirstElementNotFullyVisible;
    /**
     * Reset to 0 when the list is back at the top. Once the first-element callback fires on the dy
     * > 0 path, this is set to 1 so that path does not fire again.
     */
    int lastFullyVisiblePosition = 0;

    public ScrollAwareRecyclerView(Context context) {
        super(context);
    }

    public ScrollAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollAwareRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollDirectionListener(OnScrollDirectionListener onScrollDirectionListener) {
        this.onScrollDirectionListener = onScrollDirectionListener;
    }

    public void setOnFirstElementNotFullyVisible(OnFirstElementNotFullyVisible onFirstElementNotFullyVisible) {
        this.onFirstElementNotFullyVisible = onFirstElementNotFullyVisible;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // A dy of zero also takes the else branch, so it can report DOWN.
        if (dy > 0) {
            //user is scrolling down
            LinearLayoutManager layoutManager;
            // The dy > 0 path needs a LinearLayoutManager and throws otherwise. The other branch
            // just skips its checks.
            if (getLayoutManager() instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) getLayoutManager();
            } else {
                throw new RuntimeException("Only LinearLayoutManager is accepted here");
            }
            //if the user is at the last visible element on list, then we don't handle the UP direction, but instead we handle the END_UP state
            if (previousDirection == END_UP || layoutManager.findLastCompletelyVisibleItemPosition() != getAdapter().getItemCount() - 1) {
                // Sending only on a change keeps repeated scroll events from flooding the
                // listener.
                if (previousDirection != UP) {
                    if (onScrollDirectionListener != null) {
                        onScrollDirectionListener.onScrollDirection(UP);
                    }
                    //special case where if the last fully visible item was at first position and it wasn't the UP state it will be sent here
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 1 && lastFullyVisiblePosition == 0) {
                        if (onFirstElementNotFullyVisible != null) {
                            onFirstElementNotFullyVisible.onFirstElementNotFullyVisible();
                        }
                        lastFullyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    }
                    previousDirection = UP;
                }
            } else {
                if (onScrollDirectionListener != null) {
                    onScrollDirectionListener.onScrollDirection(END_UP);
                }
                previousDirection = END_UP;
            }
        } else {
            //user is scrolling up
            if (previousDirection != END_DOWN && getLayoutManager() instanceof LinearLayoutManager) {
                //find the element at the top of the visible part of the RecyclerView
                int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                //if it's at the first position, it means we are at the top of the list
                if (firstCompletelyVisibleItemPosition == 0) {
                    if (onScrollDirectionListener != null) {
                        onScrollDirectionListener.onScrollDirection(END_DOWN);
                    }
                    previousDirection = END_DOWN;
                    lastFullyVisiblePosition = 0;
                    // Returning here stops the DOWN block below from overriding END_DOWN at once.
                    return;
                } else if (firstCompletelyVisibleItemPosition == 1 && lastFullyVisiblePosition == 0) {
                    if (onFirstElementNotFullyVisible != null) {
                        onFirstElementNotFullyVisible.onFirstElementNotFullyVisible();
                    }
                }
            }
            //otherwise we are just in the DOWN state
            if (previousDirection != DOWN) {
                if (onScrollDirectionListener != null) {
                    onScrollDirectionListener.onScrollDirection(DOWN);
                }
                previousDirection = DOWN;
            }
        }
    }

    public interface OnScrollDirectionListener {
        void onScrollDirection(@ScrollDirection int direction);
    }

    public interface OnFirstElementNotFullyVisible {
        void onFirstElementNotFullyVisible();
    }
}
