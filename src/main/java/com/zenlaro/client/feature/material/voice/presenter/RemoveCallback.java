/*
 * Handles the result of removing a voice material from use, as set up by
 * MaterialVoicePresenter.removeMaterialAttach. On success it reloads with pullToRefresh true when
 * the view is attached.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class RemoveCallback implements ResultCallback {
  final MaterialVoicePresenter presenter;
  
  RemoveCallback(MaterialVoicePresenter materialVoicePresenter) {
    this.presenter = materialVoicePresenter;
  }
  
  @Override
  public void onResult(Object result) {
    if (this.presenter.isViewAttached()) {
      this.presenter.getView().loadData(true);
    }
  }
  
  @Override
  public void onStatus(boolean success, int statusCode, String error) {
    if (this.presenter.isViewAttached()) {
      // Reuses the delete-failed message, shown with the server's error text.
      UiUtils.showErrorToast(R.string.material_voice_delete_failed, error);
    }
  }
}
