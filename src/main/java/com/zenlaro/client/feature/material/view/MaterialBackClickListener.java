/*
 * Click listener for the back button: the debouncing base class passes clicks on to doClick, which
 * calls MaterialActivity.onClick and so finishes the activity.
 */
package com.zenlaro.client.feature.material.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaterialBackClickListener extends DebouncingOnClickListener {
  final MaterialActivity$$ViewBinder binder;
  final MaterialActivity target;

  MaterialBackClickListener(MaterialActivity$$ViewBinder materialActivity$$ViewBinder, MaterialActivity materialActivity) {
    this.binder = materialActivity$$ViewBinder;
    this.target = materialActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick();
  }
}
