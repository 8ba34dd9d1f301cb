/*
 * Works out the padding around each item of a grid in which some leading positions are full-width
 * headers and the rest sit in columnsCount columns. setPageConfig has to run before layout: until
 * then columnsCount and space are zero, and every offset comes out as zero. Outer columns get a
 * wider outer margin than inner edges. The first grid row also gets a top offset.
 */
package com.sollevia.tv5monde.ui.utils.recyclerview.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class SolleviaGridSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private List<Integer> startingFullSizePositions = Collections.emptyList();

    private int columnsCount;
    private int space;
    private boolean doubleSpaceOnOuterBorder;
    private boolean removeAdditionalSpaceingFromTop;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        int position = parent.getChildLayoutPosition(view);

        // Header positions get no side or bottom margin, so they reach from edge to edge.
        if (startingFullSizePositions.contains(position)) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        }

        // The first grid row is the columnsCount positions right after the headers. For example,
        // with two headers and three columns, positions 2 to 4 get the top offset and all other
        // items get 0.
        if (columnsCount > 1 && position >= startingFullSizePositions.size() && position < startingFullSizePositions.size() + columnsCount) {
            if (doubleSpaceOnOuterBorder) {
                if (removeAdditionalSpaceingFromTop) {
                    outRect.top = 0;
                } else {
                    outRect.top = space * 2;
                }
            } else {
                outRect.top = space;
            }
        } else {
            outRect.top = 0;
        }

        // Index counted from the first grid item, so its column is positionOnPage % columnsCount.
        // With two headers, position 5 is on-page 3, which is column 0 in a three-column grid.
        int positionOnPage = position - startingFullSizePositions.size();

        if (columnsCount > 1) {
            // The nested checks choose the column. The inner branch covers headers and middle
            // columns, the next else covers the last column, and the outer else covers the first
            // column.
            if (startingFullSizePositions.contains(position) || positionOnPage % columnsCount != 0) {
                if (startingFullSizePositions.contains(position) || positionOnPage % columnsCount != columnsCount - 1) {
                    // Headers end up here and keep the zero margins set above.
                    if (!startingFullSizePositions.contains(position)) {
                        if (doubleSpaceOnOuterBorder) {
                            // In double-border mode the inner edges shrink by space /
                            // columnsCount, with integer division. For example, space 12 and three
                            // columns give 6 - 4 = 2 on each side.
                            outRect.left = space / 2 - space / columnsCount;
                            outRect.right = space / 2 - space / columnsCount;
                        } else {
                            outRect.left = space / 2;
                            outRect.right = space / 2;
                        }
                    }
                } else {
                    if (doubleSpaceOnOuterBorder) {
                        outRect.right = space * 2;
                        outRect.left = space / 2;
                    } else {
                        outRect.right = space;
                        outRect.left = space / 2;
                    }
                }
            } else {
                if (doubleSpaceOnOuterBorder) {
                    outRect.left = space * 2;
                    outRect.right = space / 2;
                } else {
                    outRect.left = space;
                    outRect.right = space / 2;
                }
            }
        } else {
            // With a single column the first-row check above has already set top to 0, so every
            // offset is zero.
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        }
    }

    /**
     * alignItemsUsingDesign is stored as the double-outer-border flag.
     * removeAdditionalSpaceingFromTop only matters when that flag is on, where it sets the first
     * row's top offset to zero. The list is stored as given, not copied.
     */
    public void setPageConfig(int columnsCount, List<Integer> startingFullSizePositions, int space, boolean alignItemsUsingDesign, boolean removeAdditionalSpaceingFromTop) {
        this.columnsCount = columnsCount;
        this.startingFullSizePositions = startingFullSizePositions;
        this.space = space;
        this.doubleSpaceOnOuterBorder = alignItemsUsingDesign;
        this.removeAdditionalSpaceingFromTop = removeAdditionalSpaceingFromTop;
    }
}
