/*
 * Draws a divider drawable under each attached child of a RecyclerView, either across one
 * full-width column or as two half-width segments. Each divider starts at the child's bottom plus
 * its bottom margin and is as tall as the drawable's intrinsic height. The setters change fields
 * that every draw reads, so changes show on the next draw pass.
 */
package com.sollevia.tv5monde.ui.utils.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The list has a single entry, so the theme's divider sits at index 0 of the styled array.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;

    //Save the index to not draw the divider for that item during the layout of it
    private int skipIndex = -1;
    /**
     * True by default, so the last attached child, which is not always the adapter's last item,
     * gets no divider.
     */
    private boolean skipLast = true;

    private boolean noPadding;
    private int columns = 1;

    public DividerItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public DividerItemDecoration(Context context, @DrawableRes int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    public void setSkipIndex(int index) {
        skipIndex = index;
    }

    public void setSkipLast(boolean skipLast) {
        this.skipLast = skipLast;
    }

    public void setNoPadding(boolean noPadding) {
        this.noPadding = noPadding;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Each column's share of the inner width; e.g. width 1000 with 20 padding on each side
        // gives 960, so 480 for two columns.
        int width = (right - left) / columns;

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            if (skipLast && i == childCount-1) continue;
            // Compared with the index among attached views, not with the adapter position.
            if (i != skipIndex) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();

                int padding = 0;
                if(!noPadding) {
                    // Applied at both ends of each segment unless noPadding is set.
                    padding = (int) parent.getContext().getResources().getDimension(R.dimen.spacing_huge);
                }

                //1 column, full width minus padding
                if(columns == 1) {
                    mDivider.setBounds(left + padding, top, right - padding, bottom);
                }
                //2 columns 50/50, leaving padding in the middle for it to be white
                else if(columns == 2) {
                    // Even indexes take the left half and odd ones the right; with left 20 and
                    // width 480 they span 20+padding to 500-padding and 500+padding to
                    // 980-padding.
                    if(i % columns == 0) {
                        //this will draw the line for first items
                        mDivider.setBounds(left + padding, top, left + width - padding, bottom);
                    } else if(i % columns == 1){
                        //this will draw the line for second items
                        mDivider.setBounds(left + width + padding, top, right - padding, bottom);
                    }
                }
                mDivider.draw(c);
            }
        }
    }
}
