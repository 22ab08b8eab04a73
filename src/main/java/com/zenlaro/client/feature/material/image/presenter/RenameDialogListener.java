/*
 * Handles the OK button of the image rename dialog. An empty name is rejected with a toast.
 * Otherwise it builds a one-element list of MaterialName holding the item's mid and the typed
 * name, and sends it through ApiClient.renameMaterials with RenameCallback for the result.
 */
package com.zenlaro.client.feature.material.image.presenter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.api.ApiClient;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.bean.material.MaterialName;

import java.util.ArrayList;

import org.json.JSONException;

class RenameDialogListener implements DialogInterface.OnClickListener {
    final ImagePresenter presenter;
    final EditText nameEditText;
    final View dialogView;
    final MaterialData data;

    RenameDialogListener(ImagePresenter presenter, EditText editText, View dialogView, MaterialData data) {
        this.presenter = presenter;
        this.nameEditText = editText;
        this.dialogView = dialogView;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a zero-length name is rejected; a name made only of spaces passes.
        if (nameEditText.length() == 0) {
            UiUtils.showToast(R.string.material_rename_tips);
            return;
        }

        MaterialName materialName = new MaterialName();
        // edit_name is looked up again in dialogView. showRenameDialog passes that same field in
        // as nameEditText, so both references read the same text.
        EditText textView = (EditText) dialogView.findViewById(R.id.edit_name);
        materialName.setMid(data.getMid());
        materialName.setName(textView.getText().toString());
        // renameMaterials takes a list, so a single rename is wrapped in a list of one.
        ArrayList<MaterialName> materialNames = new ArrayList<>();
        materialNames.add(materialName);

        // If renameMaterials throws JSONException, the trace is printed, no toast is shown and
        // RenameCallback is never called.
        try {
            ApiClient.renameMaterials(materialNames, new RenameCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
