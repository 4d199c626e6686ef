/*
 * Renders the seats of the ticket data as RecyclerView rows that read as one slash-separated line,
 * where every seat but the last gets a trailing slash. Holders find the seat text view by id
 * rather than keeping the binding.
 */
package com.galbevel.meanwellShare.Center.Record.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbevel.meanwellShare.Center.Record.Model.S_TicketDataList;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.AdapterSeatItemBinding;

import java.util.ArrayList;

public class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.ViewHolder> {

    Context mContext;
    /**
     * This empty list is replaced by the constructor argument.
     */
    ArrayList<S_TicketDataList> ticketData = new ArrayList<>();

    public SeatAdapter(Context _mContext, ArrayList<S_TicketDataList> _ticketData) {
        mContext = _mContext;
        ticketData = _ticketData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AdapterSeatItemBinding binding = AdapterSeatItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Only the final index drops the separator, so seats A1, A2, A3 show as "A1/", "A2/",
        // "A3".
        if (i == ticketData.size() - 1) {
            viewHolder.seatTV.setText(ticketData.get(i).getSeat());
        } else {
            viewHolder.seatTV.setText(ticketData.get(i).getSeat() + "/");
        }
    }

    @Override
    public int getItemCount() {
        return ticketData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView seatTV;

        public ViewHolder(View _view) {
            // The freshly inflated row has no parent, so getRootView returns the row itself.
            super(_view.getRootView());
            view = _view;
            seatTV = view.findViewById(R.id.seatTV);
        }
    }
}
