/*
 * Shows one push message passed in through intent extras (title, subtitle, send time) and, unless
 * its ContentData is "HOMEPAGE", offers a next button that routes to a related screen. On a click,
 * the fixed keywords "MyActivityList", "MyActivityListV2" and "ActpTransactionRecord" jump
 * straight to a list or centre screen. Any other ContentData is read according to Kind: "0" treats
 * it as a URI opened with ACTION_VIEW, and "1" splits it on underscores into a target keyword
 * followed by ids. For Kind "1" the ids reach the next screen through sharedPreferences keys
 * written just before startActivity, not through intent extras.
 */
package com.galbevel.meanwellShare.Home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.Record.SignUpPointsActivity;
import com.galbevel.meanwellShare.Center.Record.SignUpRecordActivity;
import com.galbevel.meanwellShare.Center.Record.SignUpRecordDetailActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityPushCheckBinding;

public class PushCheckActivity extends BaseActivity<ActivityPushCheckBinding> {
    String TitleName = "";
    String SubTitle = "";
    String SentTime = "";
    String ContentData = "";
    String Title = "";
    String Kind = "";
    /**
     * MyActivity, MyActStatus, ApplyId, ActId and SeId are filled only inside the click handler,
     * from the underscore-separated ContentData, and are then copied into sharedPreferences.
     */
    String MyActivity = "";
    String MyActStatus = "";
    String ApplyId = "";
    String ActId = "";
    String SeId = "";
    /**
     * Becomes true only in the fallback branch, when ContentData matches none of the fixed
     * keywords; it then opens the Kind-based routing below.
     */
    boolean Activity = false;

    @Override
    protected void initView() {
        // Kind and ContentData are read once here and cached in fields, so the click handler works
        // on these values rather than on the intent.
        Kind = getIntent().getStringExtra("Kind");
        ContentData = getIntent().getStringExtra("ContentData");
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.TitleNameTv.setText(getIntent().getStringExtra("TitleName"));
        binding.TitleNameTv.setTextColor(Color.parseColor("#006699"));
        binding.SubTitleTv.setText(getIntent().getStringExtra("SubTitle"));
        binding.SubTitleTv.setTextColor(Color.BLACK);
        binding.SendTimeTv.setText(getIntent().getStringExtra("SendTime"));
        binding.SendTimeTv.setTextColor(Color.BLACK);
        // A "HOMEPAGE" message has no follow-up target, so its next button is hidden.
        if (ContentData.equals("HOMEPAGE")) {
            binding.nextBtn.setVisibility(View.GONE);
        } else {
            binding.nextBtn.setVisibility(View.VISIBLE);
        }
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ContentData", ContentData);
                if (ContentData.equals("HOMEPAGE")) {
                    startActivityClearTop(MainActivity.class);
                } else if (ContentData.equals("MyActivityList")) {
                    startActivity(new Intent(PushCheckActivity.this, SignUpRecordActivity.class).putExtra("myActStatus", "1"));
                } else if (ContentData.equals("MyActivityListV2")) {
                    startActivity(new Intent(PushCheckActivity.this, SignUpRecordActivity.class).putExtra("myActStatus", "1"));
                } else if (ContentData.equals("ActpTransactionRecord")) {
                    startActivityClearTop(MemberCenterActivity.class);
                } else {
                    Activity = true;
                }
                if (Activity) {
                    if (Kind.equals("0")) {
                        // For Kind "0", the whole ContentData is a URI given to whatever app
                        // handles ACTION_VIEW for it.
                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(ContentData)));
                    } else if (Kind.equals("1")) {
                        // Worked example: "MyActivityList_2_123" gives parts [MyActivityList, 2,
                        // 123], so status "2", ApplyId "123" and the str09 title.
                        // "MyActivityListV2_1_45_7" gives status "1", ActId "45", SeId "7".
                        // "ActpTransactionRecord_45_7" gives ActId "45", SeId "7".
                        String[] parts = ContentData.split("_");
                        MyActivity = parts[0];
                        Log.e("MyActivity", MyActivity);
                        if (MyActivity.equals("HOMEPAGE")){
                            startActivity(new Intent(PushCheckActivity.this, MainActivity.class));
                        } else if (MyActivity.equals("MyActivityList")) {
                            MyActStatus = parts[1];
                            ApplyId = parts[2];
                            // Only status "1", "2" and "3" pick a title string; any other status
                            // leaves Title at its earlier value, which starts as "".
                            if (MyActStatus.equals("1")) {
                                Title = getString(R.string.str08);
                            } else if (MyActStatus.equals("2")) {
                                Title = getString(R.string.str09);
                            } else if (MyActStatus.equals("3")) {
                                Title = getString(R.string.str10);
                            }
                            // Each key goes through its own editor with apply(); apply updates the
                            // in-memory preferences at once, so the values are readable when the
                            // next activity starts, even though the disk write is asynchronous.
                            sharedPreferences.edit().putString("Intent", "0").apply();
                            sharedPreferences.edit().putString("MyActivity", MyActivity).apply();
                            sharedPreferences.edit().putString("MyActStatus", MyActStatus).apply();
                            sharedPreferences.edit().putString("ApplyId", ApplyId).apply();
                            sharedPreferences.edit().putString("TitleName", Title).apply();
                            startActivity(new Intent(PushCheckActivity.this, SignUpRecordDetailActivity.class));
                        } else if (MyActivity.equals("MyActivityListV2")) {
                            MyActStatus = parts[1];
                            ActId = parts[2];
                            SeId = parts[3];
                            if (MyActStatus.equals("1")) {
                                Title = getString(R.string.str08);
                            } else if (MyActStatus.equals("2")) {
                                Title = getString(R.string.str09);
                            } else if (MyActStatus.equals("3")) {
                                Title = getString(R.string.str10);
                            }
                            // Same handover as the branch above, but with ActId and SeId in place
                            // of ApplyId.
                            sharedPreferences.edit().putString("Intent", "0").apply();
                            sharedPreferences.edit().putString("MyActivity", MyActivity).apply();
                            sharedPreferences.edit().putString("MyActStatus", MyActStatus).apply();
                            sharedPreferences.edit().putString("ActId", ActId).apply();
                            sharedPreferences.edit().putString("SeId", SeId).apply();
                            sharedPreferences.edit().putString("TitleName", Title).apply();
                            startActivity(new Intent(PushCheckActivity.this, SignUpRecordDetailActivity.class));
                        } else if (MyActivity.equals("ActpTransactionRecord")) {
                            ActId = parts[1];
                            SeId = parts[2];
                            // This branch writes no MyActivity, MyActStatus or TitleName, so those
                            // keys keep any values stored earlier.
                            sharedPreferences.edit().putString("Intent", "0").apply();
                            sharedPreferences.edit().putString("ActId", ActId).apply();
                            sharedPreferences.edit().putString("SeId", SeId).apply();
                            startActivity(new Intent(PushCheckActivity.this, SignUpPointsActivity.class));
                        } else {
                            // An unrecognised first segment opens the detail screen without
                            // writing any keys, so it sees whatever was stored before.
                            startActivity(new Intent(PushCheckActivity.this, SignUpRecordDetailActivity.class));
                        }
                    }
                }
            }
        });
    }
}
