/*
 * Hosts the material screen: it binds its views, builds one tab per material type and closes when
 * the back button is pressed. Guests get only the text and image tabs, while other accounts also
 * get voice, app message and app attachment tabs. Permission results are passed on to
 * PermissionsManager.
 */
package com.zenlaro.client.feature.material.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anthonycr.grant.PermissionsManager;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.material.appattach.view.MaterialAppAttachFragment;
import com.zenlaro.client.feature.material.appmsg.view.MaterialAppMsgFragment;
import com.zenlaro.client.feature.material.image.view.MaterialImageFragment;
import com.zenlaro.client.feature.material.text.view.MaterialTextFragment;
import com.zenlaro.client.feature.material.voice.view.MaterialVoiceFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialActivity extends BaseActivity {

    @Bind(R.id.sliding_tab_view)
    SlidingTabView mSlidingTabView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material);
        // Binding has to come before the next lines, which use mSlidingTabView.
        ButterKnife.bind(this);
        List<SlidingTabItem> items = createFragments();
        mSlidingTabView.setTabs(getSupportFragmentManager(), items);
        // The offscreen limit equals the tab count: 2 for a guest and 5 for any other account, so
        // it follows the list built above.
        mSlidingTabView.setOffscreenPageLimit(ResourceHelper.getListSize(items));
    }

    @OnClick(R.id.back)
    public void onClick() {
        // Ends the activity. It is reached through the debounced listener on R.id.back.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The image tab asks through this activity, so the answer reaches its waiting action here.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Builds the tab list in display order with indexes 0 to 4. AccountManager.isGuest() decides
     * whether the last three tabs are added, and each call creates new fragment instances.
     */
    private List<SlidingTabItem> createFragments() {
        List<SlidingTabItem> items = new ArrayList<>();
        items.add(new SlidingTabItem(0, getString(R.string.text), new MaterialTextFragment()));
        items.add(new SlidingTabItem(1, getString(R.string.image), new MaterialImageFragment()));
        if (!AccountManager.isGuest()) {
            items.add(new SlidingTabItem(2, getString(R.string.voice), new MaterialVoiceFragment()));
            items.add(new SlidingTabItem(3, getString(R.string.app_msg), new MaterialAppMsgFragment()));
            items.add(new SlidingTabItem(4, getString(R.string.app_attach), new MaterialAppAttachFragment()));
        }
        return items;
    }
}
