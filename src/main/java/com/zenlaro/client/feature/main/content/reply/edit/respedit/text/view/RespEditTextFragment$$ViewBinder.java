/*
 * Binds the text edit layout to its fragment. bind stores the input EditText in the fragment's
 * mInput field and sends clicks on material_select to the fragment's onClick; unbind clears that
 * field.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.text.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RespEditTextFragment$$ViewBinder<T extends RespEditTextFragment> implements ButterKnife.ViewBinder<T> {
    public RespEditTextFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView checks that the input view is an EditText, and the string names the field in
        // the error if it is not.
        target.mInput = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.input, "field 'mInput'"), R.id.input, "field 'mInput'");
        View view = (View) finder.findRequiredView(source, R.id.material_select, "method 'onClick'");
        view.setOnClickListener(new TextMaterialSelectClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clearing the field lets the destroyed view be released while the fragment itself lives
        // on.
        target.mInput = null;
    }
}
