/*
 * Compound view for the reply keyword section. The constructor inflates the layout, binds the
 * views and sizes the add icon. setKeywords takes newline-separated keywords and a limit. It
 * rewrites the title with the limit, turns the add button on or off by count, and rebuilds one
 * clickable chip per non-blank keyword. The chips and the add button share one listener, and each
 * chip carries its index in a tag.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.WrapLinearLayout;

public class ReplyKeywordContainerView extends LinearLayout {

    @Bind(R.id.keyword_title)
    TextView mKeywordTitle;
    @Bind(R.id.keyword_add)
    TextView mKeywordAdd;
    @Bind(R.id.keyword_display_container)
    WrapLinearLayout mKeywordDisplayContainer;

    public ReplyKeywordContainerView(Context context) {
        this(context, null);
    }

    public ReplyKeywordContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReplyKeywordContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching the inflated layout to this view must come before ButterKnife.bind, which
        // searches this view for the ids.
        LayoutInflater.from(context).inflate(R.layout.reply_keyword_container_view, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setBackgroundColor(ResourceHelper.getColor(R.color.common_color_ee));
        int boundsSize = ResourceHelper.getDimensionPixelSize(R.dimen.x24);
        Drawable drawableAdd = ResourceHelper.getDrawable(R.drawable.add);
        // Bounds are required because setCompoundDrawables uses them as given. They set a square
        // of x24 pixels.
        drawableAdd.setBounds(0, 0, boundsSize, boundsSize);
        mKeywordAdd.setCompoundDrawables(drawableAdd, null, null, null);
    }

    /**
     * Rebuilds the section from scratch on each call. The listener serves both the add button and
     * every keyword chip.
     */
    public void setKeywords(String keywords, int keywordLimit, OnClickListener listener) {
        String[] keywordArray = keywords.split("\n");
        // An empty string splits into one empty element, so the count is forced to 0 in that case.
        // "a\nb" gives 2.
        int size = TextUtils.isEmpty(keywords) ? 0 : keywordArray.length;
        mKeywordTitle.setText(ResourceHelper.getStringFormatted(R.string.reply_keyword_title, keywordLimit));
        // Adding stays enabled only below the limit. With limit 3, two keywords leave the button
        // on at full alpha, and three disable it at 0.54.
        mKeywordAdd.setEnabled(size < keywordLimit);
        mKeywordAdd.setAlpha(size < keywordLimit ? 1f : 0.54f);
        mKeywordAdd.setOnClickListener(listener);
        mKeywordDisplayContainer.removeAllViews();
        for (int i = 0; i < size; i++) {
            String keyword = keywordArray[i];
            // split drops trailing empty strings but keeps inner ones. "a\n\nb" therefore counts 3
            // toward the limit but shows only two chips.
            if (!TextUtils.isEmpty(keyword)) {
                View displayView = LayoutInflater.from(getContext()).inflate(R.layout.reply_keyword_view, null);
                TextView keywordText = ButterKnife.findById(displayView, R.id.keyword_text);
                keywordText.setText(keyword);
                // The tag is the position in the split array, not the chip's position. In "a\n\nb"
                // the chips get tags 0 and 2, so listeners must index into the same split.
                displayView.setTag(R.id.reply_tag_index, i);
                displayView.setOnClickListener(listener);
                mKeywordDisplayContainer.addView(displayView);
            }
        }
    }

}
