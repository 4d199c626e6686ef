/*
 * Turns a list of company entries into rows, each showing the entry's compID and a tick or
 * unchecked icon taken from its touch flag. The adapter keeps the caller's list reference and only
 * reads from it. Because every getView call builds a new row from the item's current flag, a
 * changed flag shows whenever that row is rebuilt.
 */
package com.galbevel.meanwellShare.ClassList.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.ClassList.Model.M_CompList;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.AdapterComplistItemBinding;

import java.util.ArrayList;

public class CompListAdapter extends BaseAdapter {
    Context mContext;

    ArrayList<M_CompList> compList;

    public CompListAdapter(Context mContext, ArrayList<M_CompList> compList) {
        this.mContext = mContext;
        // Stores the reference only, so the adapter always renders the caller's live list.
        this.compList = compList;
    }

    @Override
    public int getCount() {
        return compList.size();
    }

    @Override
    public M_CompList getItem(int position) {
        return compList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; positions are the only way to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh row is inflated each time and the passed view is not reused.
        AdapterComplistItemBinding binding = AdapterComplistItemBinding.inflate(LayoutInflater.from(mContext), parent, false);

        // isTouch alone decides the icon: true shows tick, false shows unchecked.
        if(compList.get(position).isTouch()){
            binding.checkImg.setImageDrawable(mContext.getDrawable(R.drawable.tick));
        }else{
            binding.checkImg.setImageDrawable(mContext.getDrawable(R.drawable.unchecked));
        }

        binding.compTV.setText(compList.get(position).getCompID());

        return binding.getRoot();
    }
}
