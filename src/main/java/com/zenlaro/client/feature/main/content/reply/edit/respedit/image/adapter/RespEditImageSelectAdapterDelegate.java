/*
 * Stands in for generated annotated-adapter glue for RespEditImageSelectAdapter. It verifies the
 * binder interface, inflates the only row layout for view type 0, and routes binding to
 * ImageSelectBinder.bindViewHolder. The library calls checkBinderInterfaceImplemented before the
 * casts in the other methods are relied on.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class RespEditImageSelectAdapterDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator
{

    @Override

    public void checkBinderInterfaceImplemented(final com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter)
    {
        // Failing here at setup gives a clear message instead of a ClassCastException later in
        // onBindViewHolder.
        if(!(baseAdapter instanceof ImageSelectBinder))
        {
            throw new RuntimeException("The adapter class RespEditImageSelectAdapter must implement the binder "
                    + "interface RespEditImageSelectAdapterBinder ");
        }
    }

    @Override

    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(
            final com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, final ViewGroup parent, final int viewType)
    {
        // A cast to the concrete adapter is needed for getInflater. Any other adapter type throws
        // ClassCastException.
        final RespEditImageSelectAdapter adapter= (RespEditImageSelectAdapter) baseAdapter;

        switch(viewType)
        {
            // 0 is ITEM_TYPE_IMAGE. Any other type reaching this method is a programming error and
            // throws.
            case 0:
            {
                // Passing parent with false applies the grid's layout params without attaching,
                // because RecyclerView attaches the row itself.
                final View view= adapter . getInflater() . inflate(R.layout.resp_edit_image_select_item_view, parent, false);
                return new ImageSelectViewHolders.ItemViewHolder(view);
            }

            default:
            {
                throw new IllegalArgumentException("Unknown view type " + viewType);
            }
        }
    }

    @Override

    public void onBindViewHolder(
            final com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, final RecyclerView.ViewHolder holder, final int position)
    {
        final ImageSelectBinder binder= (ImageSelectBinder) baseAdapter;

        // Every holder created above is an ItemViewHolder, so the else branch can fire only if
        // another holder type enters.
        if(holder instanceof ImageSelectViewHolders.ItemViewHolder)
        {
            binder . bindViewHolder((ImageSelectViewHolders.ItemViewHolder) holder, position);
        }

        else
        {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder . toString
                    ());
        }
    }

    @Override

    public int getViewTypeCount()
    {
        // Must agree with the single case handled in onCreateViewHolder.
        return 1;
    }
}
