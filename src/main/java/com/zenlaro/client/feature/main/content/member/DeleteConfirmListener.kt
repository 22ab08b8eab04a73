/*
 * Dialog click handler that, once its button is pressed, asks ApiClient to delete the stored
 * member names from group gid with the given entry, so the result arrives through the supplied
 * listener.
 */
package com.zenlaro.client.feature.main.content.member

import android.content.DialogInterface
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.json.JSONException

class DeleteConfirmListener(private val gid: String,
                            private val memberNames: ArrayList<String>,
                            private val entry: String,
                            private val listener: OnDataLoadListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            ApiClient.deleteMembers(gid, memberNames, entry, listener)
        } catch (e: JSONException) {
            // A JSONException is only printed here; nothing in this catch reports the failure to
            // the listener.
            e.printStackTrace()
        }
    }
}
