/*
 * Lists download entries by title, reusing the screenings row layout and writing each title into
 * its dateTv field; nothing else from the entry is shown.
 */
package com.galbevel.meanwellShare.Center.Record.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.Center.Record.Model.S_DownloadList;
import com.galbevel.meanwellShare.databinding.AdapterScreeningsItemBinding;

import java.util.ArrayList;

public class UrlAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<S_DownloadList> downloadList;

    public UrlAdapter(Context _mContext, ArrayList<S_DownloadList> _downloadLists) {
        mContext = _mContext;
        downloadList = _downloadLists;
    }

    @Override
    public int getCount() {
        return downloadList.size();
    }

    @Override
    public S_DownloadList getItem(int i) {
        return downloadList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so position alone tells rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // The row is inflated without attaching it to the parent, because the list adds the
        // returned view itself.
        AdapterScreeningsItemBinding binding = AdapterScreeningsItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);

        binding.dateTv.setText(getItem(position).getTitle());

        return binding.getRoot();
    }
}
