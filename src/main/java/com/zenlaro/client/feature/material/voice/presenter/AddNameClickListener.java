/*
 * OK handler for the add-name dialog. An empty name only shows a tip. Otherwise the material's id
 * and the typed name go to ApiService.renameMaterials as a one-item list, and AddNameCallback
 * continues the chain on success.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.api.ApiService;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.bean.material.MaterialName;

import java.util.ArrayList;

import org.json.JSONException;

class AddNameClickListener implements DialogInterface.OnClickListener {
  final MaterialVoiceController controller;
  final EditText nameInput;
  final View dialogView;
  final MaterialData material;

  AddNameClickListener(MaterialVoiceController c, EditText et, View v, MaterialData m) {
    controller = c;
    nameInput = et;
    dialogView = v;
    material = m;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog closes even when the input is empty, since AlertDialog buttons dismiss after
    // their listener runs, so the user must reopen it.
    if (nameInput.length() == 0) {
      UiUtils.showToast(R.string.material_rename_tips);
      return;
    }

    MaterialName mn = new MaterialName();
    EditText et = (EditText) dialogView.findViewById(R.id.edit_name);
    mn.setMid(material.getMid());
    mn.setName(et.getText().toString());

    // The API takes a list of renames; here it always holds this single material.
    ArrayList<MaterialName> list = new ArrayList<>();
    list.add(mn);
    try {
      ApiService.renameMaterials(list, new AddNameCallback(this));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
