/*
 * Builds its layout in code, a title line above a container that takes the remaining height. It
 * then places a WebViewFragment in that container, passing the intent's url as the fragment's url
 * argument.
 */
package com.zenlaro.client.feature.webview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;

/**
 * Full-screen host of WebViewFragment for the pages Navigator opens (extras "title" and "url").
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setId(R.id.title);
        title.setGravity(Gravity.CENTER);
        title.setText(getIntent().getStringExtra("title"));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.content_fragment_container);
        // Height 0 with weight 1 makes the container fill all the space left under the title.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // After recreation the fragment manager restores the earlier fragment into the container
        // by its id, so adding one here again would stack a second fragment on top.
        if (savedInstanceState == null) {
            WebViewFragment fragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", getIntent().getStringExtra("url"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
