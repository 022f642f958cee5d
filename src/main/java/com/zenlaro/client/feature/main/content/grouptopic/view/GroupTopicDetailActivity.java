/*
 * Shows one group topic. onCreate reads the group and topic id from the intent, sets up the base
 * class's content view as a list, and requests the detail with gid and talk_id. setData keeps the
 * loaded detail and hands its data to the adapter. The share button builds a link and summary from
 * that detail and passes them to the sharing helper, so it does nothing until a load has
 * succeeded.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.feature.main.content.grouptopic.GroupTopicTextHelper;
import com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicDetailAdapter;
import com.zenlaro.client.feature.main.content.grouptopic.presenter.GroupTopicDetailPresenter;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicDetail;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

public class GroupTopicDetailActivity extends BaseMvpActivity<View, GroupTopicDetail, GroupTopicDetailView, GroupTopicDetailPresenter>
        implements GroupTopicDetailView {

    private Group group;
    private String talkId;
    private GroupTopicDetailAdapter adapter;
    /**
     * Last loaded detail; it is null until setData runs, which the share case checks.
     */
    private GroupTopicDetail detail;

    @NonNull
    @Override
    public GroupTopicDetailPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_topic_detail);
        ButterKnife.bind(this);

        group = getIntent().getParcelableExtra("group");
        // Both the "group" and "groupTopicData" extras are required; only the topic's talk_id is
        // kept.
        talkId = ((GroupTopicData) getIntent().getParcelableExtra("groupTopicData")).talk_id;

        // The adapter gets the group for rendering; contentView, provided by the base class, must
        // be a RecyclerView in this layout or the casts that follow throw.
        adapter = new GroupTopicDetailAdapter(this, group);

        ((RecyclerView) contentView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) contentView).setAdapter(adapter);

        loadData(false);
    }

    @NonNull
    public GroupTopicDetailPresenter buildPresenter() {
        return new GroupTopicDetailPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", group.gid);
        params.put("talk_id", talkId);
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(GroupTopicDetail detail) {
        this.detail = detail;
        // Each load replaces the adapter's model with the new detail's data rather than merging
        // it.
        adapter.setModel(this.detail.data);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.share:
                // Nothing to share until the topic detail has been loaded.
                if (detail != null) {
                    GroupTopicData data = detail.data;
                    // The query is always appended with "?"; for example, share_link S, gid g1 and
                    // talkId t9 give S?gid=g1&tpid=t9.
                    String url = data.share_link + "?gid=" + group.gid + "&tpid=" + talkId;

                    ShareContent shareContent = new ShareContent();
                    shareContent.mTargetUrl = url;
                    shareContent.mTitle = GroupTopicTextHelper.titleOrShareTitle(data, group.getName());
                    shareContent.mText = GroupTopicTextHelper.buildSummary(data);
                    shareContent.mMedia = new UMImage(this, data.thumb);
                    UmengHelper.share(this, shareContent);
                }
                break;
        }
    }
}
