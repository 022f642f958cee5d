/*
 * Holds the three holders that AccountBalanceBinder creates. Each looks up its child views once in
 * its constructor, so binding only sets text, tags and listeners. The private constructor keeps
 * the outer class a namespace only.
 */
package com.zenlaro.client.feature.account.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;

public class AccountBalanceViewHolders {

    private AccountBalanceViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class BasicTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public BasicTitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.basic_title);
        }
    }

    @SuppressLint("ResourceType")
    public static class BalanceViewHolder extends RecyclerView.ViewHolder {
        public TextView balanceText;
        public Button useButton;

        public BalanceViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in account_balance_item_view, or findViewById returns null and
            // binding fails.
            balanceText = (TextView) itemView.findViewById(R.id.balance);
            useButton = (Button) itemView.findViewById(R.id.use);
        }
    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = (TextView) itemView.findViewById(R.id.empty);
        }
    }
}
