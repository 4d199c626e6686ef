/*
 * Shows applied activities as rows grouped under string keys, using a grouped-list base class.
 * Callers supply a map from each group key to its items, together with an ordered key list,
 * through update. The base class then asks for row holders and binds each row with the item for
 * its position, showing the activity's start time and subject.
 */
package com.galbevel.meanwellShare.Home.Calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galbevel.meanwellShare.Home.Calendar.Model.S_ApplyActivityDataList;
import com.galbevel.meanwellShare.Home.Calendar.group.GroupRecyclerAdapter;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.JourneyItemBinding;

import java.util.LinkedHashMap;
import java.util.List;

public class ArticleAdapter extends GroupRecyclerAdapter<String, S_ApplyActivityDataList> implements BaseRecyclerAdapter.OnItemClickListener {
    private RequestManager mLoader;
    Context mContext;

    public ArticleAdapter(Context context) {
        super(context);
        mContext = context;
        // Glide is tied to the application context, so the loader's lifetime follows the app
        // rather than any one screen.
        mLoader = Glide.with(mContext.getApplicationContext());
    }

    /**
     * The map holds the items for each group key, and the list gives the group order; both are
     * handed unchanged to resetGroups.
     */
    public void update(LinkedHashMap<String, List<S_ApplyActivityDataList>>map,List<String>list){
        resetGroups(map,list);
    }

    @Override
    protected ArticleViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // A new binding is inflated for each holder, and its root view becomes the holder's item
        // view.
        JourneyItemBinding binding = JourneyItemBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new ArticleViewHolder(binding.getRoot());
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, S_ApplyActivityDataList data, int position) {
        // The cast holds only because onCreateDefaultViewHolder always returns an
        // ArticleViewHolder.
        ArticleViewHolder viewHolder = (ArticleViewHolder)holder;

        viewHolder.dateTv.setText(data.getActSDateTime());
        viewHolder.titleTv.setText(data.getActSubject());
    }



    @Override
    public void onItemClick(int position, long itemId) {
    }

    private static class ArticleViewHolder extends RecyclerView.ViewHolder {
        View view;

        TextView dateTv;
        TextView titleTv;

        private ArticleViewHolder(View view) {
            super(view);
            this.view = view;

            dateTv = view.findViewById(R.id.dateTv);
            titleTv = view.findViewById(R.id.titleTv);
        }
    }
}
