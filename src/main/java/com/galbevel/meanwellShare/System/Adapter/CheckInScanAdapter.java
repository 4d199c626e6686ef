/*
 * Backs a list of on-time activities with one row per entry. Each row gets a label image chosen by
 * class code and language, plus title, time, place and organiser text, and a start-month badge.
 * The badge is either the two-digit month number (tw, cn) or an English abbreviation. The context
 * and list come from the constructor, and getCount and getItem read straight from that list.
 */
package com.galbevel.meanwellShare.System.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.System.Model.M_OnTimeActivityList;
import com.galbevel.meanwellShare.databinding.AdapterClasslistItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CheckInScanAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<M_OnTimeActivityList> onTimeActData;

    /**
     * DateFormat.parse reads from the start of the text and ignores anything after the day, so a
     * start value with a clock time after yyyy/MM/dd still parses.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * @param onTimeAct 即時活動的資料
     */
    public CheckInScanAdapter(Context c, ArrayList<M_OnTimeActivityList> onTimeAct) {
        // The caller's list is kept by reference, so getCount and getItem reflect later additions
        // or removals to it.
        mContext = c;
        onTimeActData = onTimeAct;

    }

    @Override
    public int getCount() {
        return onTimeActData.size();
    }

    @Override
    public M_OnTimeActivityList getItem(int i) {
        return onTimeActData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // attachToRoot is false because the list view adds the returned root itself.
        AdapterClasslistItemBinding items = AdapterClasslistItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);

        //依類別與語系顯示標籤圖
        String modClass=getItem(i).getModClass();
        // Only class codes 1, 2 or 3 together with language tw, cn or en set an image; any other
        // class or language leaves the image as the layout defines it.
        if(modClass.equals("1")){
            if(App.lang.equals("tw"))items.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label01_tw));
            else if(App.lang.equals("cn"))items.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label01_cn));
            else if(App.lang.equals("en"))items.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label01_en));

        }else if(modClass.equals("2")){
            if(App.lang.equals("tw"))items.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label02_tw));
            else if(App.lang.equals("cn"))items.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label02_cn));
            else if(App.lang.equals("en"))items.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label02_en));

        }else if(modClass.equals("3")){
            if(App.lang.equals("tw"))items.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label03_tw));
            else if(App.lang.equals("cn"))items.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label03_cn));
            else if(App.lang.equals("en"))items.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label03_en));
        }


        //即時活動標題
        items.titleTv.setText(getItem(i).getActSubject());
        // The raw start string is shown unchanged; the parsing below only derives the month badge.
        items.timeTv.setText("時間："+getItem(i).getActSDateTime());
        //地點
        items.locationTv.setText(getItem(i).getActPlace());
        //活動單位
        items.userTv.setText(getItem(i).getActOrganiser());

        try {
            String month = "";
            // Parsing and then formatting again normalises the month to two digits, so a stored
            // month written as 5 becomes 05 and matches the comparisons below; index 1 of the
            // split is the month.
            Date startDate = sdf.parse(getItem(i).getActSDateTime());
            String date = sdf.format(startDate);

            String dateParts[] = date.split("/");
            // Chinese locales show the number at size 40 with the second month view visible; every
            // other language hides that view and shows the shorter English abbreviation at size
            // 30.
            if(App.lang.equals("tw") || App.lang.equals("cn")){
                items.month02Tv.setVisibility(View.VISIBLE);
                items.monthTv.setTextSize(40);
                items.monthTv.setText(dateParts[1]);

            }else{
                items.month02Tv.setVisibility(View.GONE);
                if (dateParts[1].equals("01")) {
                    month = "Jan.";
                } else if (dateParts[1].equals("02")) {
                    month = "Feb.";
                } else if (dateParts[1].equals("03")) {
                    month = "Mar.";
                } else if (dateParts[1].equals("04")) {
                    month = "Apr.";
                } else if (dateParts[1].equals("05")) {
                    month = "May.";
                } else if (dateParts[1].equals("06")) {
                    month = "Jun.";
                } else if (dateParts[1].equals("07")) {
                    month = "Jul.";
                } else if (dateParts[1].equals("08")) {
                    month = "Aug.";
                } else if (dateParts[1].equals("09")) {
                    month = "Sep.";
                } else if (dateParts[1].equals("10")) {
                    month = "Oct.";
                } else if (dateParts[1].equals("11")) {
                    month = "Nov.";
                } else if (dateParts[1].equals("12")) {
                    month = "Dec.";
                }

                items.monthTv.setTextSize(30);
                items.monthTv.setText(month);
            }

        } catch (ParseException e) {
            // On an unparsable start date the month views keep their inflated defaults, while the
            // text fields above are already filled.
            e.printStackTrace();
        }

        return items.getRoot();
    }
}
