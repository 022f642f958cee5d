/*
 * Handles the server result of deleting one voice material, as set up by
 * MaterialVoicePresenter.deleteMaterial through MaterialActions.confirmDelete.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Result of a confirmed delete. Both branches act only when presenter.isViewAttached() is true.
 */
class DeleteCallback implements ResultCallback {
  final MaterialVoicePresenter presenter;
  
  DeleteCallback(MaterialVoicePresenter materialVoicePresenter) {
    this.presenter = materialVoicePresenter;
  }
  
  @Override
  public void onResult(Object result) {
    if (this.presenter.isViewAttached()) {
      // Reloads the list with pullToRefresh true rather than editing it locally.
      this.presenter.getView().loadData(true);
    }
  }
  
  @Override
  public void onStatus(boolean success, int statusCode, String error) {
    if (this.presenter.isViewAttached()) {
      // Shows the server's error text with the delete-failed message. success and statusCode are
      // not read.
      UiUtils.showErrorToast(R.string.material_voice_delete_failed, error);
    }
  }
}
