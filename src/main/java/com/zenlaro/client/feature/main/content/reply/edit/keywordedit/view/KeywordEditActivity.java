/*
 * Shows the current trigger in a text box and validates it when confirm is tapped. The keyword
 * limit comes from the intent, is shown in the tips text and checked on confirm. A valid trigger
 * is normalised by KeywordTextUtils.join, posted as a KeywordEditEvent, and the screen finishes;
 * onDestroy posts a ReplyEditEvent on every close.
 */
package com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordTextUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits a trigger's keywords, one per line. Started with "trigger" (the keywords, one per line)
 * and "keywordMaxCount". The edited trigger goes back as a KeywordEditEvent; closing posts a
 * ReplyEditEvent, so the view that opened it stops waiting.
 */
public class KeywordEditActivity extends BaseActivity implements View.OnClickListener {

    private EditText mInput;
    /**
     * Read once in onCreate; a missing "keywordMaxCount" extra gives 5.
     */
    private int keywordMaxCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyword_edit);
        String trigger = getIntent().getStringExtra("trigger");
        keywordMaxCount = getIntent().getIntExtra("keywordMaxCount", 5);

        mInput = (EditText) findViewById(R.id.keyword_input);
        mInput.setText(trigger);
        ((TextView) findViewById(R.id.keyword_tips)).setText(ResourceHelper.getStringFormatted(R.string.keyword_edit_tips, keywordMaxCount));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.keyword_edit_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and confirm share this listener, and the view id picks the branch.
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.keyword_edit_confirm) {
            // Blank lines are dropped, so "a\n\nb" keeps two keywords.
            String trigger = KeywordTextUtils.join(mInput.getText().toString().split("\n"));
            // join returns an empty string when every line is blank, so an all-whitespace input is
            // refused here.
            if (TextUtils.isEmpty(trigger)) {
                UiUtils.showToastRes(R.string.reply_keyword_empty);
            } else if (trigger.split("\n").length > keywordMaxCount) {
                // Keywords are counted on the joined text, where blanks are already gone: six
                // non-blank lines against the default limit of 5 split into six parts and are
                // refused.
                UiUtils.showToastText(ResourceHelper.getStringFormatted(R.string.keyword_edit_too_many, keywordMaxCount));
            } else {
                // Posted before finish, so it goes onto the bus ahead of the ReplyEditEvent from
                // onDestroy.
                EventBus.getDefault().post(new KeywordEditEvent(trigger));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new ReplyEditEvent());
    }
}
