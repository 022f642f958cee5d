package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.account.params.ChangeGroup;
import com.zenlaro.client.model.bean.robots.Groups;

import java.util.List;

/**
 * Screen contract of ChangeGroupPresenter: the ticket count, the replacement candidates and the
 * outcome of an exchange or a migration.
 */
public interface ChangeGroupMvpView extends MvpView {
    void showGroupCount(int count);

    void showGroups(Groups groups);

    void showChanges(List<ChangeGroup> changes, List<ChangeGroup> successful);

    void showAddSuccess();

    void showError(String errorMessage);
}
