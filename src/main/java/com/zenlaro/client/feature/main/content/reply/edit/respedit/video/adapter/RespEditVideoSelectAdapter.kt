/*
 * Shows a list of video materials as grid items and tracks which one is selected. Each item shows
 * a thumbnail, a title, a duration and a selection badge. Each bound item view keeps its position
 * in its tag and uses this class as its click listener. A click copies that position into
 * selectedIndex and rebinds every item, so only the chosen one shows the badge. The item layout
 * and its four view fields are declared by the annotation on VIEW_TYPE_ITEM.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.video.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.annotatedadapter.annotation.ViewField
import com.hannesdorfmann.annotatedadapter.annotation.ViewType
import com.zenlaro.client.R
import com.zenlaro.client.base.BasePresenter
import com.zenlaro.client.common.util.ImageLoader
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.model.bean.material.MaterialData

class RespEditVideoSelectAdapter(context: Context) : BasePresenter<List<MaterialData>>(context), View.OnClickListener, RespEditVideoSelectAdapterBinder {

  /**
   * The selection starts at position 0, so the first video counts as chosen before any tap. The
   * dialog's OK button reads this value.
   */
  var selectedIndex = 0

  override fun getItemCount() = ResUtils.sizeOf(model)

  override fun bindViewHolder(vh: RespEditVideoSelectAdapterHolders.VIEW_TYPE_ITEMViewHolder, i: Int) {
    // The tag lets onClick find out which position was tapped. It is reset on every bind, so a
    // recycled view reports its current position.
    vh.itemView.tag = i
    vh.itemView.setOnClickListener(this)
    ImageLoader.load(context, vh.image, model[i].mate.thumb) // load thumb image
    vh.selected.visibility = if (i == selectedIndex) View.VISIBLE else View.GONE // show selected mark
    // An empty title is replaced by the default material name string.
    if (TextUtils.equals(model[i].mate.title, "")) { // set video title
      vh.videoName.text = ResUtils.getString(R.string.material_name_default)
    } else {
      vh.videoName.text = model[i].mate.title
    }
    // The duration text is built from mate.size, converted to Int.
    vh.videoLength.text = ResUtils.formatDuration(model[i].mate.size.toInt()) // set video length
  }

  override fun onClick(v: View) {
    // This cast relies on bindViewHolder having stored an Int position in the tag.
    selectedIndex = v.tag as Int
    // A full refresh is needed so the item that was selected before hides its badge.
    notifyDataSetChanged()
  }

  companion object {
    @ViewType(layout = R.layout.resp_edit_video_select_item_view, views = arrayOf(
        ViewField(type = ImageView::class, id = R.id.image, name = "image"),
        ViewField(type = ImageView::class, id = R.id.item_bg_badge, name = "selected"),
        ViewField(type = TextView::class, id = R.id.video_name, name = "videoName"),
        ViewField(type = TextView::class, id = R.id.video_length, name = "videoLength")
    ))
    const val VIEW_TYPE_ITEM = 0
  }
}
