/*
 * Text editor for a reply. It fills its input from an optional "resp" argument, reports every
 * change to a listener and lets the user replace the text with a saved material. A click on
 * material_select asks the presenter to load materials, and the chosen one comes back through
 * showText. The fragment is its own TextWatcher.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.text.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BasePresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.text.presenter.RespEditTextPresenter;
import com.zenlaro.client.model.bean.reply.Resp;

public class RespEditTextFragment extends BasePresenter implements TextWatcher, RespEditTextView {
    @Bind(R.id.input)
    EditText mInput;

    private OnTextEditedListener listener;

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    public void setListener(OnTextEditedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.resp_edit_text_fragment, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    public RespEditTextPresenter newPresenter() {
        return new RespEditTextPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or a "resp" entry, the input starts empty.
        Resp resp = getArguments() == null ? null : (Resp) getArguments().getParcelable("resp");
        if (resp != null) {
            mInput.setText(resp.content);
        }
        // The watcher is added after the initial setText, so prefilling does not notify the
        // listener, but later showText calls do.
        mInput.addTextChangedListener(this);
    }

    @OnClick(R.id.material_select)
    public void onClick() {
        ((RespEditTextPresenter) presenter).loadMaterials(getActivity());
    }

    @Override
    public void showText(String text) {
        mInput.setText(text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reports the full current text on each change, not only the changed part; nothing is reported
     * when no listener is set.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextEdited(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Implemented by the host to receive the editor's text after each change.
     */
    public interface OnTextEditedListener {

        void onTextEdited(String text);

    }
}
