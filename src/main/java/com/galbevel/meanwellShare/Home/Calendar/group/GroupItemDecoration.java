/*
 * Reserves a fixed 72-pixel strip above every row that starts a titled group and paints a filled
 * bar with the group's title in it. Both getItemOffsets and onDraw ask titleOf, so a row gets
 * space exactly when it gets a header.
 */
package com.galbevel.meanwellShare.Home.Calendar.group;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a group's title above the first row of each named group of a GroupRecyclerAdapter.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private static final int HEADER_HEIGHT = 72;

    public GroupItemDecoration() {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(36);
        backgroundPaint.setColor(Color.parseColor("#455A64"));
    }

    /**
     * Returns null for rows with no adapter position, such as rows being removed, for any adapter
     * other than GroupRecyclerAdapter, and for rows that start no named group.
     */
    private Object titleOf(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || !(adapter instanceof GroupRecyclerAdapter)) {
            return null;
        }
        return ((GroupRecyclerAdapter<?, ?>) adapter).getGroupTitleAt(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, titleOf(view, parent) == null ? 0 : HEADER_HEIGHT, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Object title = titleOf(child, parent);
            if (title != null) {
                // The bar fills the reserved strip, from the child's top minus 72 down to its top.
                // The text baseline sits 24 pixels above that top and 24 pixels right of the left
                // padding.
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - HEADER_HEIGHT, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
                c.drawText(title.toString(), parent.getPaddingLeft() + 24, bottom - 24, textPaint);
            }
        }
    }
}
