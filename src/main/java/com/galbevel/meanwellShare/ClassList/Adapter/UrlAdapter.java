/*
 * Renders each download-list entry as a single text row, using the same screenings item layout as
 * RelatedAdapter. The entry's title goes into the dateTv field, and each getView call inflates a
 * new row from the caller's list.
 */
package com.galbevel.meanwellShare.ClassList.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.ClassList.Model.S_DownloadList;
import com.galbevel.meanwellShare.databinding.AdapterScreeningsItemBinding;

import java.util.ArrayList;

public class UrlAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<S_DownloadList> downloadList;

    public UrlAdapter(Context mContext, ArrayList<S_DownloadList> downloadList) {
        this.mContext = mContext;
        // Keeps the caller's list reference rather than building its own list.
        this.downloadList = downloadList;
    }

    @Override
    public int getCount() {
        return downloadList.size();
    }

    @Override
    public S_DownloadList getItem(int position) {
        return downloadList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so position is the only identifier.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Inflated fresh on each call; the recycled view argument is ignored.
        AdapterScreeningsItemBinding binding = AdapterScreeningsItemBinding.inflate(LayoutInflater.from(mContext), parent, false);

        // The title is the only data bound to the row, shown in the view named dateTv.
        binding.dateTv.setText(getItem(position).getTitle());

        return binding.getRoot();
    }
}
