/*
 * Drives a two-step screen for creating a group topic: the user first picks chat messages from a
 * paged list, then enters a title and optionally an image before publishing. onCreate reads the
 * group from the intent, wires the list, swipe refresh and image fragment, and requests the first
 * page. setData prepends each older page and moves the paging cursor. The chat_select_confirm and
 * back clicks switch between the chat list and the info panel. confirm hands the title, the
 * selected messages and any image to the presenter, and onTopicPublished then ends the screen with
 * RESULT_OK.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAddAdapter;
import com.zenlaro.client.feature.main.content.grouptopic.presenter.GroupTopicAddPresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view.RespEditImageFragment;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicMessages;
import com.zenlaro.client.model.bean.grouptopic.Message;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupTopicAddActivity extends BaseMvpActivity<View, GroupTopicMessages, GroupTopicAddView, GroupTopicAddPresenter>
        implements GroupTopicAddView, RespEditImageFragment.OnMaterialAddedListener {

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.chat_list)
    RecyclerView mChatList;

    @Bind(R.id.chat_list_container)
    LinearLayout mChatListContainer;

    @Bind(R.id.info_container)
    LinearLayout mInfoContainer;

    @Bind(R.id.title_input)
    EditText mTitleInput;

    @Bind(R.id.resp_edit_image_fragment_container)
    FrameLayout mRespEditImageFragmentContainer;

    @Bind(R.id.image_container)
    FrameLayout mImageContainer;

    @Bind(R.id.image)
    ImageView mImage;

    private String groupId;
    /**
     * Paging cursor: empty for the first request, then the msg_id of the oldest message received
     * so far.
     */
    private String lastMessageId;
    /**
     * Backing list shared with the adapter, so it is mutated in place and the adapter notified
     * rather than the list being replaced.
     */
    private List<Message> messages;
    private GroupTopicAddAdapter adapter;
    private RespEditImageFragment respEditImageFragment;
    /**
     * Image chosen through the fragment, or null when none; it is only read when confirm builds
     * the topic.
     */
    private MaterialData material;

    @NonNull
    @Override
    public GroupTopicAddPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_topic_add);
        ButterKnife.bind(this);

        // The caller must pass a Group under "group"; without it group.gid throws here.
        Group group = getIntent().getParcelableExtra("group");
        groupId = group.gid;
        lastMessageId = "";
        messages = new ArrayList<>();
        adapter = new GroupTopicAddAdapter(this);
        adapter.setModel(messages);

        mSwipeRefreshLayout.setOnRefreshListener(new GroupTopicAddRefreshListener(this));
        mChatList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration();
        itemDecoration.setOrientation(LinearLayoutManager.HORIZONTAL);
        mChatList.addItemDecoration(itemDecoration);
        mChatList.setAdapter(adapter);

        // The fragment is declared in the layout, so it exists right after setContentView;
        // registering this activity routes its picks to onMaterialAdded.
        respEditImageFragment = (RespEditImageFragment) getSupportFragmentManager().findFragmentById(R.id.resp_edit_image_fragment);
        respEditImageFragment.setListener(this);

        loadData(false);
    }

    @NonNull
    public GroupTopicAddPresenter buildPresenter() {
        return new GroupTopicAddPresenter();
    }

    @OnClick({R.id.back, R.id.cancel, R.id.chat_select_confirm, R.id.image_delete, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.cancel:
                finish();
                break;

            case R.id.chat_select_confirm:
                // A topic needs at least one selected message before the title and image step is
                // shown.
                if (ResourceHelper.isListEmpty(adapter.getSelectedMessages())) {
                    UiUtils.showToastRes(R.string.group_topic_selected_message_empty);
                } else {
                    mChatListContainer.setVisibility(View.GONE);
                    mInfoContainer.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.image_delete:
                material = null;
                mRespEditImageFragmentContainer.setVisibility(View.VISIBLE);
                mImageContainer.setVisibility(View.GONE);
                mImage.setImageDrawable(null);
                break;

            case R.id.confirm:
                GroupTopicData data = new GroupTopicData();
                // The title is not checked here; an empty field is sent as an empty string.
                data.title = mTitleInput.getText().toString();
                data.messages = adapter.getSelectedMessages();
                if (material != null) {
                    data.img_url = material.mate.url;
                    data.thumb = material.mate.thumb;
                }
                presenter.addTopic(groupId, data);
                break;
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        params.put("msg_id", lastMessageId);
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(GroupTopicMessages data) {
        // Older messages go on top; the first one's id is the cursor for the next page.
        if (!ResourceHelper.isListEmpty(data.data)) {
            // The cursor comes from the unfiltered page, so a dropped unsupported message still
            // advances it. Example: page [m5, m6, m7] with m6 unsupported sets the cursor to m5
            // and puts [m5, m7] ahead of the current list. An empty page leaves the cursor
            // unchanged, so the next pull asks for the same page.
            lastMessageId = data.data.get(0).msg_id;
            messages.addAll(0, presenter.filterSupportedMessages(data.data));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        // The spinner is also shown for the first, non-pull load, and showContent or showError
        // clears it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showContent() {
        super.showContent();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onMaterialAdded(MaterialData materialData) {
        material = materialData;
        mRespEditImageFragmentContainer.setVisibility(View.GONE);
        mImageContainer.setVisibility(View.VISIBLE);
        // Hides the picker and previews the thumbnail; image_delete reverses this and clears
        // material.
        ImageLoader.loadImage(this, mImage, material.mate.thumb);
    }

    @Override
    public void onTopicPublished() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back from the info panel returns to message selection instead of leaving the screen;
        // cancel always leaves.
        if (mInfoContainer.getVisibility() == View.VISIBLE) {
            mChatListContainer.setVisibility(View.VISIBLE);
            mInfoContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
