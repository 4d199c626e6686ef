/*
 * Application subclass that holds app-wide static settings (the current language code, two host
 * base addresses, web page names and relative API endpoint paths) and applies the locale during
 * process start. The framework calls attachBaseContext before onCreate, so the locale chosen
 * through LocalManageUtils is already in the base context before any resource is loaded. onCreate
 * applies the app language again to the application object and sets up the global ImageLoader, and
 * onConfigurationChanged applies the locale again whenever the system configuration changes. Every
 * API_ path starts with a slash and carries no host, so a host name has to be put in front of it.
 */
package com.galbevel.meanwellShare;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.galbevel.meanwellShare.tools.Local.LocalManageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class App extends Application {
    public static final String TAG = "BaseApplication";

    /**
     * Only a starting value: BaseActivity.onResume overwrites it with "cn", "tw" or "en" from the
     * device locale each time any screen resumes.
     */
    public static String lang = "tw"; // 語言 預設中文

    /**
     * Production and staging base addresses; neither is read anywhere in this class.
     */
    public static String formalHostname = "https://app.service.example";
    public static String testHostname = "https://staging.service.example";
    public static String API_HOSTNAME = "";

    /**
     * Page names relative to a host; OrderSearch and T_Ticket both point at the same page.
     */
    public static String Point = "memberPointHistory.aspx"; // 我的點數
    public static String GiftChange = "productSeries.aspx"; // 禮品兌換
    public static String OrderSearch = "memberOrderHistory.aspx"; // 訂單查詢
    public static String T_Ticket = "memberOrderHistory.aspx"; // 交易票卷

    public static Context CONTEXT;

    // MSP 活動&系統管理 常數變數
    public static String API_OnTimeActivityList = "/API_App/SystemSetting/OnTimeActivityList"; // 近期活動列表
    public static String API_App_Sys = "/API_App/SystemSetting/App_Sys"; // 系統設定
    public static String API_PushSwitch = "/API_App/SystemSetting/PushSwitch"; // 推播通知 儲存設定
    public static String API_CancelApply = "/API_App/MemberData/CancelApply"; // 取消報名
    public static String API_ActCheckInData = "/API_App/MemberData/ActCheckInData"; // 查詢顯示check-in資料
    public static String API_MyActivityList = "/API_App/MemberData/MyActivityList"; // 我參與的活動列表
    public static String API_GetApplyActivityDataByMonth = "/API_App/Calendar/GetApplyActivityDataByMonth"; // 日曆-檢視月事件
    public static String API_NewsList = "/API_App/HomePage/NewsList"; // 最新消息
    public static String API_CompList = "/API_App/HomePage/CompList"; // 相容性列表 --> 線上學習
    public static String API_SDGAuthCode = "/API_App/HomePage/SDGAuthCode"; // SDG序號認證
    public static String API_PushMsgList = "/API_App/HomePage/PushMsgList"; // PUSH訊息列表
    public static String API_ActivityList = "/API_App/HomePage/ActivityList"; // 活動管理 --> 我的活動 --> 我要報名
    public static String API_NewSaleList = "/API_App/HomePage/NewSaleList"; // 活動管理 --> 新品試用列表
    public static String API_TermsLink = "/API_App/SystemSetting/TermsLink"; // 系統 >> 條款>>取得APP上傳的條款連結
    public static String API_DelAccount = "/API_App/SystemSetting/DelAccount"; // 刪除帳號
    public static String API_MemberPicUpdate = "/API_App/MemberData/MemberPicUpdate"; // 上傳會員圖片
    public static String API_ActivitySignUp = "/API_App/HomePage/ActivitySignUp"; // 報名活動
    public static String API_PushMsgRead = "/API_App/HomePage/PushMsgRead"; // 點擊推播通知改為已讀的api
    public static String API_MemberActCheckIn = "/API_App/MemberData/MemberActCheckIn"; // 掃描QRCode確認check-in
    public static String API_ActivityCheckIn = "/API_App/SystemSetting/ActivityCheckIn";//確認/取消報名者check-in

    // 點數管理 常數變數
    public static String API_NowPoints = "/API_App/ActPoints/NowPoints"; // 我的點數
    public static String API_TransactionRecord = "/API_App/ActPoints/TransactionRecord"; // 交易紀錄
    public static String API_GetTicket = "/API_App/MemberData/GetTicket"; // 取得二維碼
    public static String API_PointTransfer = "/API_App/ActPoints/PointTransfer"; // 點數贈送 -> 確認贈送
    public static String API_WriteOff = "/API_App/ActPoints/WriteOff"; // 點數管理 -> 我要銷分
    public static String API_ReturnTransaction = "/API_App/ActPoints/ReturnTransaction"; // 交易紀錄－取消交易

    // 會員管理 常數變數
    public static String API_DomainSetting = "/API_App/SystemSetting/DomainSetting"; // APP domain setting -> DomainSetting
    public static String API_OtherLogin = "/API_App/MemberData/OtherLogin"; // 三方登入
    public static String API_OtherLoginBind = "/API_App/MemberData/OtherLoginBind"; // 三方登入-綁定
    public static String API_OtherLoginUnBind = "/API_App/MemberData/OtherLoginUnBind"; // 三方登入-解除綁定
    public static String API_EmailVerify = "/API_App/MemberData/EmailVerify"; // Email認證
    public static String API_SendVerifyCode = "/API_App/MemberData/SendVerifyCode"; // 發送手機驗證碼
    public static String API_Register = "/API_App/MemberData/Register"; // 註冊功能
    public static String API_LOGIN = "/API_App/MemberData/Login"; // 登入
    public static String API_ForgetPassword = "/API_App/MemberData/ForgetPassword"; // 忘記密碼
    public static String API_GetData = "/API_App/MemberData/GetData"; // 快速登入 | 自動登入
    public static String API_UpdateData = "/API_App/MemberData/UpdateData"; // 更新資料 | 登出
    public static String API_AccountVerify = "/API_App/ActPoints/AccountVerify"; // 查詢用戶當前可使用點數

    @Override
    protected void attachBaseContext(Context base) {
        // Records the system language from the raw base context first, and only then wraps it with
        // the chosen locale, so the wrapped context given to super resolves strings in the app
        // language for the whole process.
        LocalManageUtils.setSystemCurrentLanguage(base);
        super.attachBaseContext(LocalManageUtils.setLocale(base));
        Log.d(TAG, "attachBaseContext");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after attachBaseContext. The language is applied again to the application itself,
        // then the ImageLoader singleton gets its default configuration, which the library needs
        // before it loads any image.
        LocalManageUtils.setAppLanguage(this);
        // The settings screen clears this loader's caches.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        Log.d(TAG, "onCreate");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change such as a system language switch resets resource configuration,
        // so the app locale is applied again through the application context.
        LocalManageUtils.onConfigurationChanged(getApplicationContext());
        Log.d(TAG, "onConfigurationChanged");
    }
}
