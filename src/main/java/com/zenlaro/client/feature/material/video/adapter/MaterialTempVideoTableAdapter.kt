/*
 * Renders a list of MaterialData as a table: position 0 is a header row with four column titles,
 * and each later position is one data row, or a single "empty" row when there is no data. Each
 * bind clears the row's LinearLayout and builds fresh cells in code, weighting the columns 4:3:4:2
 * so they line up across rows. The play, favourite and delete icons carry their MaterialData in
 * their tag, and their clicks go through this adapter's onClick to MaterialVideoListener. Because
 * data is lateinit, it must be set before the adapter is asked for its count or to bind.
 */
package com.zenlaro.client.feature.material.video.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.annotatedadapter.annotation.ViewField
import com.hannesdorfmann.annotatedadapter.annotation.ViewType
import com.zenlaro.client.R
import com.zenlaro.client.basekt.AnnotatedAdapter
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.util.ImageLoader
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.feature.material.video.MaterialVideoListener
import com.zenlaro.client.model.bean.material.MaterialData

/**
 * These lookups use !!, so they throw if the inflated layout lacks the id.
 */
private val View.delete get() = findViewById<ImageView>(R.id.delete)!!
private val View.fav get() = findViewById<ImageView>(R.id.fav)!!
private val View.play get() = findViewById<ImageView>(R.id.play)!!

class MaterialTempVideoTableAdapter(context: Context, private val mMaterialVideoListener: MaterialVideoListener) : AnnotatedAdapter<List<MaterialData>>(context), View.OnClickListener, MaterialTempVideoTableAdapterBinder {

    /**
     * Read once at construction and applied to all four sides of every text cell.
     */
    private val mItemPadding: Int = ResUtils.getDimensionPixelSize(R.dimen.x10)

    override lateinit var data: List<MaterialData>

    override fun bindViewHolder(vh: MaterialTempVideoTableAdapterHolders.VIEW_TYPE_ROWViewHolder, position: Int) {
        // Holders are reused, so without this the cells from an earlier binding would pile up in
        // the row.
        vh.tableRowView.removeAllViews()
        // Header and data rows share these weights so the columns align: video, size, time,
        // operation. With width 0, each cell gets its weight's share of the row, e.g. the video
        // column gets 4/13.
        val weights = intArrayOf(4, 3, 4, 2)
        // Row 0 is the table header
        if (position == 0) {
            // Kept in the same column order as weights.
            val textId = intArrayOf(R.string.material_video, R.string.material_size, R.string.material_time, R.string.material_operation)
            for (i in 0..3) {
                val itemView = createTableItemView(true)
                itemView.setText(textId[i])
                vh.tableRowView.addView(itemView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weights[i].toFloat()))
            }
        } else {
            if (ResUtils.isEmpty(data)) {
                val itemView = createTableItemView(false)
                // The only cell, with weight 1, so it spans the whole row.
                itemView.setText(R.string.data_empty)
                vh.tableRowView.addView(itemView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            } else {
                // Offset by one because the header takes position 0, so position 1 shows data[0].
                val mData = data[position - 1]
                var view: View = createTableVideoItemView(mData)
                vh.tableRowView.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weights[0].toFloat()))

                var itemView: TextView = createTableItemView(false)
                itemView.text = ResUtils.formatFileSize(mData.mate.length.toFloat())
                vh.tableRowView.addView(itemView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weights[1].toFloat()))

                itemView = createTableItemView(false)
                // The time is multiplied by 1000 before DateUtils formats it as year/month/day.
                itemView.text = DateUtils.format("yyyy/MM/dd", (mData.mate.time * 1000).toLong())
                vh.tableRowView.addView(itemView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weights[2].toFloat()))

                view = createTableActionItemView(mData)
                vh.tableRowView.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weights[3].toFloat()))
            }
        }
    }

    // Header row plus either the data rows or a single "empty" row
    override fun getItemCount(): Int {
        // For example, empty data gives 2 (header plus empty row), and 5 items give 6.
        return if (ResUtils.isEmpty(data)) 2 else ResUtils.sizeOf(data) + 1
    }

    /**
     * Header and body cells differ only in background and text colour. A single line with an end
     * ellipsis keeps every row one line high.
     */
    private fun createTableItemView(isHeader: Boolean): TextView {
        val itemView = TextView(context)
        itemView.setBackgroundResource(if (isHeader) R.drawable.rect_solid_ee_stroke_e0_bg else R.drawable.rect_solid_ff_stroke_e0_bg)
        itemView.setTextColor(ResUtils.getColor(if (isHeader) R.color.common_color_40 else R.color.common_color_9a))
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimensionPixelSize(R.dimen.x24).toFloat())
        itemView.setPadding(mItemPadding, mItemPadding, mItemPadding, mItemPadding)
        itemView.gravity = Gravity.CENTER
        itemView.setSingleLine()
        itemView.ellipsize = TextUtils.TruncateAt.END
        return itemView
    }

    /**
     * Inflated with no parent because bindViewHolder supplies the layout params in addView.
     */
    @SuppressLint("InflateParams")
    private fun createTableVideoItemView(data: MaterialData): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.material_video_item_view, null)

        val video = itemView.findViewById<ImageView>(R.id.video_image)
        ImageLoader.load(context, video, data.mate.thumb)
        // The tag lets onClick recover this row's item without a position lookup.
        itemView.play.tag = data
        itemView.play.setOnClickListener(this)

        val padding = ResUtils.getDimensionPixelSize(R.dimen.x16)
        itemView.setPadding(padding, padding, padding, padding)
        return itemView
    }

    @SuppressLint("InflateParams")
    private fun createTableActionItemView(data: MaterialData): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.material_action_item_view, null)

        itemView.fav.tag = data
        itemView.fav.setOnClickListener(this)

        itemView.delete.tag = data
        itemView.delete.setOnClickListener(this)
        return itemView
    }

    /**
     * Dispatches by view id, and any other id does nothing. The cast relies on this adapter having
     * set a MaterialData tag on all three icons.
     */
    override fun onClick(v: View) {
        val data = v.tag as MaterialData
        when (v.id) {
            R.id.fav -> mMaterialVideoListener.onFavClick(data)
            R.id.delete -> mMaterialVideoListener.onDeleteClick(data)
            R.id.play -> mMaterialVideoListener.onPlayClick(data)
        }
    }

    /**
     * This is the only row type. The annotation ties it to table_row_view and exposes that
     * LinearLayout as the holder's tableRowView, which bindViewHolder fills.
     */
    companion object {
        @ViewType(layout = R.layout.table_row_view, views = [ViewField(id = R.id.table_row_view, name = "tableRowView", type = LinearLayout::class)])
        const val VIEW_TYPE_ROW = 0
    }
}
