/*
 * Shows point sales records with title, time and point change, plus a refund image per row whose
 * drawable follows App.lang. Tapping the image stores that row's record id in the MeanwellShare
 * preferences under RecordId. It then asks the hosting SignUpPointsSalesRecordActivity to open its
 * dialog, so the id is already stored when that call runs.
 */
package com.galbevel.meanwellShare.Center.Record.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.Center.Record.Model.M_RecordDataList;
import com.galbevel.meanwellShare.Center.Record.SignUpPointsSalesRecordActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.AdapterActivitySalesItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SingUpPointSaleAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<M_RecordDataList> recordDataLists;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
    SharedPreferences sharedPreferences;

    public SingUpPointSaleAdapter(Context _mContext, ArrayList<M_RecordDataList> _recordDataLists) {
        mContext = _mContext;
        recordDataLists = _recordDataLists;
        // Opened once here in private mode and shared by every row's click handler.
        sharedPreferences = mContext.getSharedPreferences("MeanwellShare", Context.MODE_PRIVATE);
    }


    @Override
    public int getCount() {
        return recordDataLists.size();
    }

    @Override
    public M_RecordDataList getItem(int i) {
        return recordDataLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        AdapterActivitySalesItemBinding binding = AdapterActivitySalesItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);

        binding.titleTv.setText(recordDataLists.get(position).getTitle());
        binding.timeTv.setText(recordDataLists.get(position).getRecordTime());
        binding.pointNum.setText(recordDataLists.get(position).getPoints_Change());

        // A language other than tw, cn or en leaves the refund image at the layout's default.
        if (App.lang.equals("tw")) {
            binding.refundImg.setImageDrawable(mContext.getDrawable(R.drawable.gift_refund_tw));
        } else if (App.lang.equals("cn")) {
            binding.refundImg.setImageDrawable(mContext.getDrawable(R.drawable.gift_refund_sm));
        } else if (App.lang.equals("en")) {
            binding.refundImg.setImageDrawable(mContext.getDrawable(R.drawable.gift_refund_en));
        }

        // The listener captures position, so each image refers to its own row; mContext must be a
        // SignUpPointsSalesRecordActivity, or the tap throws ClassCastException.
        binding.refundImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply updates the in-memory preferences at once and writes to disk later, so any
                // read of RecordId after this line already returns this row's id.
                sharedPreferences.edit().putString("RecordId", recordDataLists.get(position).getRecordId()).apply();
                ((SignUpPointsSalesRecordActivity)mContext).dialogOpen();
            }
        });


        return binding.getRoot();
    }
}
