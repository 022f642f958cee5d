/*
 * Called when the search box's clear control empties it. It reloads the menu from the current user
 * data, which is now unfiltered, and sets the search button label back to Search so the next tap
 * runs a search.
 */
package com.zenlaro.client.feature.main.menu.view;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.ClearableEditText;
import com.zenlaro.client.feature.main.AccountManager;

class SearchClearListener implements ClearableEditText.OnTextClearedListener {
    final MenuFragment fragment;

    SearchClearListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextCleared() {
        fragment.showUserData(AccountManager.getUserData());
        fragment.mSearch.setText(R.string.search);
    }
}
