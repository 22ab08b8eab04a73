/*
 * Fetches the user's video materials and lets the user pick one from a dialog. The request goes
 * through MaterialActions.fetchAttachList with mtype set to "video". On success, the result is
 * used only if a view is still attached. An empty list shows a toast. Otherwise the list goes into
 * a three-column grid inside an AlertDialog. Pressing OK passes the item at the adapter's
 * selectedIndex to the view's addMaterialVideoSuccess. Cancel closes the dialog and does nothing
 * else.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.video.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.reply.edit.respedit.video.adapter.RespEditVideoSelectAdapter
import com.zenlaro.client.feature.main.content.reply.edit.respedit.video.fragment.RespEditVideoMvpView
import com.zenlaro.client.feature.material.MaterialActions
import com.zenlaro.client.model.bean.material.Material
import com.zenlaro.client.model.loader.OnDataLoadListener

class MaterialVideoPresenter : MvpBasePresenter<RespEditVideoMvpView>() {

  fun loadMaterialVideo(context: Context) {
    val params = HashMap<String, Any>()
    params["mtype"] = "video" // material type
    MaterialActions.fetchAttachList(params, object : OnDataLoadListener {
      @SuppressLint("InflateParams")
      override fun onDataLoaded(data: Any) {
        // ifViewAttached runs this block only while a view is attached; otherwise the loaded data
        // is dropped.
        ifViewAttached {
          // This cast assumes the loader delivers a Material object for this request.
          val dataList = (data as Material).data
          if (ResUtils.isEmpty(dataList)) { // videos empty
            UiUtils.showToast(R.string.reply_resp_edit_material_video_empty)
            // This returns only from the lambda, so no dialog is built for an empty list.
            return@ifViewAttached
          }
          // inflate layout
          val contentView = LayoutInflater.from(context).inflate(R.layout.resp_edit_select_content_view, null)
          // find recycler view
          val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
          // The grid has three columns, so for example seven videos fill rows of 3, 3 and 1.
          recyclerView.layoutManager = GridLayoutManager(context, 3)
          // create adapter
          val adapter = RespEditVideoSelectAdapter(context)
          // The model is set before the adapter is attached, so the first bind already sees the
          // list. Because selectedIndex starts at 0, pressing OK without tapping picks the first
          // video.
          adapter.model = dataList
          // set adapter
          contentView.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
          // show dialog
          AlertDialog.Builder(context)
              .setTitle(R.string.select_video)
              .setView(contentView)
              .setPositiveButton(R.string.ok) { _, _ -> it.addMaterialVideoSuccess(dataList[adapter.selectedIndex]) }
              .setNegativeButton(R.string.cancel, null)
              .show()
        }
      }

      // A failed load shows no message and makes no view callback, so the user gets no dialog.
      override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {}
    })
  }
}
