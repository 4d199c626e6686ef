package com.galbevel.meanwellShare.Home.Calendar;

/**
 * Shared types of the calendar's list adapters.
 */
public abstract class BaseRecyclerAdapter {
    /** A tap on the row at position. */
    public interface OnItemClickListener {
        /**
         * The tapped row's position comes together with its item id.
         */
        void onItemClick(int position, long itemId);
    }
}
