/*
 * Checkbox, checked from the start, whose label is the terms-acceptance string with a clickable
 * AgreementSpan over its tail.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.zenlaro.client.R;
import com.zenlaro.client.common.span.AgreementSpan;
import com.zenlaro.client.common.util.ResourceHelper;

public class UserTermsView extends CheckBox {

    public UserTermsView(Context context) {
        super(context);
        setupTerms();
    }

    public UserTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTerms();
    }

    public UserTermsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTerms();
    }

    private void setupTerms() {
        setTextColor(ResourceHelper.getColor(R.color.common_color_9a));
        String terms = ResourceHelper.getString(R.string.accept_use_terms);
        SpannableString ss = new SpannableString(terms);
        // the last four characters link to the terms
        ss.setSpan(new AgreementSpan(getContext()), terms.length() - 4, terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(ss);
        // LinkMovementMethod lets taps reach the span, and the transparent highlight hides the
        // selection color that would otherwise be drawn on tap.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setChecked(true);
    }

}
