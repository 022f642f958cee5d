/*
 * Counter widget with minus and plus buttons around an editable number. setCount fixes both the
 * value and its lower bound. Button clicks change the count by one and go through refreshCount,
 * which clamps the value, writes the text and notifies the listener. Every text change also
 * reschedules a delayed notifier runnable one second later.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;

public class CountChangeView extends LinearLayout implements TextWatcher, View.OnClickListener {

    @Bind(R.id.count_view)
    EditText mCountView;

    private OnCountChangeListener countChangeListener;
    private Runnable notifyRunnable = new DelayedCountNotifier(this);

    int count;
    int minCount;

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        countChangeListener = listener;
    }

    public CountChangeView(Context context) {
        this(context, null);
    }

    public CountChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before ButterKnife.bind, because the binder requires
        // count_view, sub_view and plus_view to exist.
        inflate(context, R.layout.count_change_view, this);
        ButterKnife.bind(this);

        mCountView.addTextChangedListener(this);
    }

    public void setCount(int count) {
        // The value passed in also becomes the minimum, so later decrements cannot go below it:
        // after setCount(3), a minus click gives 2, which refreshCount raises back to 3. The text
        // is only rewritten when the value differs, so with the initial count of 0, setCount(0)
        // leaves the field untouched.
        minCount = count;
        if (this.count != count) {
            this.count = count;
            refreshCount();
        }
    }

    public int getCount() {
        return this.count;
    }

    @OnClick({R.id.sub_view, R.id.plus_view})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plus_view:
                count++;
                refreshCount();
                break;
            case R.id.sub_view:
                count--;
                refreshCount();
                break;
            default:
                break;
        }
    }

    final void refreshCount() {
        if (count < minCount) {
            count = minCount;
        }
        String countStr = String.valueOf(count);
        mCountView.setText(countStr);
        // Moves the cursor to the end of the new number.
        mCountView.setSelection(countStr.length());

        if (countChangeListener != null) {
            countChangeListener.onCountChanged(count);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Start new delayed notifier
        removeCallbacks(notifyRunnable);
        postDelayed(notifyRunnable, 1000);
    }

    public interface OnCountChangeListener {
        void onCountChanged(int count);
    }

}
