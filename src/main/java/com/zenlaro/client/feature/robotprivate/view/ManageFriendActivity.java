/*
 * Lists a robot's friends so the user can add them or remove them in bulk, with the mode taken
 * from the "friendAdd" intent extra, which defaults to add. The presenter loads the list for robot
 * "rid" and delivers it through showFriends. showFriends caches it and pushes a keyword-filtered
 * copy into ManageFriendAdapter. Searching re-filters that cache without reloading. The adapter
 * reports selection changes back to keep the select-all box in step. Confirm sends the selected
 * friends to the presenter, whose success ends the screen with RESULT_OK.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.robotprivate.adapter.ManageFriendAdapter;
import com.zenlaro.client.feature.robotprivate.presenter.FriendStatusPresenter;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendData;

import java.util.ArrayList;
import java.util.List;

public class ManageFriendActivity extends BaseMvpCompatActivity
        implements ManageFriendView, ManageFriendAdapter.SelectionListener {
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.tips)
    TextView mTips;
    @Bind(R.id.friend_name_input)
    EditText mFriendNameInput;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.select_all)
    CheckBox mSelectAll;
    private ManageFriendAdapter adapter;

    /**
     * This holds the last loaded result. Search re-filters it, and it stays null until the first
     * load arrives.
     */
    private RobotPrivate2Friend friend;
    private String robotId;
    /**
     * True means add mode and false means remove mode. It picks the title and the tip text and is
     * passed to every presenter call.
     */
    private boolean isFriendAdd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_friend);
        // Views must be bound before the lines below touch mTitle, mTips and mRecyclerView.
        ButterKnife.bind(this);

        robotId = getIntent().getStringExtra("rid");
        isFriendAdd = getIntent().getBooleanExtra("friendAdd", true);

        mTitle.setText(isFriendAdd ? R.string.robot_private_2_reply_friend_add : R.string.robot_private_2_reply_friend_manage);
        // Html.fromHtml renders any markup held in the tip string resources.
        mTips.setText(Html.fromHtml(ResourceHelper.getString(isFriendAdd ? R.string.friend_add_tips : R.string.friend_delete_tips)));

        adapter = new ManageFriendAdapter(this, this);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        loadFriends();
    }

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        // The presenter field is later cast to FriendStatusPresenter, so whatever this returns
        // must be of that type.
        return buildPresenter();
    }

    @NonNull
    public FriendStatusPresenter buildPresenter() {
        return new FriendStatusPresenter();
    }


    private void loadFriends() {
        ((FriendStatusPresenter) presenter).updateFriendStatus(robotId, isFriendAdd);
    }

    @OnClick({
            R.id.back,
            R.id.search,
            R.id.refresh,
            R.id.select_all,
            R.id.confirm
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // Search reuses the cached friend rather than reloading. Before the first load,
                // friend is null and the adapter receives a null model.
                showFriends(friend);
                break;
            case R.id.refresh:
                loadFriends();
                break;
            case R.id.select_all:
                // The CheckBox has already toggled when the click arrives, so isChecked is the new
                // state that is applied to every row.
                boolean isChecked = ((CheckBox) view).isChecked();
                adapter.selectAll(isChecked);
                break;
            case R.id.confirm:
                ((FriendStatusPresenter) presenter).updateFriendsStatus(robotId, isFriendAdd, adapter.getSelectedFriends());
                break;
        }
    }

    @Override
    public void onSelectionChanged(boolean allSelected) {
        // setChecked does not fire the click listener, so syncing the box here does not call
        // selectAll again.
        mSelectAll.setChecked(allSelected);
    }

    @Override
    public void showFriends(RobotPrivate2Friend friend) {
        this.friend = friend;
        adapter.setModel(filterFriends());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess() {
        // RESULT_OK lets the calling screen know the change went through before this screen
        // closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    // Keeps only the friends whose name contains the text typed in the search box.
    private List<RobotPrivate2FriendData> filterFriends() {
        // The result is null when nothing has been loaded, the original list when the keyword is
        // empty, and otherwise a new list. The match is case-sensitive: the keyword "an" keeps
        // "Nancy" but drops "Anna".
        List<RobotPrivate2FriendData> friends = null;
        if (friend != null) {
            String keyword = mFriendNameInput.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                friends = new ArrayList<>();
                // Inside the loop, friend is the list element, which shadows the field of the same
                // name.
                for (RobotPrivate2FriendData friend : friend.data) {
                    // A friend whose name is null throws here as soon as a non-empty keyword is
                    // used.
                    if (friend.name.contains(keyword)) {
                        friends.add(friend);
                    }
                }
            } else {
                // The loaded list itself is handed on, not a copy, so the adapter shares it with
                // the cache.
                friends = friend.data;
            }
        }
        return friends;
    }
}
