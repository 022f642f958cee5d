/*
 * Relays the robots-loaded event to the fragment; loadRobots runs first because
 * updateTrialAndBuyButton reads the robotId that it sets.
 */
package com.zenlaro.client.feature.robots.view;

import com.zenlaro.client.feature.main.AccountManager;

class RobotsPrivateFragmentCallback implements AccountManager.RobotsListener {
    final RobotsPrivateFragment fragment;

    RobotsPrivateFragmentCallback(RobotsPrivateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRobotsLoaded() {
        fragment.loadRobots();
        fragment.updateTrialAndBuyButton();
    }
}
