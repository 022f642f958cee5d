/*
 * Lets the user add an image to a reply, either from a picked file or a returned bitmap, or by
 * loading saved materials through the presenter. A click on image_select opens a GET_CONTENT
 * picker. onActivityResult then does one of two things: it asks for storage read permission and
 * hands the Uri to StoragePermissionCallback, which resolves a path and calls addImageByPath, or
 * it takes a bitmap from the "data" extra. Both routes show a loading dialog and call the
 * presenter's uploadImage. The presenter answers through showMaterial or showError, and each of
 * these hides the dialog before passing the result on.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anthonycr.grant.PermissionsManager;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BasePresenter;
import com.zenlaro.client.common.dialog.LoadingDialog;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.presenter.RespEditImagePresenter;
import com.zenlaro.client.model.bean.material.MaterialData;

public class RespEditImageFragment extends BasePresenter
        implements RespEditImageView {
    /**
     * Request code checked in onActivityResult; results that come back with any other code are
     * ignored.
     */
    private static final int REQUEST_PICK_IMAGE = 0;
    private LoadingDialog progressDialog;
    /**
     * Receives each uploaded material. It may stay null, and then showMaterial only hides the
     * dialog.
     */
    private OnMaterialAddedListener listener;

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    public void setListener(OnMaterialAddedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.resp_edit_image_fragment, container, false);
        // Attaches the binder's click listeners to image_select and material_select in this root
        // view.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    public RespEditImagePresenter newPresenter() {
        return new RespEditImagePresenter();
    }

    /**
     * Both bound ids end up here; a click with any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.image_select, R.id.material_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_select:
                openImagePicker();
                break;

            case R.id.material_select:
                ((RespEditImagePresenter) presenter).loadMaterials(getActivity());
                break;
        }
    }

    private void openImagePicker() {
        try {
            // open album selection view
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Any exception while starting the picker, such as having no activity that handles the
            // intent, is only printed, so the click has no visible effect.
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that carry an Intent are handled. A Uri is preferred over a bitmap
        // in the extras.
        if (REQUEST_PICK_IMAGE == requestCode && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                // a picked file needs storage access before its path can be read
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        new StoragePermissionCallback(this, imageUri));
            } else {
                // Without a Uri, a bitmap under the "data" extra is tried. If there are no extras,
                // nothing happens; if the bitmap is missing, addBitmap shows the failure toast.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap bitmap = extras.getParcelable("data");
                    addBitmap(bitmap);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the system permission prompt was shown, PermissionsManager only learns the outcome
        // through this call, so the pending StoragePermissionCallback depends on it to run
        // onGranted or onDenied.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Package-private so that StoragePermissionCallback can call it. A null or empty path shows
     * the failure toast instead of uploading, and the bitmap argument is null on this route.
     */
    void addImageByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            UiUtils.showToastRes(R.string.material_pic_add_failed);
        } else {
            showProgress();
            ((RespEditImagePresenter) presenter).uploadImage(path, null);
        }
    }

    /**
     * Upload route for a bitmap from the extras; the path is passed as an empty string.
     */
    private void addBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            UiUtils.showToastRes(R.string.material_pic_add_failed);
        } else {
            showProgress();
            ((RespEditImagePresenter) presenter).uploadImage("", bitmap);
        }
    }

    /**
     * Called by the presenter after a successful upload; the dialog is hidden before the listener
     * receives the material.
     */
    @Override
    public void showMaterial(MaterialData materialData) {
        hideProgress();
        if (listener != null) {
            listener.onMaterialAdded(materialData);
        }
    }

    /**
     * Called on failure; it hides the dialog and shows the failure text together with the
     * presenter's message.
     */
    @Override
    public void showError(String message) {
        hideProgress();
        UiUtils.showErrorToast(R.string.material_pic_add_failed, message);
    }

    /**
     * Builds the dialog on first use with the current activity, then reuses it for later uploads.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getActivity());
        }
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideProgress();
        // Dropping the reference makes the next showProgress build a new dialog bound to the
        // activity current at that time.
        progressDialog = null;
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Implemented by the host to receive the material produced by an upload.
     */
    public interface OnMaterialAddedListener {

        void onMaterialAdded(MaterialData materialData);

    }
}
