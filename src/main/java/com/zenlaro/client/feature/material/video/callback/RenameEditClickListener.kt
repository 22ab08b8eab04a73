/*
 * Handles OK on the dialog from saveTempVideoMaterial. It checks the typed name, pairs it with the
 * material's mid, and sends a rename request whose result goes to SaveTempVideoListener.
 */
package com.zenlaro.client.feature.material.video.callback

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.material.MaterialData
import com.zenlaro.client.model.bean.material.MaterialName
import org.json.JSONException

class RenameEditClickListener(
        val presenter: MaterialVideoPresenter,
        private val nameInput: EditText,
        val materialData: MaterialData,
        private val view: View
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // Empty input only shows a hint toast and sends nothing. The dialog still closes after
        // this button click.
        if (nameInput.length() == 0) {
            UiUtils.showToast(R.string.material_rename_tips)
            return
        }
        val materialName = MaterialName()
        materialName.mid = materialData.mid
        // The presenter passes this same edit_name field as nameInput, so both reads see one
        // EditText.
        materialName.name = view.findViewById<EditText>(R.id.edit_name)!!.text.toString()
        val list = ArrayList<MaterialName>()
        list.add(materialName)
        try {
            // The API takes a list, which here holds one entry. A JSONException is only logged,
            // and no toast appears.
            ApiClient.renameMaterialVideo(list, SaveTempVideoListener(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
