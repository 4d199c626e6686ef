/*
 * Receives Firebase Cloud Messaging data messages, raises a launcher badge count, and posts one
 * notification whose tap opens a screen chosen from the message's data. onMessageReceived copies
 * the data keys into instance fields and stores the badge count in the "MeanwellShare"
 * preferences. It then calls sendNotification, which reads those fields and the preferences object
 * on a new thread. That thread picks the target intent from ContentData and type, saves some
 * routing values to preferences, may download a big picture through getBitmapFromURL, and posts
 * under notification id 0. onNewToken stores each new registration token in the same preferences
 * file.
 */
package com.galbevel.meanwellShare.tools.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.Record.SignUpPointsActivity;
import com.galbevel.meanwellShare.Center.Record.SignUpRecordActivity;
import com.galbevel.meanwellShare.Center.Record.SignUpRecordDetailActivity;
import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Fields are written in onMessageReceived and read later by the thread started in
 * sendNotification, so onMessageReceived must fill them before sendNotification is called.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    
    double screenInches;
    String token;
    SharedPreferences sharedPreferences;
    /**
     * Values taken from the current message's data map, or parsed from ContentData when routing by
     * type; each message overwrites them.
     */
    String imageurl, contentText, contentTitle, bigContentTitle, summaryText, Kind, MyActivity, MyActStatus, ApplyId, ContentData,ActId,SeId,titleName;
    /**
     * True when ContentData is not one of the four fixed target names, meaning the destination is
     * chosen by the message's type key instead.
     */
    Boolean Activity = false;

    /**
     * Runs once per incoming message; the steps must stay in this order because sendNotification
     * depends on the fields and on the sharedPreferences field assigned here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("FCM", "onMessageReceived:" + remoteMessage.getFrom());
        Log.e("FCM", "onMessageReceived:" + remoteMessage.getMessageType());

        Log.e("123ada", "Q");
        // If reading the data throws, the catch only logs, and the badge update and notification
        // still run with the fields as they were.
        try {
            // An absent key gives an empty field, so no field keeps the previous message's value.
            imageurl = Objects.toString(remoteMessage.getData().get("imageurl"), "");
            bigContentTitle = Objects.toString(remoteMessage.getData().get("BigContentTitle"), "");
            summaryText = Objects.toString(remoteMessage.getData().get("SummaryText"), "");

            contentTitle = Objects.toString(remoteMessage.getData().get("ContentTitle"), "");
            contentText = Objects.toString(remoteMessage.getData().get("ContentText"), "");

            Kind = Objects.toString(remoteMessage.getData().get("type"), "");
            ContentData = Objects.toString(remoteMessage.getData().get("ContentData"), "");
            Log.e("123ada", ContentData);
        }catch (Exception e){
            Log.e("123ada", e.toString());
        }

        // Increment the stored launcher badge count for each received message
        sharedPreferences = getSharedPreferences("MeanwellShare", MODE_PRIVATE);
        // A stored value that is not an integer makes parseInt throw here, before any
        // notification is sent.
        String FCMbadge = sharedPreferences.getString("FCM_badge", "0");
        // For example, a stored "4" becomes 5, is saved back as the string "5", and the launcher
        // badge shows 5.
        int FCMbadge_int=Integer.parseInt(FCMbadge)+1;
        sharedPreferences.edit().putString("FCM_badge", FCMbadge_int+"").apply();
        ShortcutBadger.applyCount(this, FCMbadge_int);

        sendNotification(remoteMessage);

    }

    /**
     * Called when the registration token changes; each new token overwrites the previous one under
     * the key mpFCMID in the "MeanwellShare" file.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        sharedPreferences = getSharedPreferences("MeanwellShare", MODE_PRIVATE);
        token = s;
        sharedPreferences.edit().putString("mpFCMID", token).apply();
        Log.e("FCM", "Token:" + token);
    }

    /**
     * Builds and posts the notification on a separate thread, so this method returns before the
     * image download and the notify call finish.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        // Reset here, but the thread assigns it again before reading it.
        Activity=false;
        Log.e("FCM", "onMessageReceived:" +remoteMessage.getData().toString());

        Log.e("123ada", "Q01");
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Known in-app targets are handled below; anything else is routed by message type
                    if (ContentData.equals("HOMEPAGE")) {
                        Activity = false;
                    } else if (ContentData.equals("MyActivityList")) {
                        Activity = false;
                    } else if (ContentData.equals("MyActivityListV2")) {
                        Activity = false;
                    } else if (ContentData.equals("ActpTransactionRecord")) {
                        Activity = false;
                    }else {
                        Activity = true;
                    }

                    Intent intent;
                    if (Activity) {
                        // Type "0" treats ContentData as a URI and lets whatever app handles
                        // ACTION_VIEW for it open it, for example a web page in a browser.
                        if (Kind.equals("0")){
                            intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(ContentData));
                        }else if (Kind.equals("1")){
                            // Type "1" expects underscore-separated parts whose first part names
                            // the target; a value with fewer parts than its branch reads throws
                            // here, and the catch below ends the run without a notification.
                            String[]MyActivityArray=ContentData.split("_");
                            MyActivity=MyActivityArray[0];
                            Log.e("MyActivity",""+MyActivity);

                            // Example: "MyActivityList_2_123" gives status "2", ApplyId "123" and
                            // title str09, and opens SignUpRecordDetailActivity; the values go
                            // into shared preferences rather than intent extras.
                            if (MyActivity.equals("MyActivityList")){
                                MyActStatus=MyActivityArray[1];
                                ApplyId=MyActivityArray[2];
                                if (MyActStatus.equals("1")){
                                    titleName=getString(R.string.str08);
                                }else if (MyActStatus.equals("2")){
                                    titleName=getString(R.string.str09);
                                }else if (MyActStatus.equals("3")){
                                    titleName=getString(R.string.str10);
                                }
                                // Intent is set to "0" in each type-"1" branch that saves routing
                                // values.
                                sharedPreferences.edit().putString("Intent", "0").apply();
                                sharedPreferences.edit().putString("MyActivity", MyActivity).apply();
                                sharedPreferences.edit().putString("MyActStatus", MyActStatus).apply();
                                sharedPreferences.edit().putString("ApplyId", ApplyId).apply();
                                sharedPreferences.edit().putString("TitleName", titleName).apply();
                                intent = new Intent(MyFirebaseMessagingService.this, SignUpRecordDetailActivity.class);
                            }else if (MyActivity.equals("MyActivityListV2")){
                                MyActStatus=MyActivityArray[1];
                                ActId=MyActivityArray[2];
                                SeId=MyActivityArray[3];
                                if (MyActStatus.equals("1")){
                                    titleName=getString(R.string.str08);
                                }else if (MyActStatus.equals("2")){
                                    titleName=getString(R.string.str09);
                                }else if (MyActStatus.equals("3")){
                                    titleName=getString(R.string.str10);
                                }
                                sharedPreferences.edit().putString("Intent", "0").apply();
                                sharedPreferences.edit().putString("MyActivity", MyActivity).apply();
                                sharedPreferences.edit().putString("MyActStatus", MyActStatus).apply();
                                sharedPreferences.edit().putString("ActId", ActId).apply();
                                sharedPreferences.edit().putString("SeId", SeId).apply();
                                sharedPreferences.edit().putString("TitleName", titleName).apply();
                                intent = new Intent(MyFirebaseMessagingService.this, SignUpRecordDetailActivity.class);
                            }else if (MyActivity.equals("ActpTransactionRecord")){
                                ActId=MyActivityArray[1];
                                SeId=MyActivityArray[2];
                                sharedPreferences.edit().putString("Intent", "0").apply();
                                sharedPreferences.edit().putString("ActId", ActId).apply();
                                sharedPreferences.edit().putString("SeId", SeId).apply();
                                intent = new Intent(MyFirebaseMessagingService.this, SignUpPointsActivity.class);
                            }else{
                                intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
                            }

                        }else {
                            intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
                        }
                    } else {
                        // An exact target name maps to a fixed screen: both activity-list names
                        // open SignUpRecordActivity with myActStatus "1", and
                        // ActpTransactionRecord opens MemberCenterActivity.
                        if (ContentData.equals("HOMEPAGE")) {
                            intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
                        } else if (ContentData.equals("MyActivityList")) {
                            intent = new Intent(MyFirebaseMessagingService.this, SignUpRecordActivity.class).putExtra("myActStatus", "1");
                        } else if (ContentData.equals("MyActivityListV2")) {
                            intent = new Intent(MyFirebaseMessagingService.this, SignUpRecordActivity.class).putExtra("myActStatus", "1");
                        } else if (ContentData.equals("ActpTransactionRecord")) {
                            intent = new Intent(MyFirebaseMessagingService.this, MemberCenterActivity.class);
                        }else {
                            intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
                        }
                    }

                    // These extras read the raw data map again rather than the defaulted fields,
                    // so a message missing ContentData, ContentTitle, ContentText or type throws
                    // here and no notification is posted.
                    intent.putExtra("fcmmsg", remoteMessage.getData().get("ContentData").toString());
                    intent.putExtra("fcmtitle", remoteMessage.getData().get("ContentTitle").toString());
                    intent.putExtra("fcmtext", remoteMessage.getData().get("ContentText").toString());
                    intent.putExtra("fcmtype", remoteMessage.getData().get("type").toString());
                    // If an instance of the target activity is already in the task, the activities
                    // above it are closed when the notification is tapped.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Request code 0 is the same for every message, so FLAG_UPDATE_CURRENT gives an
                    // existing matching PendingIntent this message's extras.
                    PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0 /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    Log.e("123ada", "Q03");
                    // Default notification sound for the builders below; from API 26 the channel's
                    // sound setting governs instead.
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    //使用自定義大圖示
                    // Style stays null, so no style is attached to the builders below, when there is
                    // no image.
                    NotificationCompat.BigPictureStyle Style = null;
                    if (!imageurl.equals("")){
                        Style = new NotificationCompat.BigPictureStyle();
                        //　大圖示的標題
                        Style.setBigContentTitle(bigContentTitle);
                        // 顯示在小圖示右下角的訊息
                        Style.setSummaryText(summaryText);
                        // The download blocks this worker thread; if it fails, getBitmapFromURL
                        // returns null and the style has no picture.
                        Style.bigPicture(getBitmapFromURL(imageurl));
                    }

                    // Notification channels exist only from API 26, so the channel is created
                    // there, and older versions take the branch without one.
                    if (Build.VERSION.SDK_INT >= 26) {
                        String channelId = "MeanwellShare";
                        String channelDescription = "MeanwellShare";
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel mChannel = new NotificationChannel(channelId, channelId, importance);
                        mChannel.setDescription(channelDescription);
                        mChannel.enableLights(true);
                        mChannel.enableVibration(true);
                        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        // Creating a channel with an existing id does not change its importance,
                        // so calling this for every message does not undo the user's settings.
                        notificationManager.createNotificationChannel(mChannel);

                        NotificationCompat.Builder notificationBuilder =
                                new NotificationCompat.Builder(MyFirebaseMessagingService.this, channelId)
                                        .setContentTitle(contentTitle)
                                        .setContentText(contentText)
                                        .setAutoCancel(true)
                                        .setSound(defaultSoundUri)
                                        .setWhen(System.currentTimeMillis())
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .setContentIntent(pendingIntent)
                                        .setStyle(Style)
                                        .setChannelId(channelId);

                        // The fixed id 0 makes each new message replace the notification already
                        // shown instead of adding another.
                        notificationManager.notify(0, notificationBuilder.build());
                    } else {
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // Below API 26 the channel id given to the builder is ignored, and the
                        // builder's own sound is used.
                        NotificationCompat.Builder notificationBuilder =
                                new NotificationCompat.Builder(MyFirebaseMessagingService.this, "MeanwellShare")
                                        .setContentTitle(contentTitle)
                                        .setContentText(contentText)
                                        .setAutoCancel(true)
                                        .setSound(defaultSoundUri)
                                        .setWhen(System.currentTimeMillis())
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .setContentIntent(pendingIntent)
                                        .setStyle(Style);

                        notificationManager.notify(0, notificationBuilder.build());
                    }

                } catch (Exception e) {
                    Log.e("QQQ", e.toString());
                    e.printStackTrace();
                    Log.e("123ada", "Q0４" + e.toString());
                }
            }
        });

        t.start();

    }

    /**
     * Downloads and decodes an image from the URL on the calling thread; it returns null on any
     * IOException, including a malformed URL, and BitmapFactory also yields null for data it
     * cannot decode.
     */
    public static Bitmap getBitmapFromURL(String strURL)
    {
        try
        {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
