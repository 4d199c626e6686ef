package com.galbevel.meanwellShare.Home.Calendar.group;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of a GroupRecyclerAdapter.
 */
public class GroupRecyclerView extends RecyclerView {
    public GroupRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the rows and the group titles after the groups changed. */
    public void notifyDataSetChanged() {
        // Without an adapter only the decorations are refreshed.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        // Item offsets are cached, so this makes getItemOffsets run again and the header gaps
        // follow the new group starts.
        invalidateItemDecorations();
    }
}
