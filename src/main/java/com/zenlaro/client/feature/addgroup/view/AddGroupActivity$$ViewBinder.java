/*
 * Wires AddGroupActivity to its layout: bind finds each required view in source through the
 * ButterKnife Finder, casts it into the matching field of target, and gives each clickable view a
 * listener that routes back to the activity's onClick switch. bind fills seven view fields and
 * sets seven click listeners. unbind clears only those seven fields, so it belongs after bind,
 * once the views are no longer needed.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class AddGroupActivity$$ViewBinder<T extends com.zenlaro.client.feature.addgroup.view.AddGroupActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.register_progress, "field 'mRegisterProgress'");
        target.mRegisterProgress = finder.castView(view, R.id.register_progress, "field 'mRegisterProgress'");
        view = finder.findRequiredView(source, R.id.add_group_description, "field 'mAddGroupDescription'");
        target.mAddGroupDescription = finder.castView(view, R.id.add_group_description, "field 'mAddGroupDescription'");
        view = finder.findRequiredView(source, R.id.add_group_left_count, "field 'mAddGroupLeftCont'");
        target.mAddGroupLeftCont = finder.castView(view, R.id.add_group_left_count, "field 'mAddGroupLeftCont'");
        view = finder.findRequiredView(source, R.id.group_name_input, "field 'mGroupNameInput'");
        target.mGroupNameInput = finder.castView(view, R.id.group_name_input, "field 'mGroupNameInput'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        // find_more_groups and select_all are stored in a field and also get a click listener. The
        // five ids after them only get a listener, so the activity holds no reference to those
        // views.
        view = finder.findRequiredView(source, R.id.find_more_groups, "field 'mFindMoreGroups' and method 'onClick'");
        target.mFindMoreGroups = finder.castView(view, R.id.find_more_groups, "field 'mFindMoreGroups'");
        view.setOnClickListener(new FindMoreGroupsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onClick'");
        target.mSelectAll = finder.castView(view, R.id.select_all, "field 'mSelectAll'");
        view.setOnClickListener(new SelectAllClickListener(this, target));
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new BackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
        view.setOnClickListener(new SearchClickListener(this, target));
        view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
        view.setOnClickListener(new RefreshClickListener(this, target));
        view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
        view.setOnClickListener(new ConfirmClickListener(this, target));
        view = finder.findRequiredView(source, R.id.customer_service, "method 'onClick'");
        view.setOnClickListener(new CustomerServiceClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mRegisterProgress = null;
        target.mAddGroupDescription = null;
        target.mAddGroupLeftCont = null;
        target.mGroupNameInput = null;
        target.mRecyclerView = null;
        target.mFindMoreGroups = null;
        target.mSelectAll = null;
    }
}
