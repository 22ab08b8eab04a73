/*
 * Grid adapter for choosing one MaterialData image, with single-selection state. bindViewHolder
 * loads each thumbnail, shows the tick only on the selected row, and sets the name label. A tap
 * reads the row's position back from its tag, stores it, and redraws everything. The confirm
 * dialog later asks getSelectedPosition which item was picked. Holders come from
 * RespEditImageSelectAdapterDelegate, which also checks that this class implements
 * ImageSelectBinder.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.List;

public class RespEditImageSelectAdapter extends BasePresenter< List< MaterialData>> implements View.OnClickListener,
        ImageSelectBinder
{

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout= R.layout.resp_edit_image_select_item_view, views= {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type= ImageView.class, id= R.id.image, name= "image"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type= ImageView.class, id= R.id.image_selected, name= "selected"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type= TextView.class, id= R.id.image_name, name= "image_name")})
    public static final int ITEM_TYPE_IMAGE= 0;

    /**
     * Starts at 0, so the first image shows as selected and is the pick if the user confirms
     * without tapping.
     */
    private int selectedPosition= 0;

    public RespEditImageSelectAdapter(final Context context)
    {
        super(context);

    }

    public int getSelectedPosition()
    {
        return selectedPosition;
    }

    @Override

    public int getItemCount()
    {
        return ResUtils . sizeOf(model);
    }

    @Override

    public void bindViewHolder(final ImageSelectViewHolders.ItemViewHolder holder, final int position)
    {
        // The position is kept on the row view because onClick receives only the view. It is
        // refreshed on every bind since recycled rows change position.
        holder . itemView . setTag(position);
        holder . itemView . setOnClickListener(this);
        ImageLoader . load(context, holder . imageView, model . get(position) . getMate() . getThumb());
        holder . selectedIcon . setVisibility(position == selectedPosition ? View . VISIBLE : View . GONE);

        // An empty mid hides the label. TextUtils.equals treats null differently from "", so a
        // null mid still shows a name.
        if(TextUtils . equals(model . get(position) . getMid(), ""))
        {
            holder . nameText . setVisibility(View . GONE);
        }
        else
        {
            final String name= model . get(position) . getMate() . getName();

            // For example, a material named "" shows the default string, while "Logo" shows
            // "Logo".
            if(TextUtils . equals(model . get(position) . getMate() . getName(), ""))
            {
                holder . nameText . setText(ResUtils . getString(R.string.material_name_default));
            }
            else
            {
                holder . nameText . setText(model . get(position) . getMate() . getName());
            }

            holder . nameText . setVisibility(View . VISIBLE);
        }
    }

    @Override

    public void onClick(final View view)
    {
        // The tag was set in bindViewHolder, so it always holds the boxed position of the tapped
        // row.
        selectedPosition= (int) view . getTag();

        // A full refresh is needed so the previously selected row rebinds and hides its tick.
        notifyDataSetChanged();
    }
}
