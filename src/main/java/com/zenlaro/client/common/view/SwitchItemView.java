/*
 * Settings row with a label, a checkbox and a description, configured from XML attributes. User
 * clicks on the checkbox post a SwitchEvent carrying this view's id and the new state on the
 * default EventBus, so subscribers tell rows apart by id. The description can be filled as plain,
 * HTML or HTML-with-images text.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

public class SwitchItemView extends LinearLayout implements View.OnClickListener {

    @Bind(R.id.setting_layout)
    LinearLayout mSettingLayout;

    @Bind(R.id.label)
    TextView mLabel;

    @Bind(R.id.checkbox)
    CheckBox mCheckbox;

    @Bind(R.id.description)
    TextView mDescription;

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.switch_item_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);

        // Attributes are read by index: 0 is the label, 1 the initial checked state (default off),
        // 2 the description text, and 3 whether the description is shown (default shown, set to
        // GONE when false).
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);
        mLabel.setText(attributes.getString(0));
        mCheckbox.setChecked(attributes.getBoolean(1, false));
        mDescription.setText(attributes.getString(2));
        if (!attributes.getBoolean(3, true)) {
            mDescription.setVisibility(GONE);
        }
        attributes.recycle();

        mCheckbox.setOnClickListener(this);
    }

    public void setHtmlDescription(String description) {
        mDescription.setText(Html.fromHtml(description));
    }

    public void setDescriptionWithImages(String description, int barHeight) {
        // Image tags in the HTML are resolved through a ResourceImageGetter built with this view
        // and barHeight.
        mDescription.setText(Html.fromHtml(description, new ResourceImageGetter(this, barHeight), null));
    }

    public void setDescriptionLineSpacingMultiplier(float multiplier) {
        mDescription.setLineSpacing(0, multiplier);
    }

    public void setSwitchOn(boolean switchOn) {
        // Setting the state here posts no SwitchEvent, because the click listener only runs for
        // clicks.
        mCheckbox.setChecked(switchOn);
    }

    @Override
    public void onClick(View v) {
        // Read after the click has toggled the box, so this is the new state.
        boolean isChecked = ((CheckBox) v).isChecked();
        EventBus.getDefault().post(new SwitchEvent(getId(), isChecked));
    }

    /**
     * Leaves a card_item_space gap below the setting layout and removes all description padding.
     */
    public void resetPadding() {
        mSettingLayout.setPadding(0, 0, 0, ResourceHelper.getDimensionPixelSize(R.dimen.card_item_space));
        mDescription.setPadding(0, 0, 0, 0);
    }

}
