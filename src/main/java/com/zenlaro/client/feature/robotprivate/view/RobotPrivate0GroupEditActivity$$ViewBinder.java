/*
 * Binds the views of RobotPrivate0GroupEditActivity in the form ButterKnife's ViewBinder expects.
 * Four views go into fields, and four buttons each get their own GroupEditClickListener built from
 * this binder and the target. findRequiredView throws, naming the field or method from the quoted
 * text, if an id is missing from the layout, and castView converts each view to its field's type.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RobotPrivate0GroupEditActivity$$ViewBinder<T extends RobotPrivate0GroupEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,
            Object source) {
        View view;
        // The search input is stored because the activity reads its text on every filter.
        view = finder.findRequiredView(source, R.id.group_name_input, "field 'mGroupNameInput'");
        target.mGroupNameInput = finder.castView(view, R.id.group_name_input,"field 'mGroupNameInput'");

        view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
        target.mEmpty = finder.castView(view, R.id.empty,"field 'mEmpty'");

        view = finder.findRequiredView(source, R.id.groups, "field 'mGroupsView'");
        target.mGroupsView = finder.castView(view, R.id.groups,"field 'mGroupsView'");

        view = finder.findRequiredView(source, R.id.tips, "field 'mTips'");
        target.mTips = finder.castView(view, R.id.tips,"field 'mTips'");

        // back, search, refresh and add are looked up only to attach listeners and are not stored
        // on the activity.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new GroupEditClickListener(this,target));

        view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
        view.setOnClickListener(new GroupEditClickListener(this,target));

        view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
        view.setOnClickListener(new GroupEditClickListener(this,target));

        view = finder.findRequiredView(source, R.id.add, "method 'onClick'");
        view.setOnClickListener(new GroupEditClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        target.mGroupNameInput = null;
        target.mEmpty = null;
        target.mGroupsView = null;
        target.mTips = null;
    }
}
