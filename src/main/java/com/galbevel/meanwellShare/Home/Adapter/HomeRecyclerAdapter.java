/*
 * Fills a fixed three-cell horizontal menu on the home screen. Each cell is sized from the screen
 * width passed in, and its background and language-specific label image are chosen by position and
 * by the app-wide language setting. Tapping a cell hands its position to the hosting MainActivity,
 * so the context given to the constructor must be that activity.
 */
package com.galbevel.meanwellShare.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.AdapterHomeTopBinding;

public class HomeRecyclerAdapter extends RecyclerView.Adapter<HomeRecyclerAdapter.ViewHolder> {

    Context mContext;
    int screenWidth;

    public HomeRecyclerAdapter(Context mContext, int screenWidth){
        this.mContext = mContext;
        this.screenWidth = screenWidth;
    }

    @NonNull
    @Override
    public HomeRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterHomeTopBinding binding = AdapterHomeTopBinding.inflate(LayoutInflater.from(mContext),parent,false);

        // Integer division fixes each cell's size. For example, a screenWidth of 1080 gives a
        // width of 1080 / 3 = 360 and a height of (1080 / 5 / 2) * 5 = 108 * 5 = 540.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(screenWidth / 3,(screenWidth / 5 / 2) * 5);
        binding.itemLL.setLayoutParams(linearParams);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRecyclerAdapter.ViewHolder holder, int position) {
        // Positions 0 to 2 each get their own background and label image. getItemCount limits
        // positions to this range, so no other case is needed.
        if (position == 0){
            holder.itemLL.setBackground(mContext.getDrawable(R.drawable.home_icon05));
            // The tw and cn language values select their own images; any other value, including an
            // unknown code, falls back to the English image.
            if (App.lang.equals("tw")){
                holder.img.setImageDrawable(mContext.getDrawable(R.drawable.meun01_tw));
            }else if (App.lang.equals("cn")){
                holder.img.setImageDrawable(mContext.getDrawable(R.drawable.meun01_cn));
            }else {
                holder.img.setImageDrawable(mContext.getDrawable(R.drawable.meun01_en));
            }

        }else if (position == 1){
            holder.itemLL.setBackground(mContext.getDrawable(R.drawable.home_icon06));
            if (App.lang.equals("tw")){
                holder.img.setImageDrawable(mContext.getDrawable(R.drawable.meun02_tw));
            }else if (App.lang.equals("cn")){
                holder.img.setImageDrawable(mContext.getDrawable(R.drawable.meun02_cn));
            }else {
                holder.img.setImageDrawable(mContext.getDrawable(R.drawable.meun02_en));
            }
        }else if (position == 2){
            holder.itemLL.setBackground(mContext.getDrawable(R.drawable.home_icon07));
            if (App.lang.equals("tw")){
                holder.img.setImageDrawable(mContext.getDrawable(R.drawable.meun03_tw));
            }else if (App.lang.equals("cn")){
                holder.img.setImageDrawable(mContext.getDrawable(R.drawable.meun03_cn));
            }else {
                holder.img.setImageDrawable(mContext.getDrawable(R.drawable.meun03_en));
            }
        }

        // The position captured at bind time is passed on, and the cast throws ClassCastException
        // if mContext is not a MainActivity.
        holder.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) mContext).GoClassList(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three, matching the three positions handled in onBindViewHolder.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLL;
        View view;

        ImageView img;
        TextView titleTv;

        public ViewHolder(View view) {
            super(view.getRootView());
            this.view = view;
            itemLL = view.findViewById(R.id.itemLL);
            img = this.view.findViewById(R.id.img);
            titleTv = this.view.findViewById(R.id.titleTv);


        }
    }
}
