/*
 * Base screen for the app: it inflates the subclass's ViewBinding by reflection, loads the user
 * SharedPreferences, sets the content view and then calls the subclass's initView. It also manages
 * fragments by tag, keeping a list of fragment names in first-shown order plus backStates, the
 * name last shown; showFragment, closeFragment, closeOther and findBackFragment all read and
 * update that list together. An isOnPause flag, set in onPause and cleared in onResume, blocks
 * show and close while the screen is paused. The class also provides one lazily built loading
 * dialog, permission callbacks, slide transitions, string preference helpers and a launcher badge
 * broadcast.
 */
package com.galbevel.meanwellShare;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.galbevel.meanwellShare.tools.SharedPreferencesManager;
import com.galbevel.meanwellShare.tools.utils.LogUtil;
import com.galbevel.meanwellShare.tools.utils.PermissionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses must extend this class directly with a concrete binding type, because onCreate reads
 * only the immediate generic superclass; otherwise binding is never set.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Assigned in onCreate before initView runs, so initView can use it.
     */
    protected VB binding;

    public final String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA, // QRCODE 掃描
            Manifest.permission.READ_EXTERNAL_STORAGE, // 讀取儲存 -> 開啟相簿
            Manifest.permission.CALL_PHONE, // 打電話
    };//這裡填寫所需要的權限

    /**
     * Created with this activity at construction; checkPermission recreates it if it has been set
     * to null.
     */
    protected PermissionUtil permissionUtil = new PermissionUtil(this);  // 聲明工具類

    private Dialog loadingDialog;

    /**
     * Fragment tags (BaseFragment names), each added once in the order first shown;
     * findBackFragment treats this order as the back order.
     */
    protected List<String> fragments = new ArrayList<>();
    /**
     * Name of the fragment last passed to showFragment; empty until the first call.
     */
    protected String backStates = "";
    /**
     * Set in onPause and cleared in onResume; while it is set, showFragment and closeFragment do
     * nothing.
     */
    protected boolean isOnPause = false;
    public SharedPreferences sharedPreferences;

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is visible, and asks for dark status bar icons
        // on a light background.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // The first type argument is the binding class, e.g. for MainActivity extends
            // BaseActivity<ActivityMainBinding> this is ActivityMainBinding.class.
            Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                // Calls the generated static inflate(LayoutInflater); a failure is rethrown with
                // its cause.
                binding = (VB) clazz.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | NullPointerException e) {
                throw new RuntimeException(e);
            }
        }
        // Loaded before initView so that initView and editSP/getSP can use it.
        sharedPreferences = SharedPreferencesManager.getUser_SP(BaseActivity.this);
        setContentView(this.binding.getRoot());
        initView();
    }

    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";
    private static final String EXTRA_BADGE_COUNT_PACKAGE_NAME = "badge_count_package_name";
    private static final String EXTRA_BADGE_COUNT_CLASS_NAME = "badge_count_class_name";
    private static final String EXTRA_BADGE_COUNT = "badge_count";

    /**
     * Sends an implicit broadcast with the count, package name and launcher activity name; only a
     * launcher that listens for this action updates the icon badge, and with no receiver nothing
     * happens.
     */
    public static void setBadgeCount(final Context context, int count) {
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra(EXTRA_BADGE_COUNT, count);
        intent.putExtra(EXTRA_BADGE_COUNT_PACKAGE_NAME, context.getPackageName());
        intent.putExtra(EXTRA_BADGE_COUNT_CLASS_NAME, getLauncherClassName(context));
        context.sendBroadcast(intent);
    }

    /**
     * Finds this package's MAIN/LAUNCHER activity. MATCH_DEFAULT_ONLY also requires
     * CATEGORY_DEFAULT, so the lookup is retried without flags if the first one finds nothing.
     */
    private static String getLauncherClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(context.getPackageName());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            resolveInfo = pm.resolveActivity(intent, 0);
        }
        return resolveInfo.activityInfo.name;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag lets fragment transactions run again.
        this.isOnPause = false;
        // This overload only makes sure permissionUtil exists; it asks for nothing.
        checkPermission();

        // 判断默认区域的语言是否为中文
        if (Locale.getDefault().getLanguage().equals("zh")) {
            // 判断默认区域(CN)是否为中国
            boolean isCN = Locale.getDefault().getCountry().equals("CN");
            if (isCN) {
                App.lang = "cn";
            } else {
                App.lang = "tw";
            }
        } else {
            App.lang = "en";
        }
    }

    /**
     * Takes a color resource id, not a color value. Translucent status must be cleared and system
     * bar backgrounds enabled for setStatusBarColor to take effect.
     */
    protected void setStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(BaseActivity.this, color));
    }

    protected void checkPermission() {    //當需要用到時就先檢查權限
        if (permissionUtil == null) {
            permissionUtil = new PermissionUtil(this);
        }
    }

    /**
     * Delegates the granted check for the given permissions to permissionUtil.
     */
    protected boolean checkPermission(String... permissions) {
        return permissionUtil.checkPermissionGranted(permissions);
    }

    /**
     * @param requestCode  請求碼
     * @param permissions  權限
     * @param grantResults 授權資訊
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        LogUtil.e("PermissionLog", "權限！！！");
        // Only PermissionUtil's own request is handled here; other codes go to super.
        if (requestCode == PermissionUtil.REQUEST_CODE) {//當請求碼與自訂權限請求碼一致時，執行下列指令
            for (int grantResult : grantResults){
                Log.e("grantResults", grantResult + "");
            }
            Log.e("grantResults", grantResults.length + "");
            // The grant results decide which of the two subclass hooks runs.
            if (permissionUtil.verifyPermissions(grantResults)) {
                permissionOK();
            } else {
                permissionNO();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Empty hooks that subclasses override to react to the permission outcome.
     */
    protected void permissionOK() {

    }

    protected void permissionNO() {

    }


    /**
     * The transition is overridden right after startActivity, so it applies to this launch.
     */
    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(BaseActivity.this, clazz));
        slideIn();
    }

    /**
     * With CLEAR_TOP an existing instance of the target in the task has the activities above it
     * finished; this screen is finished too and slides out.
     */
    public void startActivityClearTop(Class<?> clazz) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        slideOut();
    }

    protected void toast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * 請求權限
     *
     * @param permissions
     */
    protected void askPermission(String... permissions) {

        // Results come back through onRequestPermissionsResult, which calls permissionOK or
        // permissionNO only for PermissionUtil.REQUEST_CODE.
        if (permissionUtil != null) {
            permissionUtil.performCodeWithPermission(permissions);
        }
    }

    /**
     * 呼叫fragment
     *
     * @param fragment
     */
    public void showFragment(BaseFragment fragment) {
        // Skipped while paused, so no transaction is committed after the state may have been
        // saved, when commit() throws.
        if (this.isOnPause) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 先隱藏
        for (String f : fragments) {
            Fragment fragment2 = getSupportFragmentManager().findFragmentByTag(f);
            if (fragment2 != null) {
                if (!fragment.getFragmentName().equals(f)) {
                    ft.hide(fragment2);
                }
            }
        }
        // The passed instance is used only for its name: a fragment with that tag must already be
        // in the manager to be shown, though the name is recorded below either way.
        Fragment fragment2 = getSupportFragmentManager().findFragmentByTag(fragment.getFragmentName());
        if (fragment2 != null) {
            if (!fragment2.isVisible()) {
                ft.show(fragment2);
            }
        }

        // Each name is appended only once, so showing it again keeps its original position in the
        // order.
        if (fragments.indexOf(fragment.getFragmentName()) == -1) {
            fragments.add(fragment.getFragmentName());
        }
        backStates = fragment.getFragmentName();
        ft.commit();
    }

    /**
     * 移除fragment
     *
     * @param fragmentName
     */
    public void closeFragment(String... fragmentName) {
        if (this.isOnPause) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // With no names given it closes every tracked fragment; the list is copied first because
        // fragments.remove runs inside the loop. A name with no fragment in the manager stays in
        // the list.
        String arr[] = fragmentName.length == 0 ? fragments.toArray(new String[0]) : fragmentName;
        for (String f : arr) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(f);
            if (fragment != null) {
                ft.remove(fragment);
                fragments.remove(f);
            }
        }
        ft.commit();

    }

    /**
     * 移除之前在顯示
     *
     * @param fragment
     * @param removeFragments
     */
    public void closeAndShow(BaseFragment fragment, String... removeFragments) {
        // The show runs about 100 ms later on the calling thread's looper; if the screen pauses in
        // between, showFragment returns without doing anything.
        closeFragment(removeFragments);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showFragment(fragment);
            }
        }, 100);
    }

    /**
     * 清空某一個fragment以外的所有
     *
     * @param fragmentName
     */
    public void closeOther(String fragmentName) {
        // Iterates over a copy for the same reason as closeFragment; each tag must belong to a
        // BaseFragment because of the cast.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (String f : fragments.toArray(new String[0])) {
            BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(f);
            if (fragment != null) {
                if (!fragment.getFragmentName().equals(fragmentName)) {
                    ft.remove(fragment);
                    fragments.remove(f);
                }
            }
        }
        ft.commit();
    }

    /**
     * 找到backStates前一個fragment
     */
    public BaseFragment findBackFragment() {
        // Example: fragments [A, B, C] with backStates C gives index 2, so B is returned.
        // backStates A gives -1, and a name not in the list gives -2; both return null.
        int currentDeep = fragments.indexOf(backStates);

        currentDeep--;
        if (currentDeep < 0) {
            return null;
        }

        return (BaseFragment) getSupportFragmentManager().findFragmentByTag(fragments.get(currentDeep));

    }

    /**
     * 依索引取得fragment
     */
    public BaseFragment findFragmentFromArray(int index) {

        // An empty list returns null; otherwise index must be between 0 and size-1 or List.get
        // throws IndexOutOfBoundsException.
        if (fragments.size() == 0) {
            return null;
        }
        return (BaseFragment) getSupportFragmentManager().findFragmentByTag(fragments.get(index));

    }

    public void showDialog(String msg) {
        // Built once and reused: it cannot be cancelled by back or an outside touch, and it is 60%
        // of the screen width, e.g. 1080 px gives 648 px.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.mDialog);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
            Window window = loadingDialog.getWindow();
            int w = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
            if (window != null) {
                window.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        TextView tv = loadingDialog.findViewById(R.id.tv);
        // An empty message shows the default loading text; otherwise the given text replaces the
        // previous one even if the dialog is already open.
        if (msg.equals("")) {
            tv.setText("加載中...");
        } else {
            tv.setText(msg);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void exitApp() {
        // Sends the user to the home screen in a new task, which only moves the app to the
        // background; no activity is finished.
        if (Build.VERSION.SDK_INT > 7) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void slideIn() {
        // slideIn follows a launch, and slideOut follows a finish or back press.
        overridePendingTransition(R.anim.slide_out_to_left, R.anim.slide_in_to_left);
    }

    protected void slideOut() {
        overridePendingTransition(R.anim.slide_in_to_right, R.anim.slide_out_to_right);
    }

    protected void finishSlideOut() {
        finish();
        slideOut();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        slideOut();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog window does not outlive its activity.
        dismissDialog();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set after super.onPause; it stays true until the next onResume.
        this.isOnPause = true;
    }

    public void editSP(String keyWord, String string) {
        // apply() writes in the background; getSP returns "" for a key that was never stored.
        SharedPreferences.Editor mEdit = sharedPreferences.edit();
        mEdit.putString(keyWord, string);
        mEdit.apply();
    }

    public String getSP(String keyWord) {
        return sharedPreferences.getString(keyWord, "");
    }

}
