/*
 * Builds a two-tab mass message screen with a back button. The list tab and the record tab each
 * get a fresh fragment, and both are handed to the sliding tab view together with the support
 * fragment manager.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * Mass messages in two tabs: the scheduled messages and their send records.
 */
public class MassMessageActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mass_message);
        // The back view is the only one this activity registers as a click source, so onClick
        // finishes without checking the view id.
        findViewById(R.id.back).setOnClickListener(this);

        List<SlidingTabItem> items = new ArrayList<>();
        items.add(new SlidingTabItem(0, getString(R.string.mass_message_list), new MassMessageListFragment()));
        items.add(new SlidingTabItem(1, getString(R.string.mass_message_record), new MassMessageRecordFragment()));
        SlidingTabView slidingTabView = (SlidingTabView) findViewById(R.id.sliding_tab_view);
        slidingTabView.setTabs(getSupportFragmentManager(), items);
        // Both tabs stay alive, so each keeps its loaded list.
        slidingTabView.setOffscreenPageLimit(items.size());
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
