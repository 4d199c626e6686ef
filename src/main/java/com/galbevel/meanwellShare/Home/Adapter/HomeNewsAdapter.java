/*
 * Turns a list of news entries into rows for a list widget, one row per entry, each showing a
 * colour swatch and the news topic. The list is kept by reference rather than copied.
 */
package com.galbevel.meanwellShare.Home.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.Home.Model.M_NewsList;
import com.galbevel.meanwellShare.databinding.AdapterHomeMsgBinding;

import java.util.ArrayList;

public class HomeNewsAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<M_NewsList> newsList;

    public HomeNewsAdapter(Context mContext,ArrayList<M_NewsList> newsList){
        this.mContext = mContext;
        this.newsList = newsList;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public M_NewsList getItem(int i) {
        return newsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh binding, so earlier row views are not reused.
        AdapterHomeMsgBinding binding = AdapterHomeMsgBinding.inflate(LayoutInflater.from(mContext),viewGroup,false);
        // The colour string must be parseable by Color.parseColor, for example "#00AA00", or the
        // call throws.
        binding.colorView.setBackgroundColor(Color.parseColor(getItem(i).getColor()));
        binding.titleTv.setText(getItem(i).getNews_Topic());

        return binding.getRoot();
    }
}
