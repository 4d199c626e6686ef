/*
 * Collects a point amount and a product name, then opens PointScanningActivity in Point mode once
 * camera permission is held. The name field is refilled from the ShopNo preference, which
 * SignUpPointsActivity saves before starting this screen, and the entered values are handed on
 * through preferences instead of Intent extras.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivitySignUpPointDetailBinding;

public class SignUpPointsDetailActivity extends BaseActivity<ActivitySignUpPointDetailBinding> {

    private String Point = "", ActId = "", SeId = "", ProductName = "";
    private String ShopNo = "";

    @Override
    protected void initView() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.sendBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermissionCamera();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so any edit to the name field is replaced by ShopNo when the user
        // returns from the scanner.
        ShopNo = sharedPreferences.getString("ShopNo", "");
        binding.nameEd.setText(ShopNo);
    }

    private void getPermissionCamera() {
        // Without camera permission only the request is made; nothing is saved or started, so the
        // button must be tapped again after permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionUtil.checkPermissionGranted(PERMISSION)) {
                permissionUtil.performCodeWithPermission(PERMISSION);
            }
        } else {
            Point = binding.pointEd.getText().toString();
            ActId = sharedPreferences.getString("ActId", "");
            SeId = sharedPreferences.getString("SeId", "");
            ProductName = binding.nameEd.getText().toString();
            // Only emptiness is checked here, and the text is passed on as typed.
            if (Point.isEmpty()) {
                toast(getString(R.string.hint27));
            } else {
                // Point and ProductName are left in preferences under those keys, and the scanning
                // screen receives only ScanType as an extra.
                sharedPreferences.edit().putString("Point", Point).apply();
                sharedPreferences.edit().putString("ProductName", ProductName).apply();
                startActivity(new Intent(this, PointScanningActivity.class)
                        .putExtra("ScanType", "Point"));
            }


        }
    }
}
