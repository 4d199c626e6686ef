/*
 * Lets a user request a password reset by email, then locks the send button for ten minutes after
 * a successful request. The next button checks the email field and calls forgetPassword, which
 * posts the email and language as JSON and toasts the reply text. On success it runs updateTime at
 * once. That runnable reposts itself with a 600000 ms delay and calls useSendPwd, which flips
 * canUse: the first run locks the button and the second unlocks it. onDestroy cancels any pending
 * run.
 */
package com.galbevel.meanwellShare.ForgotPwd;

import android.os.Handler;
import android.view.View;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityForgotPwdBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPwdActivity extends BaseActivity<ActivityForgotPwdBinding> {
    String Email = "";
    private Handler timeHandler;
    /**
     * True while the send button is usable; each run of updateTime flips it through useSendPwd, so
     * runs alternate between locking and unlocking.
     */
    private boolean canUse = true;

    @Override
    protected void initView() {

        timeHandler = new Handler();

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Email = binding.emailEd.getText().toString();
                if(Email.isEmpty()){
                    // An empty field shows the field's hint text as the toast, and no request is
                    // sent.
                    toast(binding.emailEd.getHint().toString());
                }else{
                    forgetPassword();
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (timeHandler != null){
            // Drops the pending 10-minute unlock run so it does not fire after the activity is
            // gone.
            timeHandler.removeCallbacks(updateTime);
        }
    }

    // First run locks the send button, the run 10 minutes later unlocks it again
    private Runnable updateTime = new Runnable()
    {
        @Override
        public void run()
        {
            // Clearing before reposting keeps at most one run pending. The repost comes before
            // useSendPwd so that the unlock branch can remove it again, which ends the cycle after
            // two runs.
            timeHandler.removeCallbacks(this);
            timeHandler.postDelayed(updateTime,600000);
            useSendPwd();

        }
    };


    private void useSendPwd() {
        if (canUse){
            canUse = false;
            binding.remindTv.setVisibility(View.VISIBLE);
            binding.nextBtn.setEnabled(false);
            binding.nextBtn.setBackground(getDrawable(R.drawable.sa07));
        }else{
            canUse = true;


            binding.remindTv.setVisibility(View.INVISIBLE);
            binding.nextBtn.setEnabled(true);
            binding.nextBtn.setBackground(getDrawable(R.drawable.sa02));
            timeHandler.removeCallbacks(updateTime);
        }

    }


    private void forgetPassword(){

        JSONObject param = new JSONObject();
        try {
            param.put("u_id", Email);
            param.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_ForgetPassword, param, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject payload = new JSONObject(response);
                    boolean success = payload.getBoolean("success");
                    String message_str = payload.getString("message");
                    // The message is read as a two-character code, one separator character, then
                    // the text; a message shorter than three characters throws and lands in the
                    // catch below.
                    String code = message_str.substring(0,2);
                    String message = message_str.substring(3);


                    toast(message);
                    if (success){
                        // A delay of 0 queues the first run, which locks the button right away.
                        timeHandler.postDelayed(updateTime,0);
                    }

                } catch (Exception e) {
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }


            }

            @Override
            public void onFailure(String message) {
                toast(message + "網路異常");
            }

            @Override
            public void start() {
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }
}
