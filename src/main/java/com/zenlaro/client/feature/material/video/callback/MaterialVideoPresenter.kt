/*
 * Drives the material video screen: it loads the attachment list through MaterialActions and opens
 * the rename dialogs and delete confirmations. Their callbacks report back later through
 * runOnView. Both rename methods inflate the same name-editing layout, prefilled with the current
 * title. The OK button of saveTempVideoMaterial goes to RenameEditClickListener, and the OK button
 * of renameVideo goes to RenameViewClickListener. The delete methods pass only the material id,
 * with a listener that turns the result into a view action.
 */
package com.zenlaro.client.feature.material.video.callback

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.feature.material.MaterialActions
import com.zenlaro.client.feature.material.video.view.MaterialVideoMvpView
import com.zenlaro.client.model.bean.material.Material
import com.zenlaro.client.model.bean.material.MaterialData
import com.zenlaro.client.model.loader.OnDataLoadListener

class MaterialVideoPresenter : BaseLcePresenter<Material, MaterialVideoMvpView>() {

    // Lets the dialog and loader callbacks run an action on the attached view
    fun runOnView(action: MvpBasePresenter.ViewAction<MaterialVideoMvpView>) {
        // Mosby runs the action only while a view is attached. A result that arrives after detach
        // is silently skipped.
        ifViewAttached(action)
    }

    /**
     * pullToRefresh is ignored, so every load fetches the attachment list with the caller's
     * params.
     */
    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        MaterialActions.fetchAttachList(params, listener)
    }

    /**
     * The layout is inflated with a null parent because the dialog supplies its own container. The
     * lint warning about lost layout params is suppressed for that reason.
     */
    @SuppressLint("InflateParams")
    fun saveTempVideoMaterial(context: Context, tempMate: MaterialData) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.modify_material_name, null)
        val itemText = contentView.findViewById<View>(R.id.edit_name) as EditText
        itemText.setText(tempMate.mate.title)
        // Puts the cursor after the prefilled title; for example, a 7-character title gives
        // selection index 7.
        itemText.setSelection(itemText.length())
        itemText.setHint(R.string.material_video_name_title)
        // Because the dialog is non-cancelable, it closes only through OK or Cancel. Cancel has no
        // listener and just dismisses.
        AlertDialog.Builder(context)
                .setView(contentView)
                .setTitle(ResUtils.getString(R.string.material_video_name_title))
                .setPositiveButton(R.string.ok, RenameEditClickListener(this, itemText, tempMate, contentView))
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show()
    }

    @SuppressLint("InflateParams")
    fun renameVideo(context: Context, mate: MaterialData) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.modify_material_name, null)
        // Each line looks the field up again. RenameViewClickListener receives only contentView
        // and finds edit_name the same way.
        contentView.findViewById<EditText>(R.id.edit_name)!!.setText(mate.mate.title)
        contentView.findViewById<EditText>(R.id.edit_name)!!.setSelection(contentView.findViewById<EditText>(R.id.edit_name)!!.length())
        contentView.findViewById<EditText>(R.id.edit_name)!!.setHint(R.string.material_video_name_title)
        AlertDialog.Builder(context)
                .setView(contentView)
                .setTitle(ResUtils.getString(R.string.material_video_name_title))
                .setPositiveButton(R.string.ok, RenameViewClickListener(this, contentView, mate))
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show()
    }

    /**
     * Only the mid is passed on. DeleteVideoListener turns the outcome into
     * DeleteVideoSuccessAction or DeleteVideoFailedAction.
     */
    fun deleteVideoMaterial(context: Context, mate: MaterialData) {
        MaterialActions.confirmDeleteMaterial(context, mate.mid, DeleteVideoListener(this))
    }

    /**
     * Uses its own listener, so used-material outcomes get their own action types even though they
     * behave like the plain delete ones.
     */
    fun deleteUsedVideo(context: Context, tempMate: MaterialData) {
        MaterialActions.confirmDeleteUsedMaterial(context, tempMate.mid, DeleteUsedVideoListener(this))
    }
}
