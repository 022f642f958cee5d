package com.zenlaro.client.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * True from onCreate until onDestroy, so callers can skip work on a destroyed activity.
     */
    private boolean created;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengHelper.onResume(this);
        // The page name is the text of the R.id.title TextView. Screens without one are all
        // reported under an empty name.
        UmengHelper.onPageStart(getTitleText());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must use the same title as onPageStart so that start and end pair up. A title changed
        // while resumed breaks the pairing.
        UmengHelper.onPause(this);
        UmengHelper.onPageEnd(getTitleText());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        created = false;
    }

    public boolean isCreated() {
        return created;
    }

    protected String getTitleText() {
        View titleView = findViewById(R.id.title);
        return (titleView != null && titleView instanceof TextView) ? ((TextView) titleView).getText().toString() : "";
    }
}
