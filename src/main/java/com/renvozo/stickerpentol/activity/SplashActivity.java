/*
 * Launch screen that builds Hawk storage and starts the MoPub SDK. It then waits until the
 * app-open ad load answers, loaded or failed, before opening MainActivity and finishing itself.
 */
package com.renvozo.stickerpentol.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.orhanobut.hawk.Hawk;
import com.renvozo.stickerpentol.config.AppOpenManager;

import app.config.AdConfig;
import app.main.listeners.SdkInitListener;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hawk.init(this).build();
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(AdConfig.mopubBannerId).build(), new SdkInitListener(this));
        AppOpenManager.loadAd(this, () -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing drops the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish();
        });
    }
}
