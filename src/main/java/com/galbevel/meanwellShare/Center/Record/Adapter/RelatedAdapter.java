/*
 * Lists related items by title, reusing the screenings row layout and writing each title into its
 * dateTv field.
 */
package com.galbevel.meanwellShare.Center.Record.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.Center.Record.Model.S_RelatedList;
import com.galbevel.meanwellShare.databinding.AdapterScreeningsItemBinding;

import java.util.ArrayList;

public class RelatedAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<S_RelatedList> relatedList;

    public RelatedAdapter(Context _mContext, ArrayList<S_RelatedList> _theme) {
        mContext = _mContext;
        relatedList = _theme;
    }


    @Override
    public int getCount() {
        return relatedList.size();
    }

    @Override
    public S_RelatedList getItem(int i) {
        return relatedList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // The row is inflated without attaching it to the parent, because the list adds the
        // returned view itself.
        AdapterScreeningsItemBinding binding = AdapterScreeningsItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);

        // The title text fills the date field, and no other field of the row layout is set.
        binding.dateTv.setText(getItem(position).getTitle());
        return binding.getRoot();
    }
}
