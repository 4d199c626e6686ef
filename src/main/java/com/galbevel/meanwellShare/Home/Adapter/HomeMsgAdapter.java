/*
 * Turns a list of push messages into rows for a list widget, one row per message, each showing a
 * colour swatch and the message title. It reuses the same row layout as the sale and news
 * adapters.
 */
package com.galbevel.meanwellShare.Home.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.Home.Model.M_PushMsgList;
import com.galbevel.meanwellShare.databinding.AdapterHomeMsgBinding;

import java.util.ArrayList;

public class HomeMsgAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<M_PushMsgList> pushMsgList;

    public HomeMsgAdapter(Context mContext, ArrayList<M_PushMsgList> pushMsgList){
        this.mContext = mContext;
        this.pushMsgList = pushMsgList;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the count reflects the caller's list at the moment the
        // widget asks.
        return pushMsgList.size();
    }

    @Override
    public M_PushMsgList getItem(int i) {
        return pushMsgList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AdapterHomeMsgBinding binding = AdapterHomeMsgBinding.inflate(LayoutInflater.from(mContext),viewGroup,false);

        // An unparseable colour string makes Color.parseColor throw, which aborts drawing the row.
        binding.colorView.setBackgroundColor(Color.parseColor(getItem(i).getColor()));
        binding.titleTv.setText(getItem(i).getTitleName());

        return binding.getRoot();
    }
}
