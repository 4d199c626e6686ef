/*
 * Shows a completion screen with the point count from the Intent extra Point, followed by a suffix
 * string, and a gift image chosen by App.lang. The back button finishes this screen, and the send
 * button returns to SignUpPointsActivity through startActivityClearTop, where onResume fetches the
 * record again.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivitySignUpRecordCompleteBinding;

public class SignUpPointsCompleteActivity extends BaseActivity<ActivitySignUpRecordCompleteBinding> {

    @Override
    protected void initView() {

        Display display = this.getWindowManager().getDefaultDisplay();    // 取得螢幕寬度
        int width = display.getWidth();
        int height = width / 5 * 3;
        LinearLayout.LayoutParams btn = new LinearLayout.LayoutParams(width, height);

        // If the Point extra is missing, string concatenation shows the word null before the
        // suffix.
        binding.pointNum.setText(getIntent().getStringExtra("Point") + getString(R.string.str190));
        // Languages other than tw, cn and en keep the image set in the layout.
        if (App.lang.equals("tw")) {
            binding.giftBtn.setImageDrawable(getDrawable(R.drawable.gift_point_tw));
        } else if (App.lang.equals("cn")) {
            binding.giftBtn.setImageDrawable(getDrawable(R.drawable.gift_point_sm));
        } else if (App.lang.equals("en")) {
            binding.giftBtn.setImageDrawable(getDrawable(R.drawable.gift_point_en));
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.sendBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityClearTop(SignUpPointsActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
