/*
 * Shows the balance passed in the "Point" extra after a transfer. On confirmation it clears the
 * "ScanPoint" flag and returns to SignUpPointsActivity.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.view.View;

import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.databinding.ActivitySignUpPointCompleteBinding;

public class SignUpPointsTransferCompleteActivity extends BaseActivity<ActivitySignUpPointCompleteBinding> {

    @Override
    protected void initView(){
        binding.pointNum2.setText(getIntent().getStringExtra("Point"));

        binding.completeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Clearing ScanPoint keeps a later transfer screen from reusing this scan's
                // values.
                sharedPreferences.edit().putBoolean("ScanPoint",false).apply();
                startActivityClearTop(SignUpPointsActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
