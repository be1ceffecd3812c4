/*
 * A RecyclerView that can cap its measured height. The cap comes from index 0 of
 * IconFontStyleable.MAX_HEIGHT_RECYCLER_VIEW or from setMaxHeight, and onMeasure replaces the
 * height spec whenever a cap is set.
 */
package com.zomato.ui.atomiclib.atom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.IconFontStyleable;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * A height in pixels, with -1 meaning no cap.
     */
    public int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.maxHeight = -1;
        TypedArray attributes = context.obtainStyledAttributes(attrs, IconFontStyleable.MAX_HEIGHT_RECYCLER_VIEW);
        // Defaults to -1 when the attribute is missing, which keeps the view uncapped.
        this.maxHeight = attributes.getDimensionPixelSize(0, -1);
        attributes.recycle();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int max = this.maxHeight;
        // -1 means no limit; otherwise cap the height at the configured maximum
        super.onMeasure(widthSpec, max != -1 ? View.MeasureSpec.makeMeasureSpec(max, Integer.MIN_VALUE) : heightSpec);
    }

    /**
     * Only stores the value and requests no layout, so the cap applies from the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
