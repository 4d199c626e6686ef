/*
 * Turns push messages into rows of the full message list. Each row shows the title in the
 * message's own colour, the subtitle, the send time, and a "new" marker for unread messages. The
 * list is held by reference, so the rows reflect the caller's list.
 */
package com.galbevel.meanwellShare.Home.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.Home.Model.M_PushMsgList;
import com.galbevel.meanwellShare.databinding.AdapterPushItemBinding;

import java.util.ArrayList;

public class PushListAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<M_PushMsgList> pushMsgList;

    public PushListAdapter(Context mContext, ArrayList<M_PushMsgList> pushMsgList){
        this.mContext = mContext;
        this.pushMsgList = pushMsgList;
    }

    @Override
    public int getCount() {
        return pushMsgList.size();
    }

    @Override
    public M_PushMsgList getItem(int i) {
        return pushMsgList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AdapterPushItemBinding binding = AdapterPushItemBinding.inflate(LayoutInflater.from(mContext),viewGroup,false);

        // The colour tints the title text; a string Color.parseColor cannot parse makes it throw.
        binding.titleTv.setTextColor(Color.parseColor(getItem(i).getColor()));
        binding.titleTv.setText(getItem(i).getTitleName());
        binding.contentTv.setText(getItem(i).getSubTitle());
        binding.dateTimeTv.setText(getItem(i).getSendTime());

        // Both branches set visibility explicitly, so a row's marker state always matches its
        // message's read flag.
        if (getItem(i).isRead()){
            binding.newImg.setVisibility(View.GONE);
        }else {
            binding.newImg.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }



}
