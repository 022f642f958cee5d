/*
 * Shows one exchange row: the group to give up and the group to take, each as text that falls back
 * to a pick prompt while empty. The constructor inflates the layout, binds the views and empties
 * both sides. Taps then go through onClick, which filters them by the migration flag and forwards
 * them to the ChangeGroupListener the owner sets. getOldGroup and getNewGroup let the owner read
 * the picks back.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.userdata.Group;

/**
 * One row of ChangeGroupActivity: the group to give up, the group to take instead and a delete
 * button. Picking either side is left to the listener.
 */
public class ChangeGroupView extends LinearLayout {

    @Bind(R.id.old_group) TextView mOldGroup;
    @Bind(R.id.new_group) TextView mNewGroup;
    @Bind(R.id.delete) ImageView mDelete;

    /**
     * Left null until set; while null, every tap on the row is ignored.
     */
    ChangeGroupListener listener;
    private Group oldGroup;
    private Group newGroup;
    /**
     * In migration the old group is fixed: it cannot be picked again and the row cannot be deleted.
     */
    private boolean iPadMigrate;

    public ChangeGroupView(Context context) {
        this(context, null);
    }

    public ChangeGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating comes first because bind looks the fields up in this layout. The two setters
        // run after bind since they write into the bound text views.
        inflate(context, R.layout.change_group_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        setOldGroup(null);
        setNewGroup(null);
    }

    public void setChangeGroupListener(ChangeGroupListener listener) {
        this.listener = listener;
    }

    public void setIPadMigrate(boolean iPadMigrate) {
        this.iPadMigrate = iPadMigrate;
        // GONE hides the delete button, so in migration a row can no longer be removed by a tap.
        mDelete.setVisibility(iPadMigrate ? GONE : VISIBLE);
    }

    public Group getOldGroup() {
        return oldGroup;
    }

    /**
     * A null group shows the prompt to pick one.
     */
    public void setOldGroup(Group group) {
        oldGroup = group;
        mOldGroup.setText(group == null ? ResourceHelper.getString(R.string.change_group_select_old_group) : group.getName());
    }

    public Group getNewGroup() {
        return newGroup;
    }

    public void setNewGroup(Group group) {
        newGroup = group;
        mNewGroup.setText(group == null ? ResourceHelper.getString(R.string.change_group_select_new_group) : group.getName());
    }

    /**
     * The same ids are also wired by the generated ViewBinder, whose listeners call this method.
     */
    @OnClick({R.id.old_group, R.id.new_group, R.id.delete})
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.old_group:
                if (!iPadMigrate) {
                    // The boolean tells the listener which side to fill: true for the old group,
                    // false for the new one.
                    listener.onSelectGroup(this, true);
                }
                break;
            case R.id.new_group:
                if (iPadMigrate) {
                    // The migration is explained before the new group is picked.
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.dialog_title)
                            .setMessage(R.string.perm_migrate_ipad_group_tips)
                            .setPositiveButton(R.string.ok, new ChangeGroupViewDialogListener(this, this))
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                } else {
                    listener.onSelectGroup(this, false);
                }
                break;
            case R.id.delete:
                listener.onDeleteGroup(this);
                break;
            default:
                break;
        }
    }

    public interface ChangeGroupListener {
        void onDeleteGroup(ChangeGroupView changeGroup);

        void onSelectGroup(ChangeGroupView changeGroup, boolean old);
    }
}
