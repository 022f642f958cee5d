/*
 * Holds the four row holders of the group-editing list. Each constructor looks up its child views
 * once by id, so bind code can set them through public fields without searching the view tree
 * again. An id missing from the inflated layout leaves its field null, and a view of a different
 * class makes the cast throw ClassCastException.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

public class MassMessageEditGroupHolders {

    /**
     * Private so the class only serves as a namespace for the nested holders.
     */
    private MassMessageEditGroupHolders() {
    }

    @SuppressLint("ResourceType")
    public static class RefreshHolder extends RecyclerView.ViewHolder {
        public Button refresh;
        public CheckBox selectAll;

        public RefreshHolder(View itemView) {
            super(itemView);
            this.refresh = (Button) itemView.findViewById(R.id.refresh);
            this.selectAll = (CheckBox) itemView.findViewById(R.id.select_all);
        }
    }

    @SuppressLint("ResourceType")
    public static class GroupHolder extends RecyclerView.ViewHolder {
        public LinearLayout group;
        public CheckBox checkbox;
        public ImageView icon;
        public TextView text;

        public GroupHolder(View itemView) {
            super(itemView);
            this.group = (LinearLayout) itemView.findViewById(R.id.group);
            this.checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
            this.icon = (ImageView) itemView.findViewById(R.id.icon);
            this.text = (TextView) itemView.findViewById(R.id.text);
        }
    }

    @SuppressLint("ResourceType")
    public static class EmptyHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyHolder(View itemView) {
            super(itemView);
            // Uses R.id.empty, the same id the record list's placeholder row reads from the shared
            // empty_item_view layout.
            this.emptyText = (TextView) itemView.findViewById(R.id.empty);
        }
    }

    @SuppressLint("ResourceType")
    public static class TipsHolder extends RecyclerView.ViewHolder {
        public TextView tips;

        public TipsHolder(View itemView) {
            super(itemView);
            this.tips = (TextView) itemView.findViewById(R.id.tips);
        }
    }
}
