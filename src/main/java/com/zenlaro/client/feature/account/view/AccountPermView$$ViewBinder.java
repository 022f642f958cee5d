/*
 * Binds AccountPermView's child views. bind looks up the title, the group list, the button row and
 * four buttons by id and casts each into its field. It also gives each button a debouncing
 * listener that forwards to target.onClick. unbind nulls all seven fields, while the listeners
 * stay on the views themselves.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlaro.client.R;

public class AccountPermView$$ViewBinder<T extends AccountPermView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing from the view's
    // inflated content, so all seven ids must be present.
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.button_container, "field 'mButtonContainer'");
    target.mButtonContainer = finder.castView(view, R.id.button_container, "field 'mButtonContainer'");
    // All four buttons share target.onClick, which tells them apart by each button's tag and label
    // rather than by its id.
    view = finder.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = finder.castView(view, R.id.button1, "field 'mButton1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = finder.castView(view, R.id.button2, "field 'mButton2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = finder.castView(view, R.id.button3, "field 'mButton3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button4, "field 'mButton4' and method 'onClick'");
    target.mButton4 = finder.castView(view, R.id.button4, "field 'mButton4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulling the fields releases the child views, and loadPermType would hit null fields if called
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mRecyclerView = null;
    target.mButtonContainer = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mButton4 = null;
  }
}
