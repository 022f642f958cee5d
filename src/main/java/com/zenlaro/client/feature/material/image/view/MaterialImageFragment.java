/*
 * Shows picture materials as two three-column grids: custom images, which have a mid and get an
 * add tile plus delete and rename controls, and built-in defaults without them. Loading goes
 * through MaterialImagePresenter with mtype set to pic, and setData splits the result into the two
 * lists handed to the adapters. Adding runs from the add tile through the system content picker, a
 * storage permission check in ReadImagePermissionCallback and presenter.uploadImage, with a
 * loading dialog shown until onImageAdded or onAddFailed. Presenter callbacks edit customImages in
 * place and then refresh customAdapter.
 */
package com.zenlaro.client.feature.material.image.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anthonycr.grant.PermissionsManager;
import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.dialog.LoadingDialog;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyGridLayoutManager;
import com.zenlaro.client.feature.material.image.adapter.MaterialImageAdapter;
import com.zenlaro.client.feature.material.image.presenter.MaterialImagePresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialImageFragment extends BaseLoadView<View, Material, MaterialImageView, MaterialImagePresenter>
        implements MaterialImageAdapter.ActionListener, MaterialImageView {
    @Bind(R.id.custom_pics)
    RecyclerView mCustomPics;
    @Bind(R.id.default_pics)
    RecyclerView mDefaultPics;

    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 0;

    private MaterialImageAdapter customAdapter;
    private MaterialImageAdapter defaultAdapter;
    /**
     * setData passes these lists to the adapters' setModel; later edits to customImages are
     * followed by notifyDataSetChanged on customAdapter.
     */
    private List<MaterialData> customImages = new ArrayList<>();
    private List<MaterialData> defaultImages = new ArrayList<>();

    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.material_image_fragment, container, false);
        // Binds mCustomPics and mDefaultPics; they are unbound again in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the custom grid gets the add tile and editing controls (showAddButton true); the
        // default grid is view-only.
        customAdapter = new MaterialImageAdapter(getActivity(), true, this);
        mCustomPics.setLayoutManager(new FullyGridLayoutManager(getActivity(), 3));
        mCustomPics.setAdapter(customAdapter);

        defaultAdapter = new MaterialImageAdapter(getActivity(), false, this);
        mDefaultPics.setLayoutManager(new FullyGridLayoutManager(getActivity(), 3));
        mDefaultPics.setAdapter(defaultAdapter);

        // Initial load, not a pull-to-refresh.
        loadData(false);
    }

    @Override
    public MaterialImagePresenter createPresenter() {
        return new MaterialImagePresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> options = new HashMap<>();
        // Restricts the request to picture materials.
        options.put("mtype", "pic");

        presenter.loadData(pullToRefresh, options);
    }

    @Override
    public void setData(Material materials) {
        // Both lists are emptied first so a reload replaces their contents rather than appending.
        defaultImages.clear();
        customImages.clear();

        // materials without a mid are the built-in defaults
        for (MaterialData data : materials.data) {
            if (TextUtils.isEmpty(data.mid)) {
                defaultImages.add(data);
            } else {
                customImages.add(data);
            }
        }

        // Each adapter is given its list and fully redrawn.
        customAdapter.setModel(customImages);
        customAdapter.notifyDataSetChanged();

        defaultAdapter.setModel(defaultImages);
        defaultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onImageClick(boolean isCustom, int position) {
        // Builds one combined URL list, custom first then defaults, so the image viewer can page
        // across both grids.
        ArrayList<String> imagesUrl = new ArrayList<>();
        for (MaterialData data : customImages) {
            imagesUrl.add(data.mate.url);
        }
        for (MaterialData data : defaultImages) {
            imagesUrl.add(data.mate.url);
        }

        // Default positions are offset by the custom count: with 3 custom images, default position
        // 1 opens index 4; custom positions already arrive shifted past the add tile.
        int mediumPostion = isCustom ? position : position + ResourceHelper.getListSize(customImages);

        Navigator.showImages(getActivity(), imagesUrl, mediumPostion);
    }

    @Override
    public void onDeleteClick(MaterialData data) {
        presenter.cropImage(getActivity(), data);
    }

    @Override
    public void onImageRemoved(MaterialData data) {
        // Removes by MaterialData equality, then redraws only the custom grid, the only one with
        // delete controls.
        customImages.remove(data);
        customAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteError(String message) {
        UiUtils.showErrorToast(R.string.material_pic_delete_failed, message);
    }

    @Override
    public void onAddClick() {
        try {
            //相册
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNameClick(final MaterialData data) {
        presenter.showRenameDialog(getActivity(), data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (data != null) {
                    Uri uri = data.getData();
                    // A returned Uri is read only after READ_EXTERNAL_STORAGE is granted via
                    // ReadImagePermissionCallback; without a Uri, a Bitmap found in the extras
                    // under "data" is uploaded directly.
                    if (uri != null) {
                        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new ReadImagePermissionCallback(this,uri));
                    }else {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            Bitmap bitmap = (Bitmap) bundle.getParcelable("data");
                            addImageBitmap(bitmap);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionsManager so the pending ReadImagePermissionCallback is
        // told whether the permission was granted or denied.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Package-private so ReadImagePermissionCallback can call it; a null or empty path shows the
     * add-failed toast instead of uploading.
     */
    void addImageByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            UiUtils.showToastRes(R.string.material_pic_add_failed);
        } else {
            showLoading();
            presenter.uploadImage(path, null);
        }
    }

    /**
     * Upload route for pickers that return a Bitmap in extras rather than a Uri; a null bitmap
     * shows the add-failed toast.
     */
    private void addImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            UiUtils.showToastRes(R.string.material_pic_add_failed);
        } else {
            showLoading();
            presenter.uploadImage("", bitmap);
        }
    }

    @Override
    public void onImageAdded(MaterialData data) {
        // Both upload outcomes dismiss the dialog opened in addImageByPath or addImageBitmap.
        hideLoading();
        // New uploads are appended at the end of the custom list, after the existing images.
        customImages.add(data);
        customAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddFailed(String message) {
        hideLoading();
        UiUtils.showErrorToast(R.string.material_pic_add_failed, message);
    }

    private void showLoading() {
        // One dialog is created lazily and reused for every later upload.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        // Guards against hiding before any upload has shown the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView fields once the view is destroyed.
        ButterKnife.unbind(this);
    }

}
