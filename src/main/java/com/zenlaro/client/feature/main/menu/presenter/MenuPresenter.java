/*
 * Thin presenter for the side menu. It forwards menu building, filtering and fragment creation to
 * GroupMenu, and relays UserDataEvent posts on the default EventBus to the attached MenuView.
 * Registration follows the view lifecycle: attachView registers and detachView unregisters, so
 * events only arrive between those two calls.
 */
package com.zenlaro.client.feature.main.menu.presenter;

import android.support.v4.app.Fragment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.main.UserDataEvent;
import com.zenlaro.client.feature.main.menu.GroupMenu;
import com.zenlaro.client.feature.main.menu.model.GroupItem;
import com.zenlaro.client.feature.main.menu.model.GroupMenuEntry;
import com.zenlaro.client.feature.main.menu.view.MenuView;
import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.bean.userdata.UserDataGroup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MenuPresenter extends MvpBasePresenter<MenuView> {
    /**
     * Unfiltered counterpart of buildFilteredGroups. MenuFragment uses the filtered form, with the
     * search box text as the filter.
     */
    public List<GroupItem> buildGroups(UserDataGroup userDataGroup) {
        return GroupMenu.buildMenus(userDataGroup);
    }

    public List<GroupItem> buildFilteredGroups(UserDataGroup userDataGroup, String filter) {
        return GroupMenu.buildFilteredMenus(userDataGroup, filter);
    }

    public Fragment createFragment(GroupMenuEntry item) {
        return GroupMenu.createFragment(item);
    }

    @Override
    public void attachView(MenuView view) {
        super.attachView(view);
        // Registers after super.attachView, so a view is already attached when the first event is
        // delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(UserDataEvent event) {
        // getView is only valid while a view is attached. Otherwise the event is dropped.
        if (isViewAttached()) {
            UserData userData = event.userData;
            getView().showUserData(userData);
        }
    }
}
