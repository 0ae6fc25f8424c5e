/*
 * RecyclerView decoration that adds horizontal gaps between items. Each item gets itemSpace on its
 * right, the first adapter position gets edgeSpace on its right instead, and the last position
 * gets edgeSpace on its left.
 */
package com.evbelor.app.view.customviews;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.utils.ResourceUtil;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int edgeSpace;
    private int itemSpace;

    /**
     * The defaults use the large dimension for the edges and the medium dimension between items,
     * both converted to pixels.
     */
    public SpacesItemDecoration() {
        this(ResourceUtil.getDimenInPX(R.dimen.large),
                ResourceUtil.getDimenInPX(R.dimen.medium));
    }

    public SpacesItemDecoration(int edgeSpace, int itemSpace) {
        this.edgeSpace = edgeSpace;
        this.itemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        outRect.right = itemSpace;

        if (parent.getChildAdapterPosition(view) == 0)
            outRect.right = edgeSpace;

        // With a single item, position 0 is also the last, so it gets edgeSpace on both its right
        // and its left.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1)
            outRect.left = edgeSpace;
    }
}
