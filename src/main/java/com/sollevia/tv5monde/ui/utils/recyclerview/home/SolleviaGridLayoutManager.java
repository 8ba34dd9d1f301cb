/*
 * Sets up a grid whose span lookup gives a whole row to chosen leading positions and to items
 * whose adapter view type is in the skip list, and one column to every other item. The lists and
 * the adapter are kept by reference and read on each lookup.
 */
package com.sollevia.tv5monde.ui.utils.recyclerview.home;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SolleviaGridLayoutManager extends GridLayoutManager {

    public SolleviaGridLayoutManager(Context context, int spanCount, RecyclerView.Adapter itemAdapter, List<Integer> startingFullSizePositions, List<Integer> layoutsToSkip) {
        super(context, spanCount);
        setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (startingFullSizePositions.contains(position)) {
                    return spanCount;
                }

                // Example with spanCount 3: a skipped view type fills a row by itself, while three
                // ordinary items share one row.
                if (layoutsToSkip.contains(itemAdapter.getItemViewType(position))) {
                    return spanCount;
                }

                return 1;
            }
        });
    }
}
