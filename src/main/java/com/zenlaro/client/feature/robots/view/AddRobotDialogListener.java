/*
 * Handles the positive button of the dialog that a private-robot card shows when no robot is
 * chosen, and starts the add-robot screen from that card's context.
 */
package com.zenlaro.client.feature.robots.view;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenlaro.client.feature.addrobot.view.AddRobotActivity;

class AddRobotDialogListener implements DialogInterface.OnClickListener {
    final RobotsPrivateItemView itemView;

    AddRobotDialogListener(RobotsPrivateItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(itemView.getContext(), AddRobotActivity.class);
        itemView.getContext().startActivity(intent);
    }
}
