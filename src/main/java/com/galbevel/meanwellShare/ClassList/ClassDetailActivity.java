/*
 * Fills a detail screen from intent extras: strings go straight into TextViews, and four
 * serialized lists feed the time text, the image banner and two link lists whose rows open their
 * URL in another app. Section headers fold their content through fold, which reads the content's
 * current visibility instead of keeping a flag. The next button shows only when the extras allow
 * sign-up, and its tap opens login or passes the activity's extras and sessions on to
 * ClassSignUpActivity. Everything is wired once in initView, and the lists are read before the
 * adapters and listeners that use them.
 */
package com.galbevel.meanwellShare.ClassList;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.ClassList.Adapter.RelatedAdapter;
import com.galbevel.meanwellShare.ClassList.Adapter.UrlAdapter;
import com.galbevel.meanwellShare.ClassList.Model.S_ActBannerList;
import com.galbevel.meanwellShare.ClassList.Model.S_ActSessions;
import com.galbevel.meanwellShare.ClassList.Model.S_DownloadList;
import com.galbevel.meanwellShare.ClassList.Model.S_RelatedList;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityClassDetailBinding;
import com.galbevel.meanwellShare.tools.view.GlideImageLoader;

import java.util.ArrayList;

/**
 * Shows one activity or class from the extras that ClassListActivity and MemberCenterActivity
 * put in the intent; the next button leads to its sign-up, through login when logged out.
 */
public class ClassDetailActivity extends BaseActivity<ActivityClassDetailBinding> {

    /**
     * Each list stays empty unless a non-null extra replaces it, so the loops, banner and adapters
     * below never see null.
     */
    private ArrayList<S_ActBannerList> bannerListData = new ArrayList<>();
    private ArrayList<S_ActSessions> sessionsData = new ArrayList<>();
    private ArrayList<S_DownloadList> downloadData = new ArrayList<>();
    private ArrayList<S_RelatedList> relatedData = new ArrayList<>();

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing string extra gives null, which TextView shows as empty text.
        binding.titleTv.setText(intent.getStringExtra("title"));
        binding.subjectTv.setText(intent.getStringExtra("actSubject"));
        binding.introductionTv.setText(intent.getStringExtra("actDes"));
        binding.positionTv.setText(intent.getStringExtra("actPlace"));
        binding.organizerTv.setText(intent.getStringExtra("actOrganiser"));
        binding.noticeTv.setText(intent.getStringExtra("actNotice"));

        // An extra that is not an ArrayList fails the cast with ClassCastException.
        if (intent.getSerializableExtra("actBannerListData") != null) {
            bannerListData = (ArrayList<S_ActBannerList>) intent.getSerializableExtra("actBannerListData");
        }
        if (intent.getSerializableExtra("actSessionsData") != null) {
            sessionsData = (ArrayList<S_ActSessions>) intent.getSerializableExtra("actSessionsData");
        }
        if (intent.getSerializableExtra("downloadData") != null) {
            downloadData = (ArrayList<S_DownloadList>) intent.getSerializableExtra("downloadData");
        }
        if (intent.getSerializableExtra("relatedListData") != null) {
            relatedData = (ArrayList<S_RelatedList>) intent.getSerializableExtra("relatedListData");
        }

        // The activity's time, then one line for each of its sessions.
        StringBuilder time = new StringBuilder(intent.getStringExtra("actTime") == null ? "" : intent.getStringExtra("actTime"));
        // Example: sessions A and B add the lines "A s1 ~ e1" and "B s2 ~ e2" under the actTime
        // line. With no sessions only actTime, or empty text, remains.
        for (S_ActSessions session : sessionsData) {
            time.append("\n").append(session.getSeTitle()).append(" ")
                    .append(session.getSeSDateTime()).append(" ~ ").append(session.getSeEDateTime());
        }
        binding.timeTv.setText(time.toString());

        // The banner is 3/5 of the screen width high, as on the other detail screens.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The integer division happens first: a width of 1080 gives 216 * 3 = 648 pixels, and a
        // width of 1083 also gives 648.
        binding.banner.setLayoutParams(new LinearLayout.LayoutParams(width, (width / 5) * 3));
        ArrayList<String> bannerList = new ArrayList<>();
        for (int i = 0; i < bannerListData.size(); i++) {
            bannerList.add(bannerListData.get(i).getPicLink());
        }
        // With no pictures the banner is hidden instead of being started with an empty list.
        if (!bannerListData.isEmpty()) {
            binding.banner.setImages(bannerList).setImageLoader(new GlideImageLoader()).start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }

        binding.urlLV.setAdapter(new UrlAdapter(this, downloadData));
        binding.relatedLV.setAdapter(new RelatedAdapter(this, relatedData));
        // The adapters hold the same lists these listeners index, so row n opens the link of
        // element n.
        binding.urlLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ACTION_VIEW goes to whichever app handles the parsed URI; if none does,
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadData.get(position).getLink())));
            }
        });
        binding.relatedLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(relatedData.get(position).getLink())));
            }
        });

        // Each section header folds its content in and out.
        fold(binding.introductionLL, binding.arrowImg01, binding.introductionTv);
        fold(binding.timeLL, binding.arrowImg02, binding.timeTv);
        fold(binding.posLL, binding.arrowImg03, binding.positionTv);
        fold(binding.organizerLL, binding.arrowImg04, binding.organizerTv);
        fold(binding.noticeLL, binding.arrowImg05, binding.noticeTv);
        fold(binding.otherLL, binding.arrowImg06, binding.otherDLL);

        // finish closes this screen and returns to the one below it in the back stack.
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sign-up is offered while it is open and the member has not signed up yet.
        boolean canSignUp = intent.getBooleanExtra("isShowSingUp", false) && !intent.getBooleanExtra("isSignUp", false);
        // Both flags default to false, so a caller that sets neither hides the button.
        binding.nextBtn.setVisibility(canSignUp ? View.VISIBLE : View.GONE);
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ISLOGIN is read at tap time. When logged out, the tap only opens login and
                // returns, so reaching sign-up takes a second tap after logging in.
                if (!sharedPreferences.getBoolean("ISLOGIN", false)) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Absent boolean extras are passed on as false and absent strings as null;
                // sessionsData is passed on even when empty.
                startActivity(new Intent(ClassDetailActivity.this, ClassSignUpActivity.class)
                        .putExtra("actId", intent.getStringExtra("actId"))
                        .putExtra("actSubject", intent.getStringExtra("actSubject"))
                        .putExtra("isOnLineAct", intent.getBooleanExtra("isOnLineAct", false))
                        .putExtra("isOnSiteAct", intent.getBooleanExtra("isOnSiteAct", false))
                        .putExtra("isSession", intent.getBooleanExtra("isSession", false))
                        .putExtra("isMeals", intent.getBooleanExtra("isMeals", false))
                        .putExtra("eMax", intent.getStringExtra("eMax"))
                        .putExtra("pMax", intent.getStringExtra("pMax"))
                        .putExtra("actSessionsData", sessionsData));
            }
        });
    }

    /**
     * Each tap flips content: visible content is hidden and arrow_up02 is shown, while hidden
     * content is shown with arrow_down02. The direction of the first tap depends on the visibility
     * the layout gives content.
     */
    private void fold(View header, ImageView arrow, View content) {
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean open = content.getVisibility() == View.VISIBLE;
                content.setVisibility(open ? View.GONE : View.VISIBLE);
                arrow.setImageDrawable(getDrawable(open ? R.drawable.arrow_up02 : R.drawable.arrow_down02));
            }
        });
    }
}
