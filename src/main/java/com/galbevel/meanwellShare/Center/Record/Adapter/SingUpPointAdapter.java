/*
 * Builds point-record rows that show the title, record time and point change, plus a badge picked
 * from the record type and the app language. recordType "1" to "4" selects the used, transfer,
 * gift or refund drawables, each in a tw, cn (the _sm drawable) or en form.
 */
package com.galbevel.meanwellShare.Center.Record.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.Center.Record.Model.M_RecordDataList;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.AdapterActivityPointItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SingUpPointAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<M_RecordDataList> recordDataLists;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

    public SingUpPointAdapter(Context _mContext, ArrayList<M_RecordDataList> _recordDataLists) {
        mContext = _mContext;
        recordDataLists = _recordDataLists;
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
        // All rows report id 0, so position alone identifies a row.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call without attaching it to the parent, and the
        // passed-in view is not reused.
        AdapterActivityPointItemBinding binding = AdapterActivityPointItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);

        // Title, time and point change are copied from the record without formatting.
        binding.titleTv.setText(recordDataLists.get(position).getTitle());
        binding.timeTv.setText(recordDataLists.get(position).getRecordTime());
        binding.pointNum.setText(recordDataLists.get(position).getPoints_Change());

        // recordType must be non-null because equals is called on it; a type outside "1" to "4"
        // sets no badge, so the layout's image stays.
        String recordType = recordDataLists.get(position).getRecordType();
        if (recordType.equals("1")) {
            // Within each type, App.lang picks the drawable, and a language other than tw, cn or
            // en sets no image; for example, type "2" with lang "cn" shows point_transfer_sm.
            if (App.lang.equals("tw")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_used_tw));
            } else if (App.lang.equals("cn")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_used_sm));
            } else if (App.lang.equals("en")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_used_en));
            }
        } else if (recordType.equals("2")) {
            if (App.lang.equals("tw")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_transfer_tw));
            } else if (App.lang.equals("cn")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_transfer_sm));
            } else if (App.lang.equals("en")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_transfer_en));
            }
        } else if (recordType.equals("3")) {
            if (App.lang.equals("tw")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_gift_tw));
            } else if (App.lang.equals("cn")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_gift_sm));
            } else if (App.lang.equals("en")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_gift_en));
            }
        } else if (recordType.equals("4")) {
            if (App.lang.equals("tw")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_refund_tw));
            } else if (App.lang.equals("cn")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_refund_sm));
            } else if (App.lang.equals("en")) {
                binding.pointImg.setImageDrawable(mContext.getDrawable(R.drawable.point_refund_en));
            }
        }

        return binding.getRoot();
    }
}
