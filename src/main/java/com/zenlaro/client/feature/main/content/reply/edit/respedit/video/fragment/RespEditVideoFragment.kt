/*
 * Lets the user pick a video through a presenter and hands the resulting MaterialData to a host
 * listener. A click on material_select calls the presenter's loadMaterialVideo with the activity,
 * and the result comes back through addMaterialVideoSuccess, which forwards it to
 * videoAddedListener only once that listener has been assigned.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.video.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlaro.client.R
import com.zenlaro.client.base2.BaseMvpFragment
import com.zenlaro.client.feature.main.content.reply.edit.respedit.video.presenter.MaterialVideoPresenter
import com.zenlaro.client.model.bean.material.MaterialData

class RespEditVideoFragment : BaseMvpFragment<RespEditVideoMvpView, MaterialVideoPresenter>(), RespEditVideoMvpView {

    /**
     * Assigned by the host after creation; while it is unassigned, added videos reach no one.
     */
    lateinit var videoAddedListener: VideoAddedListener

    /**
     * Looked up again on every access, and throws if the fragment has no view at that moment.
     */
    private val material_select get() = view!!.findViewById<View>(R.id.material_select)

    override fun createPresenter(): MaterialVideoPresenter {
        return MaterialVideoPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.resp_edit_video_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        material_select.setOnClickListener {
            presenter.loadMaterialVideo(activity!!)
        }
    }

    override fun addMaterialVideoSuccess(material: MaterialData) {
        // The listener is optional; only notify it once it has been set.
        if (this::videoAddedListener.isInitialized) {
            videoAddedListener.onVideoAdded(material)
        }
    }

    interface VideoAddedListener {
        fun onVideoAdded(materialData: MaterialData)
    }
}
