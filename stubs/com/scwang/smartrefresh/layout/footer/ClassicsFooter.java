// Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh.layout.footer.ClassicsFooter): a line of text under the content that tells the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setText("上拉加载更多");
    }

    public ClassicsFooter setAccentColor(int accentColor) {
        setTextColor(accentColor);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.Loading) {
            setText("正在加载…");
        } else if (newState == RefreshState.ReleaseToLoad) {
            setText("释放立即加载");
        } else {
            setText("上拉加载更多");
        }
    }
}
