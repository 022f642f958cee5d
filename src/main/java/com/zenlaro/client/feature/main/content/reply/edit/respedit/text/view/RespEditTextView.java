/*
 * View contract for the text presenter: showText puts a chosen material's text into the editor.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.text.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface RespEditTextView extends MvpView {
    void showText(String text);
}
