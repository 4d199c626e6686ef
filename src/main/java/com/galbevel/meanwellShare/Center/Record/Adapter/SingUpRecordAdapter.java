/*
 * Shows signed-up activity rows with a class label chosen by getModClass and App.lang, the
 * subject, start time, place and organiser, and a month badge derived from the start time. The
 * month badge is numeric for tw and cn and an abbreviated English name otherwise, with the text
 * size and a second month view adjusted to match.
 */
package com.galbevel.meanwellShare.Center.Record.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.Center.Record.Model.M_MyActivityList;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.AdapterClasslistItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SingUpRecordAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<M_MyActivityList> activityList;
    /**
     * Used both to parse the start time and to re-format it, so its pattern decides which strings
     * yield a month badge.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

    public SingUpRecordAdapter(Context _mContext,ArrayList<M_MyActivityList> _activityList) {
        mContext = _mContext;
        activityList = _activityList;
    }


    @Override
    public int getCount() {
        return activityList.size();
    }

    @Override
    public M_MyActivityList getItem(int i) {
        return activityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        AdapterClasslistItemBinding binding = AdapterClasslistItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);

        // getModClass must be non-null; a value other than "1", "2" or "3", or a language other
        // than tw, cn or en, leaves the label image unset.
        if(activityList.get(position).getModClass().equals("1")){
            if(App.lang.equals("tw")){
                binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label01_tw));
            }else if(App.lang.equals("cn")){
                binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label01_cn));
            }else if(App.lang.equals("en")){
                binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label01_en));
            }
        }else if(activityList.get(position).getModClass().equals("2")){
            if(App.lang.equals("tw")){
                binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label02_tw));
            }else if(App.lang.equals("cn")){
                binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label02_cn));
            }else if(App.lang.equals("en")){
                binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label02_en));
            }
        }else if(activityList.get(position).getModClass().equals("3")){
            if(App.lang.equals("tw")){
                binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label03_tw));
            }else if(App.lang.equals("cn")){
                binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label03_cn));
            }else if(App.lang.equals("en")){
                binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label03_en));
            }
        }

        binding.titleTv.setText(getItem(position).getActSubject());
        // The raw start time is shown exactly as given, and only the month badge depends on
        // parsing it.
        binding.timeTv.setText(getItem(position).getActSDateTime());
        binding.locationTv.setText(getItem(position).getActPlace());
        binding.userTv.setText(getItem(position).getActOrganiser());
        try {
            // parse reads from the start of the string and may stop early, so trailing text such
            // as a time is ignored; text that does not begin in yyyy/MM/dd form throws
            // ParseException.
            Date startDate = sdf.parse(getItem(position).getActSDateTime());
            // Formatting the parsed date pads the month to two digits, so a month of 5 becomes
            // "05" and matches the comparisons below.
            String date = sdf.format(startDate);
            // Splitting on "/" gives year, month and day, so index 1 holds the month.
            String[] arr_month = date.split("/");
            String month_txt="";

            // Chinese languages show the month number; others show an abbreviated English month name
            if(App.lang.equals("tw") ||App.lang.equals("cn") ){
                binding.month02Tv.setVisibility(View.VISIBLE);
                // setTextSize takes scaled pixels, so numeric months show at 40sp against 30sp for
                // the English names.
                binding.monthTv.setTextSize(40);
                binding.monthTv.setText(arr_month[1]);
            }else{
                binding.month02Tv.setVisibility(View.GONE);
                // For example, month "09" sets "Sep."; each two-digit month from 01 to 12 has a
                // branch, so month_txt is never left empty here.
                if(arr_month[1].equals("01")) month_txt="Jan.";
                else if(arr_month[1].equals("02")) month_txt="Feb.";
                else if(arr_month[1].equals("03")) month_txt="Mar.";
                else if(arr_month[1].equals("04")) month_txt="Apr.";
                else if(arr_month[1].equals("05")) month_txt="May.";
                else if(arr_month[1].equals("06")) month_txt="Jun.";
                else if(arr_month[1].equals("07")) month_txt="Jul.";
                else if(arr_month[1].equals("08")) month_txt="Aug.";
                else if(arr_month[1].equals("09")) month_txt="Sep.";
                else if(arr_month[1].equals("10")) month_txt="Oct.";
                else if(arr_month[1].equals("11")) month_txt="Nov.";
                else if(arr_month[1].equals("12")) month_txt="Dec.";

                binding.monthTv.setTextSize(30);
                binding.monthTv.setText(month_txt);
            }

        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and the month views keep their layout
            // defaults, while the texts set above remain.
            e.printStackTrace();
        }


        return binding.getRoot();
    }
}
