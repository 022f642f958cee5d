/*
 * onCreate reads the rid and name from the intent and asks the presenter to load the entries.
 * showKnowledge then rebuilds the list as one clickable TextView per entry, tagged with that
 * entry. Add sends the trimmed question and answer. Tapping an entry opens a confirm dialog whose
 * OK button, through KnowledgeDeleteListener, calls deleteKnowledge with the entry's wid. After
 * either change the presenter loads the list again, and it arrives through showKnowledge.
 */
package com.zenlaro.client.feature.configrobot;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.robots.RobotKnowledge;
import com.zenlaro.client.model.bean.robots.RobotKnowledgeData;

/**
 * Configures the private robot "rid" (named "rname"): lists its knowledge base, adds a question
 * with its answer and deletes an entry after a confirm.
 */
public class ConfigRobotActivity extends BaseMvpCompatActivity<ConfigRobotView, ConfigRobotPresenter>
        implements ConfigRobotView, View.OnClickListener {

    /**
     * Read once from the intent; every load, add and delete on this screen uses it.
     */
    private String rid;
    private EditText mQuestion;
    private EditText mAnswer;
    private LinearLayout mContainer;
    private TextView mEmpty;

    @NonNull
    @Override
    public ConfigRobotPresenter createPresenter() {
        return new ConfigRobotPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_robot);

        rid = getIntent().getStringExtra("rid");
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra("rname"));
        mQuestion = (EditText) findViewById(R.id.question);
        mAnswer = (EditText) findViewById(R.id.answer);
        mContainer = (LinearLayout) findViewById(R.id.container);
        mEmpty = (TextView) findViewById(R.id.empty);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.add).setOnClickListener(this);

        presenter.loadKnowledge(rid);
    }

    @Override
    public void showKnowledge(RobotKnowledge knowledge) {
        // Rows are removed first, so each load replaces the list instead of adding to it; the
        // empty text also covers a null result.
        mContainer.removeAllViews();
        boolean empty = knowledge == null || ResourceHelper.isListEmpty(knowledge.data);
        mEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        for (RobotKnowledgeData item : knowledge.data) {
            TextView textView = new TextView(this);
            textView.setText(ResourceHelper.getStringFormatted(R.string.robot_config_knowledge_item, item.question, item.answer));
            // The tag carries the entry to onClick, whose default branch recognises entry rows by
            // it.
            textView.setTag(item);
            textView.setOnClickListener(this);
            mContainer.addView(textView);
        }
    }

    @Override
    public void showError(String errorMessage) {
        UiUtils.showErrorToast(R.string.robot_config_failed, errorMessage);
    }

    /**
     * Called by KnowledgeDeleteListener once the user confirms; it pairs the screen's rid with the
     * entry's wid.
     */
    final void deleteKnowledge(String wid) {
        presenter.deleteKnowledge(rid, wid);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add: {
                String question = mQuestion.getText().toString().trim();
                String answer = mAnswer.getText().toString().trim();
                // Both fields were trimmed, so a question or answer made only of spaces counts as
                // empty and nothing is sent.
                if (TextUtils.isEmpty(question) || TextUtils.isEmpty(answer)) {
                    UiUtils.showToastRes(R.string.robot_config_knowledge_empty);
                    return;
                }
                presenter.addKnowledge(rid, question, answer);
                // The fields are cleared as soon as the request is sent, before its answer, so
                // after a failed add the typed text is gone.
                mQuestion.setText("");
                mAnswer.setText("");
                break;
            }
            default:
                // An entry of the knowledge base: its tag is the entry.
                if (view.getTag() instanceof RobotKnowledgeData) {
                    RobotKnowledgeData item = (RobotKnowledgeData) view.getTag();
                    // Deletion waits for the confirm; cancel has no listener and only dismisses
                    // the dialog.
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title)
                            .setMessage(R.string.robot_config_knowledge_delete_confirm)
                            .setPositiveButton(R.string.ok, new KnowledgeDeleteListener(this, item.wid))
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                }
                break;
        }
    }
}
