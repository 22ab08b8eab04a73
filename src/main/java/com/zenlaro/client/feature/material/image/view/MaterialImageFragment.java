/*
 * Shows two three-column grids of picture materials: custom ones with add, delete and rename, and
 * built-in defaults with thumbnails only. Loaded data is split by whether mid is empty, and the
 * two lists become the adapters' models. The presenter reports outcomes through the
 * MaterialImageView methods, which edit customImages in place and notify the custom adapter. An
 * image is added through the system picker. A returned uri first needs read permission through
 * PickImagePermissionCallback, which calls handlePickedPath. A returned bitmap goes straight to
 * addBitmapImage. Tapping any image opens one gallery covering both lists.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.anthonycr.grant.PermissionsManager;
import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.dialog.LoadingDialog;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyGridLayoutManager;
import com.zenlaro.client.feature.material.image.adapter.MaterialImageAdapter;
import com.zenlaro.client.feature.material.image.presenter.ImagePresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialImageFragment extends BaseLceView<View, Material, MaterialImageView, ImagePresenter> implements MaterialImageAdapter.OnImageActionListener, MaterialImageView {

    /**
     * ButterKnife fills both grids in onCreateView. They are cleared in onDestroyView.
     */
    @BindView(R.id.custom_pics) RecyclerView mCustomPics;
    @BindView(R.id.default_pics) RecyclerView mDefaultPics;
    private MaterialImageAdapter customAdapter;
    private MaterialImageAdapter defaultAdapter;

    /**
     * setData hands these lists to the adapters. removeImage and addImage edit them in place and
     * then call notifyDataSetChanged.
     */
    private List<MaterialData> customImages = new ArrayList<>();
    private List<MaterialData> defaultImages = new ArrayList<>();

    private Unbinder unbinder;

    @Override
    public ImagePresenter createPresenter() {
        return newPresenter();
    }

    public ImagePresenter newPresenter() {
        return new ImagePresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> map = new HashMap<>();
        // The only filter sent is mtype set to pic.
        map.put("mtype", "pic");
        ((ImagePresenter) presenter).loadData(pullToRefresh, map);
    }

    @Override
    public void setData(Material materials) {
        // Both lists are cleared first so that a reload replaces the grids instead of appending
        // duplicates.
        defaultImages.clear();
        customImages.clear();
        for (MaterialData data : materials.getData()) {
            // 本地内置图片没有id，有id的作为自定义图片展示
            if (TextUtils.isEmpty(data.getMid())) {
                defaultImages.add(data);
            } else {
                customImages.add(data);
            }
        }

        // The adapters must already exist here. They are created in onViewCreated before the first
        // loadData call.
        customAdapter.setModel(customImages);
        customAdapter.notifyDataSetChanged();

        defaultAdapter.setModel(defaultImages);
        defaultAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.material_image_fragment, container, false);
        // The Unbinder is kept so the view references can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the custom grid gets the add tile and the edit controls.
        customAdapter = new MaterialImageAdapter(getActivity(), true, this);
        mCustomPics.setLayoutManager(new FullyGridLayoutManager(getActivity(), 3));
        mCustomPics.setAdapter(customAdapter);

        defaultAdapter = new MaterialImageAdapter(getActivity(), false, this);
        mDefaultPics.setLayoutManager(new FullyGridLayoutManager(getActivity(), 3));
        mDefaultPics.setAdapter(defaultAdapter);

        // The load starts after both adapters are attached because setData writes straight into
        // them.
        loadData(false);
    }

    @Override
    public void onImageClick(boolean custom, int index) {
        // URLs are listed with custom images first and defaults second, and the position below
        // depends on that order.
        ArrayList<String> urls = new ArrayList<>();
        for (MaterialData data : customImages) {
            urls.add(data.getMate().getUrl());
        }
        for (MaterialData data : defaultImages) {
            urls.add(data.getMate().getUrl());
        }

        // Default indexes are offset by the custom count. For example, with 4 custom images,
        // default index 2 opens at gallery position 6.
        int position = custom ? index : index + ResUtils.sizeOf(customImages);
        Navigator.openImageGallery(getActivity(), urls, position);
    }

    @Override
    public void onDeleteClick(MaterialData materialData) {
        ((ImagePresenter) presenter).deleteImage(getActivity(), materialData);
    }

    @Override
    public void removeImage(MaterialData materialData) {
        // The item is removed by equality, and only the custom grid is refreshed.
        customImages.remove(materialData);
        customAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteError(String message) {
        UiUtils.showErrorToast(R.string.material_pic_delete_failed, message);
    }

    /**
     * This code ties the picker result back to onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 0;

    @Override
    public void onAddClick() {
        // A failure to launch the picker is only printed; the user sees no message.
        try {
            Intent intent = new Intent();
            intent.setType("image/*");//选择图片
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNameClick(MaterialData materialData) {
        ((ImagePresenter) presenter).showRenameDialog(getActivity(),materialData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            // A cancelled pick returns null data and is ignored.
            if (data == null) {
                return;
            }

            Uri uri = data.getData();
            // The uri is handled only after read permission is decided. The callback keeps the uri
            // until then.
            if (uri != null) {
                // 需要申请读SD卡权限
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        new PickImagePermissionCallback(this, uri));

            } else {
                // When there is no uri, a bitmap under the "data" extra is used instead. A missing
                // bitmap ends in a failure toast.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap bmp = extras.getParcelable("data");
                    addBitmapImage(bmp);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the pending PickImagePermissionCallback can run.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * This is package-private so the permission callback can call it. A null or empty path shows a
     * failure toast.
     */
    void handlePickedPath(String path) {
        if (TextUtils.isEmpty(path)) {
            UiUtils.showToast(R.string.material_pic_add_failed);
        } else {
            // The progress dialog stays up until addImage or showAddError hides it.
            showProgress();
            ((ImagePresenter) presenter).saveImage(path, null);
        }
    }

    private void addBitmapImage(Bitmap bitmap) {
        if (bitmap == null) {
            UiUtils.showToast(R.string.material_pic_add_failed);
        } else {
            showProgress();
            ((ImagePresenter) presenter).saveImage("", bitmap);
        }
    }

    @Override
    public void addImage(MaterialData materialData) {
        hideProgress();
        // The new image is appended to the end of the custom grid.
        customImages.add(materialData);
        customAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAddError(String message) {
        hideProgress();
        UiUtils.showErrorToast(R.string.material_pic_add_failed, message);
    }

    private LoadingDialog loadingDialog;

    /**
     * The dialog is created once on first use and then reused.
     */
    private void showProgress() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    private void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the grid fields. Unbinding a second time would throw.
        unbinder.unbind();
    }
}
