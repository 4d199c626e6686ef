/*
 * Builds one row per activity for a list view. Each getView call inflates a fresh row, then picks
 * a category badge from the item's class code and the app language. It then decides from the
 * sign-up flag and the start and end strings whether sign-up is open, and fills in the month,
 * title, time, place and organiser. The sign-up result is also written back onto the item with
 * setShowSingUp, so the backing list carries that decision to whatever reads the items later.
 */
package com.galbevel.meanwellShare.ClassList.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.ClassList.Model.M_ActivityList;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.AdapterClasslistItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ActivityListAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<M_ActivityList> activityList;

    /**
     * One pattern serves all parsing and formatting. Parse reads only the leading date, so an end
     * value with a trailing 12:15 becomes midnight of that date, and the time part is read
     * separately by splitting on the space.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Keeps the caller's list reference, so flags this adapter sets on items are visible through
     * the caller's list too.
     */
    public ActivityListAdapter(Context mContext, ArrayList<M_ActivityList> activityList) {
        this.mContext = mContext;
        this.activityList = activityList;
    }

    @Override
    public int getCount() {
        return activityList.size();
    }

    @Override
    public M_ActivityList getItem(int position) {
        return activityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can only be told apart by position.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new binding is inflated on every call and the passed view is never used, so nothing
        // from an earlier row carries into this one.
        AdapterClasslistItemBinding binding = AdapterClasslistItemBinding.inflate(LayoutInflater.from(mContext), parent, false);

        //置頂
        if (getItem(position).isTop()) {
            // Pinned items show the notice icon; the others use GONE so the icon takes no space.
            binding.noticeImg.setVisibility(View.VISIBLE);
        } else {
            binding.noticeImg.setVisibility(View.GONE);
        }

        //課程分類
        try {
            // Class codes 1, 2 and 3 pick label drawables 01 to 03 in the current language, and
            // any other code gets class_icon01. Codes are compared as strings, so 01 falls to the
            // default. An App.lang other than tw, cn or en sets no drawable, and the view keeps
            // its layout image.
            if (activityList.get(position).getModClass().equals("1")) {
                if (App.lang.equals("tw")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label01_tw));
                } else if (App.lang.equals("cn")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label01_cn));
                } else if (App.lang.equals("en")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label01_en));
                }
            } else if (activityList.get(position).getModClass().equals("2")) {
                if (App.lang.equals("tw")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label02_tw));
                } else if (App.lang.equals("cn")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label02_cn));
                } else if (App.lang.equals("en")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label02_en));
                }
            } else if (activityList.get(position).getModClass().equals("3")) {
                if (App.lang.equals("tw")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label03_tw));
                } else if (App.lang.equals("cn")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label03_cn));
                } else if (App.lang.equals("en")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.label03_en));
                }
            } else {
                if (App.lang.equals("tw")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon01_tw));
                } else if (App.lang.equals("cn")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon01_cn));
                } else if (App.lang.equals("en")) {
                    binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon01_en));
                }
            }

            //判斷是否開啟報名
            Calendar now = Calendar.getInstance();
            // Today's hour and minute are compared with the end time only on the end date itself;
            // a later day is past the end anyway.
            int hour = now.get(Calendar.HOUR_OF_DAY);
            int minute = now.get(Calendar.MINUTE);

            // These checks act on the same singUpImg badge set above: they may hide it, or swap in
            // the closed badge class_icon12.
            boolean openSignUp = getItem(position).isOpenSignUp();
            String signUpSDate = getItem(position).getSignUpSDate();
            String signUpEDate = getItem(position).getSignUpEDate();

            if (openSignUp) {
                // With sign-up on and neither date given, the category badge stays as it is and
                // the item's flag is not touched.
                if (signUpSDate.isEmpty() && signUpEDate.isEmpty()) {
                    //都可報名
                } else if (!signUpSDate.isEmpty() && signUpEDate.isEmpty()) {
                    //有"開始"日期沒"結束"日期

                    Date oldSDate = sdf.parse(getItem(position).getSignUpSDate());
                    // Date.compareTo returns exactly -1, 0 or 1. The start parses to midnight, so
                    // -1 only happens while the start day is still ahead. Any time of day in the
                    // start string is ignored.
                    int resultSDate = new Date().compareTo(oldSDate);

                    ////如果 "現在時間"  在 "指定的開始時間" 之前  =  不給報名
                    if (resultSDate == -1) {
                        // Before the start the badge is removed with GONE, unlike the closed case,
                        // which keeps the view and changes its drawable.
                        binding.singUpImg.setVisibility(View.GONE);
                        getItem(position).setShowSingUp(false);
                    }

                } else if (signUpSDate.isEmpty() && !signUpEDate.isEmpty()) {
                    //沒"開始"日期有"結束"日期

                    Date oldEDate = sdf.parse(getItem(position).getSignUpEDate());
                    // A result of 1 means now is past midnight of the end day, so it is that day
                    // or later; the hour and minute test below narrows the end day itself.
                    int resultEDate = new Date().compareTo(oldEDate);

                    //時間為12:15
                    String[] eSplit = signUpEDate.split(" ");

                    //一:12 二:15
                    String[] eTime = eSplit[1].split(":");
                    // The end string must hold a space-separated hour:minute part after the date.
                    // eSplit[1] and parseInt depend on it, and their exceptions are not
                    // ParseException, so the catch below does not cover them.
                    int eHour = Integer.parseInt(eTime[0]);
                    int eMinute = Integer.parseInt(eTime[1]);

                    ////如果 "開始時間" 已過    且  "現在時間"  已過  "指定結束的的時間"  =  不給報名
                    if (resultEDate == 1 && (!sdf.format(new Date()).equals(sdf.format(oldEDate)) || eHour < hour || (eHour == hour && eMinute < minute))) {

                        // Example with an end of 12:15 on today's date. At 12:14 the hour matches
                        // and 15 is not below 14, so it stays open. At 12:15 it is still open
                        // because the test is strict. At 12:16 or 13:00 it closes.
                        if (App.lang.equals("tw")) {
                            binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon12_tw));
                        } else if (App.lang.equals("cn")) {
                            binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon12_cn));
                        } else if (App.lang.equals("en")) {
                            binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon12_en));
                        }
                        // Marks the item so later readers of the list see that sign-up is not
                        // offered.
                        getItem(position).setShowSingUp(false);
                    }

                } else if (!signUpSDate.isEmpty() && !signUpEDate.isEmpty()) {
                    //有"開始"日期有"結束"日期

                    Date oldSDate = sdf.parse(getItem(position).getSignUpSDate());
                    // Both bounds are parsed before either is checked, so an unparseable end value
                    // leaves the block even for items whose start is still ahead.
                    int resultSDate = new Date().compareTo(oldSDate);

                    Date oldEDate = sdf.parse(getItem(position).getSignUpEDate());
                    int resultEDate = new Date().compareTo(oldEDate);

                    //時間為12:15
                    String[] eSplit = signUpEDate.split(" ");

                    //一:12 二:15
                    String[] eTime = eSplit[1].split(":");
                    int eHour = Integer.parseInt(eTime[0]);
                    int eMinute = Integer.parseInt(eTime[1]);

                    //如果 "現在時間"  在 "指定的開始時間" 之前  =  不給報名
                    if (resultSDate == -1) {
                        // The start is tested first, so an item whose start day is ahead is hidden
                        // even when its end has also passed.
                        binding.singUpImg.setVisibility(View.GONE);
                        getItem(position).setShowSingUp(false);
                    } else if (resultEDate == 1 && (!sdf.format(new Date()).equals(sdf.format(oldEDate)) || eHour < hour || (eHour == hour && eMinute < minute))) {   ////如果 "開始時間" 已過    且  "現在時間"  已過  "指定結束的的時間"  =  不給報名
                        // This is the same end-of-window test as the end-only case, reached only
                        // once the start day has arrived.
                        if (App.lang.equals("tw")) {
                            binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon12_tw));
                        } else if (App.lang.equals("cn")) {
                            binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon12_cn));
                        } else if (App.lang.equals("en")) {
                            binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon12_en));
                        }
                        getItem(position).setShowSingUp(false);
                    }

                } else {
                    if (App.lang.equals("tw")) {
                        binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon01_tw));
                    } else if (App.lang.equals("cn")) {
                        binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon01_cn));
                    } else if (App.lang.equals("en")) {
                        binding.singUpImg.setImageDrawable(mContext.getDrawable(R.drawable.class_icon01_en));
                    }
                    getItem(position).setShowSingUp(true);
                }

            } else {
                //不顯示
                binding.singUpImg.setVisibility(View.INVISIBLE);
                // With sign-up switched off the badge becomes INVISIBLE rather than GONE, so it
                // still reserves its space in the row.
                getItem(position).setShowSingUp(false);
            }

        } catch (ParseException e) {
            // A parse failure is only logged. The badge keeps whatever earlier steps set, and the
            // rest of the row is still filled.
            e.printStackTrace();
        }


        //日期
        try {
            String month = "";
            // Parsing and then reformatting gives zero-padded parts, so a month written as 5 comes
            // back as 05 and matches the table below.
            Date oldDate = sdf.parse(getItem(position).getActSDateTime());
            String[] split = sdf.format(oldDate).split("/");

            // For tw and cn the numeric month shows at size 40 alongside month02Tv. Every other
            // language hides month02Tv and shows an English abbreviation at size 30.
            if (App.lang.equals("tw") || App.lang.equals("cn")) {
                binding.month02Tv.setVisibility(View.VISIBLE);
                binding.monthTv.setTextSize(40);
                binding.monthTv.setText(split[1]);
            } else {
                binding.month02Tv.setVisibility(View.GONE);

                // After reformatting, split[1] is always 01 to 12, so exactly one branch assigns
                // month.
                if (split[1].equals("01")) {
                    month = "Jan.";
                } else if (split[1].equals("02")) {
                    month = "Feb.";
                } else if (split[1].equals("03")) {
                    month = "Mar.";
                } else if (split[1].equals("04")) {
                    month = "Apr.";
                } else if (split[1].equals("05")) {
                    month = "May.";
                } else if (split[1].equals("06")) {
                    month = "Jun.";
                } else if (split[1].equals("07")) {
                    month = "Jul.";
                } else if (split[1].equals("08")) {
                    month = "Aug.";
                } else if (split[1].equals("09")) {
                    month = "Sep.";
                } else if (split[1].equals("10")) {
                    month = "Oct.";
                } else if (split[1].equals("11")) {
                    month = "Nov.";
                } else if (split[1].equals("12")) {
                    month = "Dec.";
                }

                binding.monthTv.setTextSize(30);
                binding.monthTv.setText(month);
            }

        } catch (ParseException e) {
            // If the start can't be parsed, the month views keep their layout values while the
            // text fields below are still set.
            e.printStackTrace();
        }


        binding.titleTv.setText(getItem(position).getActSubject());
        // timeTv shows the raw start string, not the reformatted date used for the month.
        binding.timeTv.setText(getItem(position).getActSDateTime());
        binding.locationTv.setText(getItem(position).getActPlace());
        binding.userTv.setText(getItem(position).getActOrganiser());

        return binding.getRoot();
    }
}
