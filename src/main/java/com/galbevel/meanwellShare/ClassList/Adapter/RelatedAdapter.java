/*
 * Renders each related-list entry as a single text row. It reuses the screenings item layout and
 * puts the entry's title into that layout's dateTv field. Rows are inflated fresh on each call and
 * hold no state of their own.
 */
package com.galbevel.meanwellShare.ClassList.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.ClassList.Model.S_RelatedList;
import com.galbevel.meanwellShare.databinding.AdapterScreeningsItemBinding;

import java.util.ArrayList;

public class RelatedAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<S_RelatedList> relatedList;

    public RelatedAdapter(Context mContext, ArrayList<S_RelatedList> relatedList) {
        this.mContext = mContext;
        // Stores the caller's list reference, so count and items always reflect that list.
        this.relatedList = relatedList;
    }

    @Override
    public int getCount() {
        return relatedList.size();
    }

    @Override
    public S_RelatedList getItem(int position) {
        return relatedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0, leaving position as the only identifier.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The screenings row layout is shared with UrlAdapter; the passed view is never reused.
        AdapterScreeningsItemBinding binding = AdapterScreeningsItemBinding.inflate(LayoutInflater.from(mContext), parent, false);

        // Only the title is bound, placed in the view named dateTv.
        binding.dateTv.setText(getItem(position).getTitle());

        return binding.getRoot();
    }
}
