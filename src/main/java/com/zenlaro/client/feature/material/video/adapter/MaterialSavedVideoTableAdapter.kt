/*
 * Shows saved material videos as a table. Row 0 is a header with three column titles, and each
 * later row shows one MaterialData as a thumbnail with a play button, an underlined title and a
 * delete button. Every bind clears the row's LinearLayout and builds its cells again. Clicks carry
 * the item in the view's tag and go through onClick to the MaterialVideoListener.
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
import com.zenlaro.client.common.util.ImageLoader
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.setTextHTML
import com.zenlaro.client.feature.material.video.MaterialVideoListener
import com.zenlaro.client.model.bean.material.MaterialData

/**
 * Table adapter listing the saved material videos.
 */
class MaterialSavedVideoTableAdapter(context: Context, private val materialVideoListener: MaterialVideoListener) : AnnotatedAdapter<List<MaterialData>>(context), View.OnClickListener, MaterialSavedVideoTableAdapterBinder {
    /**
     * Must be set before the adapter asks for its count or rows, because reading a lateinit
     * property before it is set throws.
     */
    override lateinit var data: List<MaterialData>
    /**
     * Resolved once at construction and used as the padding on all four sides of every text cell.
     */
    private val itemPadding: Int = ResUtils.getDimensionPixelSize(R.dimen.x10)

    override fun bindViewHolder(binding: MaterialSavedVideoTableAdapterHolders.VIEW_TYPE_ROWViewHolder, position: Int) {
        // Row holders are reused across positions, so the old cells are removed first; without
        // this, each bind would add three more cells.
        binding.tableRowView.removeAllViews()

        // Cells have zero width and these weights, so a row splits into 2/6 video, 3/6 name and
        // 1/6 operation, and the header and data columns line up.
        val weights = intArrayOf(2, 3, 1)

        if (position == 0) {
            val titles = intArrayOf(R.string.material_video, R.string.material_name, R.string.material_operation)
            for (index in 0..2) {
                val textView = createTableItemView(true)
                textView.setText(titles[index])
                val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weights[index].toFloat())
                binding.tableRowView.addView(textView, lp)
            }
        } else {
            // With no data, getItemCount still returns 2, so position 1 becomes one full-width
            // cell with the empty-data text.
            if (ResUtils.isEmpty(data)) {
                val textView = createTableItemView(false)
                textView.setText(R.string.data_empty)
                val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                binding.tableRowView.addView(textView, lp)
            } else {
                // The position is shifted by the header row: with three items the count is 4, and
                // position 2 shows data[1].
                val materialData = data[position - 1]
                binding.tableRowView.addView(createTableVideoItemView(materialData), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weights[0].toFloat()))

                val mate = materialData.mate
                val textView = createTableItemView(false)
                textView.setText(mate.title)
                textView.setTextColor(ResUtils.getColor(R.color.blue_text_color))
                textView.setTextHTML("<u>" + mate.title + "</u>")
                textView.tag = materialData
                textView.id = R.id.video_title
                textView.setOnClickListener(this)
                val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weights[1].toFloat())
                binding.tableRowView.addView(textView, lp)

                binding.tableRowView.addView(createTableActionItemView(materialData), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weights[2].toFloat()))
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one for the header row; empty data gives 2 to leave room for the placeholder row.
        return if (ResUtils.isEmpty(data)) 2 else ResUtils.sizeOf(data) + 1
    }

    private fun createTableItemView(isHeader: Boolean): TextView {
        val textView = TextView(context)
        // Header cells get the darker background and text colour, and data cells get the lighter
        // ones; all text stays on one line and is cut off with an ellipsis at the end.
        textView.setBackgroundResource(if (isHeader) R.drawable.rect_solid_ee_stroke_e0_bg else R.drawable.rect_solid_ff_stroke_e0_bg)
        textView.setTextColor(ResUtils.getColor(if (isHeader) R.color.common_color_40 else R.color.common_color_9a))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimensionPixelSize(R.dimen.x24).toFloat())
        textView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
        textView.gravity = Gravity.CENTER
        textView.setSingleLine()
        textView.ellipsize = TextUtils.TruncateAt.END
        return textView
    }

    @SuppressLint("InflateParams")
    private fun createTableVideoItemView(materialData: MaterialData): View {
        // Inflated without a parent, so the LinearLayout.LayoutParams that the caller passes to
        // addView set its size in the row.
        val contentView = LayoutInflater.from(context).inflate(R.layout.material_video_item_view, null)
        val videoImage = contentView.findViewById<ImageView>(R.id.video_image)
        ImageLoader.load(context, videoImage, materialData.mate.thumb)
        val playImage = contentView.findViewById<ImageView>(R.id.play)!!
        playImage.tag = materialData
        playImage.setOnClickListener(this)
        val p = ResUtils.getDimensionPixelSize(R.dimen.x16)
        contentView.setPadding(p, p, p, p)
        return contentView
    }

    @SuppressLint("InflateParams")
    private fun createTableActionItemView(materialData: MaterialData): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.material_action_item_view, null)
        val favorImage = contentView.findViewById<ImageView>(R.id.fav)!!
        // The favourite icon is hidden in this saved list; only the delete icon gets the item and
        // a click listener.
        favorImage.visibility = View.GONE
        val deleteImage = contentView.findViewById<ImageView>(R.id.delete)!!
        deleteImage.tag = materialData
        deleteImage.setOnClickListener(this)
        return contentView
    }

    override fun onClick(v: View) {
        // Each view that registers this listener has its MaterialData tag set first, and the view
        // id chooses which listener callback runs.
        val materialData = v.tag as MaterialData
        when (v.id) {
            R.id.delete -> materialVideoListener.onDeleteClick(materialData)
            R.id.fav -> materialVideoListener.onFavClick(materialData)
            R.id.video_title -> materialVideoListener.onTitleClick(materialData)
            R.id.play -> materialVideoListener.onPlayClick(materialData)
        }
    }

    /**
     * The ViewType annotation declares the single row type, its table_row_view layout and the
     * tableRowView LinearLayout that bindViewHolder receives through the holder.
     */
    companion object {
        // VIEW TYPES
        @ViewType(layout = R.layout.table_row_view, views = [ViewField(type = LinearLayout::class, id = R.id.table_row_view, name = "tableRowView")])
        const val VIEW_TYPE_ROW = 0
    }
}
