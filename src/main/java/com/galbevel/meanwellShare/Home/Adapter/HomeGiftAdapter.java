/*
 * Turns a list of sale entries into rows for a list widget, one row per entry, each showing a
 * colour swatch and the entry's topic. The list is kept by reference, so the row count and content
 * follow the caller's list.
 */
package com.galbevel.meanwellShare.Home.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.Home.Model.M_NewSaleList;
import com.galbevel.meanwellShare.databinding.AdapterHomeMsgBinding;

import java.util.ArrayList;

public class HomeGiftAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<M_NewSaleList> newSaleList;

    public HomeGiftAdapter(Context mContext,ArrayList<M_NewSaleList> newSaleList){
        this.mContext = mContext;
        this.newSaleList = newSaleList;
    }

    @Override
    public int getCount() {
        return newSaleList.size();
    }

    @Override
    public M_NewSaleList getItem(int i) {
        return newSaleList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row binding is inflated on every call; the recycled view passed in is not used.
        AdapterHomeMsgBinding binding = AdapterHomeMsgBinding.inflate(LayoutInflater.from(mContext),viewGroup,false);

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each
        // colour must be in a form such as "#FF0000".
        binding.colorView.setBackgroundColor(Color.parseColor(getItem(i).getColor()));
        binding.titleTv.setText(getItem(i).getNewSale_Topic());

        return binding.getRoot();
    }
}
