/*
 * Shows the attachment materials in two tables, temporary and saved, with a storage usage bar.
 * onViewCreated sets up both adapters and starts the first load. loadData passes a query with
 * mtype set to attach to the presenter; setData later receives the Material result, splits it by
 * type into tempItems and savedItems, and rebuilds both tables. Clicks in column 2 map a table row
 * back to its item and ask the presenter to disable or delete it, and the presenter's callbacks
 * call loadData(true) to refresh.
 */
package com.zenlaro.client.feature.material.appattach.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.material.MaterialType;
import com.zenlaro.client.feature.material.appattach.presenter.MaterialAppAttachPresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialAppAttachFragment extends BaseLceView<View, Material, MaterialAppAttachView, MaterialAppAttachPresenter> implements TableAdapter.OnCellClickListener, TableAdapter.OnItemClickListener, MaterialAppAttachView {
    /**
     * Items from the last setData call, kept in table order so that a clicked row index minus the
     * header row gives the item.
     */
    private List<MaterialData> tempItems = new ArrayList<>();
    private List<MaterialData>      savedItems = new ArrayList<>();
    private TableAdapter            tempAdapter;
    private TableAdapter            savedAdapter;
    private Unbinder                unbinder;

    @BindView(R.id.app_attach_list_temp)
    RecyclerView mFileTempTable;

    @BindView(R.id.app_attach_list_saved)
    RecyclerView mFileSavedTable;

    @BindView(R.id.app_attach_list_temp_refresh)
    TextView mRefresh;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.storage)
    TextView mStorage;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.material_app_attach_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views; the fields stay null
        // until this bind runs.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int s = ResUtils.getDimensionPixelSize(R.dimen.x24);
        Drawable icon = ResUtils.getDrawable(R.drawable.refresh_blue);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to an s by s
        // square first; without this the icon has empty bounds and does not show.
        icon.setBounds(0, 0, s, s);
        mRefresh.setCompoundDrawables(icon, null, null, null);

        // The temporary table reports per-cell clicks with a drawable type, while the saved table
        // below uses row and column item clicks.
        tempAdapter = new TableAdapter(getActivity());
        tempAdapter.setOnCellClickListener(this);
        mFileTempTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mFileTempTable.setAdapter(tempAdapter);

        savedAdapter = new TableAdapter(getActivity());
        savedAdapter.setOnItemClickListener(this);
        mFileSavedTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mFileSavedTable.setAdapter(savedAdapter);

        // The first load is not a pull-to-refresh; the refresh button and the presenter callbacks
        // pass true.
        loadData(false);
    }

    @Override
    public MaterialAppAttachPresenter createPresenter() {
        return new MaterialAppAttachPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> query = new HashMap<>();
        query.put("mtype", "attach");
        ((MaterialAppAttachPresenter) presenter).loadData(pullToRefresh, query);
    }

    @Override
    public void setData(Material materials) {
        // Both lists are cleared before refilling, so a reload replaces the items rather than
        // appending them. Items whose type is neither TYPE_TEMP nor TYPE_SAVED appear in neither
        // table.
        tempItems.clear();
        savedItems.clear();
        for (MaterialData item: materials.getData()) {
            if (item.getType() == MaterialType.TYPE_TEMP) {
                tempItems.add(item);
            } else if (item.getType() == MaterialType.TYPE_SAVED) {
                savedItems.add(item);
            }
        }

        tempAdapter.setModel(ContentTableBuilder.buildMaterialSizeTable(tempItems));
        tempAdapter.notifyDataSetChanged();

        savedAdapter.setModel(ContentTableBuilder.buildCompactMaterialTable(savedItems));
        savedAdapter.notifyDataSetChanged();

        // The bar and text change only when the total size is positive, which avoids dividing by
        // zero; otherwise they keep their previous values.
        if (materials.getTotal_size() > 0) {
            mProgressBar.setProgress((int)(materials.getUsed_size() / materials.getTotal_size() * 100));
            mStorage.setText(ResUtils.formatFileSize(materials.getUsed_size())
                    + "/" + ResUtils.formatFileSize(materials.getTotal_size()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(). The bound views are set to null after this point.
        unbinder.unbind();
    }

    @OnClick(R.id.refresh)
    public void onClick() {
        loadData(true);
    }

    @Override
    public void onCellClick(int rowIdx, int colIdx, int type) {
        // Only column 2 acts, and the drawable id in type chooses the action: collection disables,
        // delete_blue deletes.
        if (colIdx == 2 && type == R.drawable.collection) {
            ((MaterialAppAttachPresenter) presenter).disableMaterial(tempItems.get(rowIdx - 1)); // rowIdx == 0 表示表头
        }

        if (colIdx == 2 && type == R.drawable.delete_blue) {
            MaterialData mat = tempItems.get(rowIdx - 1);
            // A needAlert of 1 selects the used-material warning dialog instead of the plain
            // confirm.
            if (mat.getNeedAlert() == 1) {
                ((MaterialAppAttachPresenter) presenter).deleteUsedMaterial(getContext(), mat);
            } else {
                ((MaterialAppAttachPresenter) presenter).deleteMaterial(getContext(), mat);
            }
        }
    }

    @Override
    public void onItemClick(int rowIdx, int colIdx) {
        // Row 0 is the header, so a row maps to savedItems index rowIdx - 1. With three saved
        // items, rows 1 to 3 map to indices 0 to 2 and row 4 is ignored.
        if (colIdx == 2 && rowIdx > 0 && rowIdx - 1< ResUtils.sizeOf(savedItems)) {
            MaterialData mat = savedItems.get(rowIdx - 1);
            if (mat.getNeedAlert() == 1) {
                ((MaterialAppAttachPresenter) presenter).deleteUsedMaterial(getContext(), mat);
            } else {
                ((MaterialAppAttachPresenter) presenter).deleteMaterial(getContext(), mat);
            }
        }
    }
}
