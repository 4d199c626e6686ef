package com.galbevel.meanwellShare;

import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.databinding.ActivityWelcomeBinding;

/**
 * Launcher: makes sure a server host is stored, then opens the home screen.
 */
public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {

    @Override
    protected void initView() {
        // A host stored earlier (e.g. this machine's backend) is kept.
        if (getSP("API_HOSTNAME").isEmpty()) {
            // The host is written only when none is stored, so a host set earlier is never
            // overwritten here.
            editSP("API_HOSTNAME", App.formalHostname);
        }
        startActivity(MainActivity.class);
        // Finishing takes the launcher off the back stack, so Back from the home screen does not
        // return here.
        finish();
    }
}
