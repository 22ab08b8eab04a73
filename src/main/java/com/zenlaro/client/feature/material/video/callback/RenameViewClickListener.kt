/*
 * Handles OK on the dialog from renameVideo. It rejects an empty name and builds a one-entry
 * MaterialName list from the mid and the typed text. It then sends the list through ApiClient with
 * RenameDataListener, which reaches the presenter through this listener.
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

class RenameViewClickListener(val presenter: MaterialVideoPresenter,
                              private val view: View,
                              private val materialData: MaterialData) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i1: Int) {
        // An empty field shows a hint toast and returns without a request. The dialog still closes
        // after this click.
        if (view.findViewById<EditText>(R.id.edit_name)!!.length() == 0) {
            UiUtils.showToast(R.string.material_rename_tips)
            return
        }
        val materialName = MaterialName()
        materialName.mid = materialData.mid
        // The name is taken as typed, with no trimming, so a name of only spaces passes the length
        // check above.
        materialName.name = view.findViewById<EditText>(R.id.edit_name)!!.text.toString()
        val list = ArrayList<MaterialName>()
        list.add(materialName)
        try {
            // If building the request throws a JSONException, it is only logged, so the user sees
            // neither a success nor a failure toast.
            ApiClient.renameMaterialVideo(list, RenameDataListener(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
