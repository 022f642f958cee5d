/*
 * One feature card. bind fills in the icon, title and description, and for feature ids 0, 1, 2 and
 * 4 it also makes the card clickable and may show a new tag. A click with no robot id shows a
 * dialog that leads to the add-robot screen. Otherwise the click clears the new tag once and opens
 * RobotPrivateActivity with the robot id, the feature and the flag.
 */
package com.zenlaro.client.feature.robots.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.robotprivate.RobotPrivateActivity;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate;

public class RobotsPrivateItemView extends FrameLayout implements View.OnClickListener {
    @Bind(R.id.icon)
    ImageView mIcon;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.new_tag)
    ImageView mNewTag;
    @Bind(R.id.description)
    TextView mDescription;
    @Bind(R.id.coming)
    TextView mComing;

    /**
     * Package visible so that RobotsPrivateFragment can rebind each card with its own feature
     * after a spinner change.
     */
    RobotPrivate robotPrivate;
    private String rid;
    private boolean fullOfFriends;

    public RobotsPrivateItemView(Context context) {
        this(context, null);
    }

    public RobotsPrivateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotsPrivateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout into this frame before ButterKnife binds, because binding needs the
        // child views to exist.
        inflate(context, R.layout.robots_private_item_view, this);
        ButterKnife.bind(this);
        setBackgroundColor(ResourceHelper.getColor(R.color.common_white_color_alpha_100));
    }

    /**
     * Can be called again on the same card; the fields are overwritten, and a card that has once
     * received the click listener keeps it.
     */
    public void bind(
            String rid,
            RobotPrivate robotPrivate,
            boolean fullOfFriends
    ) {
        this.rid = rid;
        this.robotPrivate = robotPrivate;
        this.fullOfFriends = fullOfFriends;

        mIcon.setImageResource(this.robotPrivate.icon);
        mTitle.setText(this.robotPrivate.title);
        mDescription.setText(this.robotPrivate.description);

        // Only these features are available; the rest stay marked as coming
        if (this.robotPrivate.id == 1 || this.robotPrivate.id == 4
                || this.robotPrivate.id == 2 || this.robotPrivate.id == 0) {
            mComing.setVisibility(GONE);
            mTitle.setTextColor(ResourceHelper.getColor(R.color.common_blue_color));

            // The tag stays visible until AppPrefs records that this feature has been opened.
            mNewTag.setVisibility(AppPrefs.isRobotPrivateNewShown(robotPrivate.id) ? View.GONE : View.VISIBLE);
            setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // No robot is chosen yet: the dialog's button leads to the add-robot screen, and the
        // feature screen is not opened.
        if (rid == null) {
            new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.robot_private_need_create_robot)
                .setPositiveButton(R.string.robot_private_need_create_robot_ok, new AddRobotDialogListener(this))
                .show();
            return;
        }

        // Recorded on the first open, so the tag stays hidden on later binds.
        if (mNewTag.getVisibility() == VISIBLE) {
            mNewTag.setVisibility(GONE);
            AppPrefs.setRobotPrivateNewShown(robotPrivate.id);
        }

        Intent intent = new Intent(getContext(), RobotPrivateActivity.class);
        intent.putExtra("rid", rid);
        // putExtra with this object compiles only if RobotPrivate is Parcelable or Serializable.
        intent.putExtra("robotPrivate", robotPrivate);
        intent.putExtra("fullOfFriends", fullOfFriends);

        getContext().startActivity(intent);
    }
}
