/*
 * Video tab built on the base LCE fragment. MaterialVideoPresenter loads materials with mtype
 * "video", and setData splits them by type into the temp and saved tables, each run by its own
 * annotated adapter. Row taps come back through MaterialVideoListener and go to the presenter to
 * delete, save or rename, or to Navigator to open the video's url. The refresh button,
 * setRefreshing and re-enabling the view each reload with pullToRefresh true.
 */
package com.zenlaro.client.feature.material.video.fragment

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseLceFragment
import com.zenlaro.client.common.util.Navigator
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.material.MaterialType
import com.zenlaro.client.feature.material.video.MaterialVideoListener
import com.zenlaro.client.feature.material.video.adapter.MaterialSavedVideoTableAdapter
import com.zenlaro.client.feature.material.video.adapter.MaterialTempVideoTableAdapter
import com.zenlaro.client.feature.material.video.callback.MaterialVideoPresenter
import com.zenlaro.client.feature.material.video.view.MaterialVideoMvpView
import com.zenlaro.client.model.bean.material.Material
import com.zenlaro.client.model.bean.material.MaterialData

/**
 * Video tab: temporary videos (to be saved under a name or deleted) and saved videos (to be
 * renamed or deleted). Play opens the video's address.
 */
class MaterialVideoFragment : BaseLceFragment<View, Material, MaterialVideoMvpView, MaterialVideoPresenter>(), MaterialVideoMvpView, MaterialVideoListener, View.OnClickListener {

    private lateinit var tempAdapter: MaterialTempVideoTableAdapter
    private lateinit var savedAdapter: MaterialSavedVideoTableAdapter

    override fun createPresenter() = MaterialVideoPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.material_video_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the refresh button's listener; onClick reloads with pullToRefresh true.
        view.findViewById<View>(R.id.refresh)!!.setOnClickListener(this)

        // Both adapters start with an empty list, as their row count reads it.
        tempAdapter = MaterialTempVideoTableAdapter(activity!!, this)
        tempAdapter.data = emptyList()
        val tempTable = view.findViewById<RecyclerView>(R.id.video_list_temp)!!
        tempTable.layoutManager = FullyLinearLayoutManager(activity)
        tempTable.adapter = tempAdapter

        savedAdapter = MaterialSavedVideoTableAdapter(activity!!, this)
        savedAdapter.data = emptyList()
        val savedTable = view.findViewById<RecyclerView>(R.id.video_list_saved)!!
        savedTable.layoutManager = FullyLinearLayoutManager(activity)
        savedTable.adapter = savedAdapter

        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // mtype "video" limits the fetch to video materials, and the result comes back through
        // setData.
        presenter.loadData(pullToRefresh, mutableMapOf<String, Any>("mtype" to "video"))
    }

    override fun setData(data: Material) {
        // Materials of any other type go to neither table. For example, items typed temp, saved,
        // temp give the temp table two rows and the saved table one.
        tempAdapter.setData(data.data.filter { it.type == MaterialType.TYPE_TEMP })
        savedAdapter.setData(data.data.filter { it.type == MaterialType.TYPE_SAVED })
    }

    override fun setRefreshing(pullToRefresh: Boolean) {
        // Here setRefreshing starts a load instead of toggling a spinner, so each call fetches the
        // list again.
        loadData(pullToRefresh)
    }

    override fun setViewEnabled(enabled: Boolean) {
        // Disabling only sets the flag; enabling also reloads with pullToRefresh true.
        contentView.isEnabled = enabled
        // The saved video moves from the temp table to the saved one.
        if (enabled) loadData(true)
    }

    /**
     * Any needAlert value other than 1, 0 included, leads to the plain delete.
     */
    override fun onDeleteClick(materialData: MaterialData) {
        // A video in use gets the in-use warning instead of the plain prompt.
        if (materialData.needAlert == 1) {
            presenter.deleteUsedVideo(activity!!, materialData)
        } else {
            presenter.deleteVideoMaterial(activity!!, materialData)
        }
    }

    override fun onFavClick(materialData: MaterialData) {
        // A fav tap on a temp row asks the presenter to save that video. The tables change only
        // when setData runs after a later load.
        presenter.saveTempVideoMaterial(activity!!, materialData)
    }

    override fun onTitleClick(materialData: MaterialData) {
        presenter.renameVideo(activity!!, materialData)
    }

    override fun onPlayClick(materialData: MaterialData) {
        // Navigator opens the row's mate url under the mate title.
        Navigator.openUrl(activity, materialData.mate.title, materialData.mate.url)
    }

    override fun onClick(v: View) {
        // Only the refresh button is registered, so any click here is a refresh.
        loadData(true)
    }
}
