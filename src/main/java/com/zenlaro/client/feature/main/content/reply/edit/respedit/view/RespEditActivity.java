/*
 * Hosts one editor fragment per reply type and turns what that fragment reports into a Resp.
 * Checking a tab calls onCheckedChanged, which finds the tab's index in TYPE_IDS, and showEditor
 * swaps in a new fragment with this activity as its listener. Text is only collected into the text
 * field and sent when confirm is tapped, while each other type sends as soon as its fragment calls
 * back. Every result goes through finishWith, which posts a RespEditEvent with the intent's
 * respIndex and finishes.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespTypeUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.view.RespEditAppAttachFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view.RespEditAppMsgFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view.RespEditCardFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view.RespEditImageFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.text.view.RespEditTextFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view.RespEditVoiceFragment;
import com.zenlaro.client.model.bean.card.Card;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.bean.reply.Resp;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits one reply content. Started with "respIndex" (-1 adds a new content) and "resp" (the
 * content to edit, or null). The type tabs host the editors; the chosen content goes back as a
 * RespEditEvent with the same index, and closing posts a ReplyEditEvent.
 */
public class RespEditActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        RespEditTextFragment.OnTextEditedListener, RespEditImageFragment.OnMaterialAddedListener,
        RespEditVoiceFragment.VoiceConfirmListener, RespEditAppMsgFragment.AppMsgSelectListener,
        RespEditAppAttachFragment.AppAttachSelectListener, RespEditCardFragment.OnCardSelectedListener {

    /**
     * The type tabs, in the order of the codes of RespTypeUtils.getTypeCode.
     */
    private static final int[] TYPE_IDS = {R.id.resp_type_text, R.id.resp_type_image, R.id.resp_type_voice,
            R.id.resp_type_app_msg, R.id.resp_type_app_attach, R.id.resp_type_card};

    /**
     * Read from the intent with -1 as default and sent back unchanged in every RespEditEvent.
     */
    private int respIndex;
    /**
     * Null for a new content; only its type and, for text, its content are read here.
     */
    private Resp resp;
    /**
     * Reset each time the text editor is recreated, so it holds either the seed from a text resp
     * or what the current text fragment last reported.
     */
    private String text;
    /**
     * Visible only while the text tab is active.
     */
    private View mConfirm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resp_edit);
        respIndex = getIntent().getIntExtra("respIndex", -1);
        resp = getIntent().getParcelableExtra("resp");

        findViewById(R.id.back).setOnClickListener(this);
        mConfirm = findViewById(R.id.resp_edit_confirm);
        mConfirm.setOnClickListener(this);

        // Guests have only text and image materials, so the other types are hidden for them.
        if (AccountManager.isGuest()) {
            // Starting at index 2 keeps the first two tabs of TYPE_IDS and hides the rest.
            for (int i = 2; i < TYPE_IDS.length; i++) {
                findViewById(TYPE_IDS[i]).setVisibility(View.GONE);
            }
        }
        RadioGroup typeGroup = (RadioGroup) findViewById(R.id.resp_type_group);
        // The listener is set before check, so the first check calls onCheckedChanged and loads an
        // editor; without that the container would stay empty.
        typeGroup.setOnCheckedChangeListener(this);
        // Editing starts on the tab of the content's own type; a new content starts on text.
        typeGroup.check(TYPE_IDS[resp == null ? 0 : RespTypeUtils.getTypeCode(resp)]);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Defaults to 0, so an id not found in TYPE_IDS, such as -1 when the group is cleared,
        // falls back to the text editor.
        int code = 0;
        for (int i = 0; i < TYPE_IDS.length; i++) {
            if (TYPE_IDS[i] == checkedId) {
                code = i;
            }
        }
        showEditor(code);
    }

    private void showEditor(int code) {
        Fragment fragment;
        // Code 0 and any code outside 1 to 5 reach the default branch.
        switch (code) {
            case 1:
                RespEditImageFragment imageFragment = new RespEditImageFragment();
                imageFragment.setListener(this);
                fragment = imageFragment;
                break;
            case 2:
                RespEditVoiceFragment voiceFragment = new RespEditVoiceFragment();
                voiceFragment.setListener(this);
                fragment = voiceFragment;
                break;
            case 3:
                RespEditAppMsgFragment appMsgFragment = new RespEditAppMsgFragment();
                appMsgFragment.setListener(this);
                fragment = appMsgFragment;
                break;
            case 4:
                RespEditAppAttachFragment appAttachFragment = new RespEditAppAttachFragment();
                appAttachFragment.setListener(this);
                fragment = appAttachFragment;
                break;
            case 5:
                RespEditCardFragment cardFragment = new RespEditCardFragment();
                cardFragment.setListener(this);
                fragment = cardFragment;
                break;
            default:
                RespEditTextFragment textFragment = new RespEditTextFragment();
                textFragment.setListener(this);
                // Cleared first, so text from an earlier text fragment or a non-text resp is never
                // sent; for a picture resp the confirm button toasts until the user types.
                text = null;
                // A text content being edited seeds the input.
                if (resp != null && RespTypeUtils.isTextType(resp)) {
                    Bundle args = new Bundle();
                    args.putParcelable("resp", resp);
                    textFragment.setArguments(args);
                    text = resp.content;
                }
                fragment = textFragment;
                break;
        }
        // Only the text editor has no confirm of its own.
        mConfirm.setVisibility(code == 0 ? View.VISIBLE : View.GONE);
        // replace removes the previous editor from the container, so only the newly built fragment
        // is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.resp_edit_container, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        // Back sends no RespEditEvent; only the ReplyEditEvent from onDestroy follows.
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.resp_edit_confirm) {
            // Whitespace-only text counts as empty; otherwise the text is sent untrimmed.
            if (text == null || TextUtils.isEmpty(text.trim())) {
                UiUtils.showToastRes(R.string.reply_resp_edit_text_empty);
            } else {
                Resp edited = new Resp();
                edited.type = "text";
                edited.content = text;
                finishWith(edited);
            }
        }
    }

    @Override
    public void onTextEdited(String text) {
        // Only stored; nothing is posted until confirm is tapped.
        this.text = text;
    }

    @Override
    public void onMaterialAdded(MaterialData materialData) {
        // materialResp fills content with the title; the next step overwrites it, so a picture's
        // content and url both hold the url.
        Resp edited = materialResp("pic", materialData);
        // The image list shows a picture content from its url.
        edited.content = materialData.mate.url;
        finishWith(edited);
    }

    @Override
    public void onMaterialConfirmed(MaterialData materialData) {
        // Voice, app message and attachment keep the material title as content.
        finishWith(materialResp("voice", materialData));
    }

    @Override
    public void onAppMsgSelected(MaterialData materialData) {
        finishWith(materialResp("appmsg", materialData));
    }

    @Override
    public void onFileSelected(MaterialData materialData) {
        finishWith(materialResp("attach", materialData));
    }

    @Override
    public void onCardSelected(Card card) {
        // A card carries cid and cardType instead of the mid, url and size that material types
        // carry.
        Resp edited = new Resp();
        edited.type = "card";
        edited.cid = card.cid;
        edited.content = card.name;
        edited.cardType = card.cardType;
        finishWith(edited);
    }

    /**
     * Shared by the picture, voice, app message and attachment callbacks; it reads
     * materialData.mate, so mate must be non-null.
     */
    private Resp materialResp(String type, MaterialData materialData) {
        Resp edited = new Resp();
        edited.type = type;
        edited.mid = materialData.mid;
        edited.content = materialData.mate.title;
        edited.url = materialData.mate.url;
        // mate.size is converted to the long stored on the Resp.
        edited.size = (long) materialData.mate.size;
        return edited;
    }

    /**
     * Every result path ends here, so each posted RespEditEvent carries the intent's respIndex;
     * finish then leads to the ReplyEditEvent in onDestroy.
     */
    private void finishWith(Resp edited) {
        EventBus.getDefault().post(new RespEditEvent(respIndex, edited));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every close, so the view that opened the editor stops waiting.
        EventBus.getDefault().post(new ReplyEditEvent());
    }
}
