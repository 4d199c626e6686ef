/*
 * Lists seat strings one per RecyclerView row, writing each string as given into the seat item
 * layout with no separators added. Holders locate the seat text view by id.
 */
package com.galbevel.meanwellShare.Center.Record.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.AdapterSeatItemBinding;

import java.util.ArrayList;

public class SseatAdapter extends RecyclerView.Adapter<SseatAdapter.ViewHolder> {

    Context mContext;
    /**
     * The constructor replaces this empty list, so the adapter holds the caller's list itself, not
     * a copy.
     */
    private ArrayList<String> seatArr = new ArrayList<>();

    public SseatAdapter(Context _mContext, ArrayList<String> _seatArr) {
        mContext = _mContext;
        seatArr = _seatArr;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AdapterSeatItemBinding binding = AdapterSeatItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.seatTV.setText(seatArr.get(i));
    }

    @Override
    public int getItemCount() {
        return seatArr.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView seatTV;

        public ViewHolder(View _view) {
            // A newly inflated row has no parent, so getRootView returns the row itself.
            super(_view.getRootView());
            view = _view;
            seatTV = view.findViewById(R.id.seatTV);
        }
    }
}
