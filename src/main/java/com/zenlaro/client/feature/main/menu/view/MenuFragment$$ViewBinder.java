/*
 * Connects MenuFragment to its inflated layout. bind looks up each required view by id, stores six
 * of them in the fragment's package-private fields, and attaches one debouncing listener to each
 * clickable view; all of those listeners end in MenuFragment.onClick. ButterKnife.bind in
 * onCreateView runs bind, and ButterKnife.unbind in onDestroyView runs unbind, which nulls only
 * those six fields.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class MenuFragment$$ViewBinder<T extends MenuFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is missing from the
        // layout. A layout that drops one of these ids therefore breaks at bind time instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
        // castView converts the view to the field's declared type and reports a mismatch using the
        // same description.
        target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
        view = finder.findRequiredView(source, R.id.robots_icon, "field 'mRobotsIcon'");
        target.mRobotsIcon = finder.castView(view, R.id.robots_icon, "field 'mRobotsIcon'");
        view = finder.findRequiredView(source, R.id.new_tag, "field 'mNewTag'");
        target.mNewTag = finder.castView(view, R.id.new_tag, "field 'mNewTag'");
        view = finder.findRequiredView(source, R.id.group_list, "field 'mGroupList'");
        target.mGroupList = finder.castView(view, R.id.group_list, "field 'mGroupList'");
        view = finder.findRequiredView(source, R.id.group_name_input, "field 'mSearchKeywords'");
        target.mSearchKeywords = finder.castView(view, R.id.group_name_input, "field 'mSearchKeywords'");
        // The search button is both stored in a field and given a listener, because onClick reads
        // and rewrites its label to switch between search and cancel.
        view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
        target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
        view.setOnClickListener(new SearchClickListener(this, target));
        // From here on, views get only a listener and no field. These ten ids match the @OnClick
        // list on MenuFragment.onClick.
        view = finder.findRequiredView(source, R.id.recommend, "method 'onClick'");
        view.setOnClickListener(new RecommendClickListener(this, target));
        view = finder.findRequiredView(source, R.id.account, "method 'onClick'");
        view.setOnClickListener(new AccountClickListener(this, target));
        view = finder.findRequiredView(source, R.id.robots, "method 'onClick'");
        view.setOnClickListener(new RobotsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.group_grouping, "method 'onClick'");
        view.setOnClickListener(new GroupGroupingClickListener(this, target));
        view = finder.findRequiredView(source, R.id.material, "method 'onClick'");
        view.setOnClickListener(new MaterialClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mass_message, "method 'onClick'");
        view.setOnClickListener(new MassMessageClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tutorial_menu, "method 'onClick'");
        view.setOnClickListener(new TutorialClickListener(this, target));
        view = finder.findRequiredView(source, R.id.robot_private, "method 'onClick'");
        view.setOnClickListener(new RobotPrivateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.group_add, "method 'onClick'");
        view.setOnClickListener(new GroupAddClickListener(this, target));
    }

    /**
     * Only the field references are cleared. The listeners set in bind are left on their views.
     */
    @Override public void unbind(T target) {
        target.mNickname = null;
        target.mRobotsIcon = null;
        target.mNewTag = null;
        target.mGroupList = null;
        target.mSearchKeywords = null;
        target.mSearch = null;
    }
}
