/*
 * Lets the user pick an image from another app, uploads it through ImageSelectPresenter, and
 * reports the resulting MaterialData to a registered listener. A click on R.id.image_select starts
 * an ACTION_GET_CONTENT picker. Its result returns in onActivityResult, which takes one of two
 * routes. With a content Uri, it asks PermissionsManager for READ_EXTERNAL_STORAGE and then
 * resolves the Uri to a path. Otherwise it takes a Bitmap from the result extras. Either route
 * shows a loading dialog and starts the upload, and showMaterial or showError hides it again.
 * onRequestPermissionsResult must forward results to PermissionsManager so that the pending
 * ReadStoragePermissionCallback fires.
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
import butterknife.Unbinder;

import com.anthonycr.grant.PermissionsManager;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseMvpFragment;
import com.zenlaro.client.common.dialog.LoadingDialog;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.presenter.ImageSelectPresenter;
import com.zenlaro.client.model.bean.material.MaterialData;

/**
 * 图片response
 *
 */
public class RespEditImageFragment extends BaseMvpFragment implements RespEditImageView {

    /**
     * Request code that onActivityResult matches to recognise the picker's result; results with
     * other request codes are ignored here.
     */
    private static final int REQUEST_PICK_IMAGE = 0;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resp_edit_image_fragment, container, false);
        // Binds the @OnClick handler below to the inflated views; the returned Unbinder is kept so
        // that onDestroyView can release the listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public MvpPresenter createPresenter() {
        // onClick and the upload helpers cast the presenter field to ImageSelectPresenter, so the
        // presenter created here must stay of that type.
        return createImagePresenter();
    }

    public ImageSelectPresenter createImagePresenter() {
        return new ImageSelectPresenter();
    }

    @OnClick({R.id.image_select, 2131231111})
    public void onClick(View v) {
        // Both bound views share this handler and are told apart by id; a click on the second view
        // asks the presenter to load image materials using the hosting activity.
        switch (v.getId()) {
            case R.id.image_select:
                openImagePicker();
                break;
            case 2131231111:
                ((ImageSelectPresenter) presenter).loadImageMaterials(getActivity());
                break;
        }
    }

    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with a non-null result Intent is handled; a result that
        // carries no Intent does nothing.
        if (requestCode == REQUEST_PICK_IMAGE && data != null) {
            // 选择图片
            Uri uri = data.getData();
            if (uri != null) {
                // The path lookup is deferred to the callback, so the Uri is resolved only after
                // read-storage permission is granted.
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(),
                    new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
                    new ReadStoragePermissionCallback(this, uri));
            } else {
                // Without a Uri, the Bitmap is read from the "data" extra; if the extras bundle is
                // absent, nothing happens, and a missing Bitmap ends in handleBitmap's failure
                // toast.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Bitmap bitmap = bundle.getParcelable("data");
                    handleBitmap(bitmap);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to PermissionsManager is what delivers onGranted or onDenied to
        // ReadStoragePermissionCallback; without it the picked image would never be processed.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    void handleImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            UiUtils.showToast(R.string.material_pic_add_failed);
            return;
        }

        showProgress();
        ((ImageSelectPresenter) presenter).uploadImage(path, null);
    }

    private void handleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            UiUtils.showToast(R.string.material_pic_add_failed);
            return;
        }

        showProgress();
        ((ImageSelectPresenter) presenter).uploadImage("", bitmap);
    }

    @Override
    public void showMaterial(MaterialData data) {
        // The loading dialog closes before the listener runs; with no listener set, the uploaded
        // material is dropped.
        hideProgress();
        if (listener != null) {
            listener.onMaterialPicked(data);
        }
    }

    @Override
    public void showError(String message) {
        hideProgress();
        // The toast combines the fixed failure text with the message the presenter supplied.
        UiUtils.showErrorToast(R.string.material_pic_add_failed, message);
    }

    /**
     * Created lazily on the first upload and reused afterwards, so every upload shows the same
     * dialog instance.
     */
    private LoadingDialog progressDialog;

    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getActivity());
        }
        progressDialog.show();
    }

    private void hideProgress() {
        // Does nothing if no upload has started, because the dialog only comes into being in
        // showProgress.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the click listeners set at bind time; the binding's unbind throws
        // IllegalStateException if called twice.
        unbinder.unbind();
    }

    public interface OnMaterialPickedListener {
        void onMaterialPicked(MaterialData data);
    }
    private OnMaterialPickedListener listener;

    /**
     * May be set or replaced at any time; a null listener makes showMaterial discard the result.
     */
    public void setListener(OnMaterialPickedListener listener) {
        this.listener = listener;
    }
}
