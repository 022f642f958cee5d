package com.zenlaro.client.feature.massmessage.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenlaro.client.base.activity.BaseActivity;

/**
 * Hosts MassMessageEditFragment. The intent's extras become the fragment's arguments, so the
 * "mmid" extra put by the list reaches the editor; without it a new mass message is created.
 */
public class MassMessageRecordEditActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the editor by itself.
        if (savedInstanceState == null) {
            MassMessageEditFragment fragment = new MassMessageEditFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
