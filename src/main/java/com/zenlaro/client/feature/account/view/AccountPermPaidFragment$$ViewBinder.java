/*
 * Wires AccountPermPaidFragment to its inflated layout. bind looks up each view by id and casts it
 * into the matching field. It also gives the empty text, the pause/resume button and the logout
 * view a debouncing click listener that forwards to target.onClick. unbind nulls the eight view
 * fields, so the fragment keeps no views after its view is destroyed.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlaro.client.R;

public class AccountPermPaidFragment$$ViewBinder<T extends AccountPermPaidFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is absent
    // from the source view, so every id used here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty' and method 'onClick'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.perm_basic, "field 'mPermBasic'");
    target.mPermBasic = finder.castView(view, R.id.perm_basic, "field 'mPermBasic'");
    view = finder.findRequiredView(source, R.id.perm_advanced, "field 'mPermAdvanced'");
    target.mPermAdvanced = finder.castView(view, R.id.perm_advanced, "field 'mPermAdvanced'");
    view = finder.findRequiredView(source, R.id.perm_ultimate, "field 'mPermUltimate'");
    target.mPermUltimate = finder.castView(view, R.id.perm_ultimate, "field 'mPermUltimate'");
    view = finder.findRequiredView(source, R.id.perm_enterprise, "field 'mPermEnterprise'");
    target.mPermEnterprise = finder.castView(view, R.id.perm_enterprise, "field 'mPermEnterprise'");
    view = finder.findRequiredView(source, R.id.pause_resume, "field 'mPauseResume' and method 'onClick'");
    target.mPauseResume = finder.castView(view, R.id.pause_resume, "field 'mPauseResume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pause_resume_tips, "field 'mPauseResumeTips'");
    target.mPauseResumeTips = finder.castView(view, R.id.pause_resume_tips, "field 'mPauseResumeTips'");
    view = finder.findRequiredView(source, R.id.version, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.version, "field 'mVersion'");
    // The logout view is looked up only to attach its listener and is never stored, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.logout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEmpty = null;
    target.mPermBasic = null;
    target.mPermAdvanced = null;
    target.mPermUltimate = null;
    target.mPermEnterprise = null;
    target.mPauseResume = null;
    target.mPauseResumeTips = null;
    target.mVersion = null;
  }
}
