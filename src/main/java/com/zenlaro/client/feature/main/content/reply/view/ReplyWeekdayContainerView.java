/*
 * Shows one checkbox per entry of the weekdays string array and keeps the checked boxes as a
 * comma-separated list of day numbers. A box's number is its child position plus one. setWeekdays
 * checks boxes from such a string, and every change updates the selected list and sends the sorted
 * text to the listener.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.WrapLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReplyWeekdayContainerView extends WrapLinearLayout implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Day numbers currently checked, kept in click order and sorted only when the text is built.
	 */
	private List<Integer> selectedWeekdays = new ArrayList<>();

	private OnWeekdaysChangedListener weekdaysListener;

	public void setOnWeekdaySelectedChangeListener(OnWeekdaysChangedListener listener) {
		this.weekdaysListener = listener;
	}

	public ReplyWeekdayContainerView(Context context) {
		this(context, null);
	}

	public ReplyWeekdayContainerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ReplyWeekdayContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		int[] ids = ResourceHelper.getResourceIds(R.array.weekdays);
		for (int i = 0; i < ids.length; i ++) {
			View view = inflate(context, R.layout.reply_weekday_container_item_view, null);
			CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
			checkBox.setText(ResourceHelper.getString(ids[i]));
			checkBox.setOnCheckedChangeListener(this);
			addView(checkBox);
		}
	}

	public void setWeekdays(String weekdays) {
		// Assumes at least seven children. setChecked calls onCheckedChanged only when a box's
		// state actually changes, so this keeps selectedWeekdays and the listener in step; for
		// example, "1,3" checks the first and third boxes.
		for (int i = 0; i < 7; i ++) {
			CheckBox checkBox = (CheckBox) getChildAt(i);
			boolean checked = TextUtils.isEmpty(weekdays) ? false : weekdays.contains(String.valueOf(i + 1));
			checkBox.setChecked(checked);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Weekdays are numbered from 1 by their position in the container
		Integer i = indexOfChild(buttonView) + 1;
		if (isChecked) {
			selectedWeekdays.add(i);
		} else {
			// Because i is an Integer, this calls remove(Object), which drops the value rather
			// than the element at that index.
			selectedWeekdays.remove(i);
		}
		if (weekdaysListener != null) {
			weekdaysListener.onWeekdaysChanged(getWeekdayText());
		}
	}

	private String getWeekdayText() {
		Collections.sort(selectedWeekdays);
		StringBuilder weekdayText = new StringBuilder();
		for (Integer i : selectedWeekdays) {
			weekdayText.append(i).append(",");
		}
		// Drops the trailing comma, so checking days 3 then 1 gives "1,3"; an empty selection
		// gives "".
		if (weekdayText.length() > 0) {
			weekdayText.deleteCharAt(weekdayText.length() - 1);
		}
		return weekdayText.toString();
	}

	public interface OnWeekdaysChangedListener {
		void onWeekdaysChanged(String weekdays);
	}

}
