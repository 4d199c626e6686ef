/*
 * Shows one radio-style row per session entry. The radio drawable follows the entry's selected
 * flag, and dateTv shows the session title. The adapter only renders the caller's list, so
 * selecting a session means changing isSelected on the items, which appears on the next getView
 * call.
 */
package com.galbevel.meanwellShare.ClassList.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.ClassList.Model.S_ActSessions;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.AdapterFieldItemBinding;

import java.util.ArrayList;

public class FiledAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<S_ActSessions> actSessionsData;

    public FiledAdapter(Context mContext, ArrayList<S_ActSessions> actSessionsData) {
        this.mContext = mContext;
        // Keeps the caller's list reference, so selection changes made on these items are what the
        // rows display.
        this.actSessionsData = actSessionsData;
    }

    @Override
    public int getCount() {
        return actSessionsData.size();
    }

    @Override
    public S_ActSessions getItem(int position) {
        return actSessionsData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated fresh on every call; the recycled view argument goes unused.
        AdapterFieldItemBinding binding = AdapterFieldItemBinding.inflate(LayoutInflater.from(mContext), parent, false);

        if (getItem(position).isSelected()) {
            // Selected entries get radio_on and all others radio_off. Whether only one entry is
            // selected depends on whoever sets the flags.
            binding.radioImg.setImageDrawable(mContext.getDrawable(R.drawable.radio_on));
        }else{
            binding.radioImg.setImageDrawable(mContext.getDrawable(R.drawable.radio_off));
        }

        // The field named dateTv receives the session's title text.
        binding.dateTv.setText(getItem(position).getSeTitle());
        return binding.getRoot();
    }
}
