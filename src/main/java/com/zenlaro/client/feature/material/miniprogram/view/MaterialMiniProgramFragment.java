/*
 * Shows mini-program materials in two tables, split by type, and turns clicks into presenter
 * calls. Every load sends mtype "weapp" to the presenter. setData, called with the loaded
 * Material, refills tempList and savedList and rebuilds both adapters. Cell clicks in the temp
 * table add or delete through the presenter, a saved-table item click deletes through
 * SavedItemClickListener, and the refresh view reloads. The add and delete callbacks reload the
 * list on success.
 */
package com.zenlaro.client.feature.material.miniprogram.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenlaro.client.feature.material.miniprogram.presenter.MaterialMiniProgramPresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialMiniProgramFragment extends BaseLceView<View, Material, MaterialMiniProgramView, MaterialMiniProgramPresenter> implements TableAdapter.OnCellClickListener, MaterialMiniProgramView {

    @BindView(R.id.program_list_temp)
    RecyclerView mProgramTempTable;
    @BindView(R.id.program_list_saved)
    RecyclerView mProgramSavedTable;
    @BindView(R.id.program_list_temp_refresh)
    TextView mRefresh;
    @BindView(R.id.saved_program_tips)
    TextView mSavedProgramTips;

    /**
     * Both adapters are created in onViewCreated, so setData and the click handlers must not run
     * before it.
     */
    private TableAdapter tempAdapter;
    private TableAdapter savedAdapter;

    private List<MaterialData> tempList = new ArrayList<>();
    /**
     * Package-private so SavedItemClickListener can read it; it holds the type-1 entries in the
     * order setData saw them.
     */
    List<MaterialData> savedList = new ArrayList<>();

    private Unbinder unbinder;

    /**
     * The temp table's item clicks do nothing; its actions come through onCellClick instead.
     */
    private TableAdapter.OnItemClickListener tempItemListener = new NoOpTableListener(this);
    private TableAdapter.OnItemClickListener savedItemListener = new SavedItemClickListener(this);

    /**
     * Delegates to newPresenter, which a subclass can override to supply another presenter.
     */
    @Override
    public MaterialMiniProgramPresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.material_program_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setCompoundDrawables draws by the drawable's existing bounds, so they are first set to a
        // square the size of the x24 dimension; without setBounds the icon would have zero size.
        int compoundPadding = ResUtils.getDimensionPixelSize(R.dimen.x24);
        Drawable drawable = ResUtils.getDrawable(R.drawable.refresh_blue);
        drawable.setBounds(0, 0, compoundPadding, compoundPadding);
        mRefresh.setCompoundDrawables(drawable, null, null, null);

        tempAdapter = new TableAdapter(getActivity());
        tempAdapter.setOnItemClickListener(tempItemListener);
        // Only the temp table gets this fragment as its cell listener, so onCellClick always
        // indexes tempList.
        tempAdapter.setOnCellClickListener(this);
        mProgramTempTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mProgramTempTable.setAdapter(tempAdapter);

        savedAdapter = new TableAdapter(getActivity());
        savedAdapter.setOnItemClickListener(savedItemListener);
        mProgramSavedTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mProgramSavedTable.setAdapter(savedAdapter);

        // The first load passes false; the refresh click and the add and delete callbacks pass
        // true.
        loadData(false);
    }

    public MaterialMiniProgramPresenter newPresenter() {
        return new MaterialMiniProgramPresenter();
    }

    @Override
    public void loadData(boolean isTag) {
        Map<String, Object> options = new HashMap<>();
        options.put("mtype", "weapp");
        ((MaterialMiniProgramPresenter) presenter).loadData(isTag, options);
    }

    @Override
    public void setData(Material data) {
        // Both lists are cleared first so a reload replaces entries rather than appending them;
        // entries with a type other than 0 or 1 go into neither table.
        tempList.clear();
        savedList.clear();
        for (MaterialData materialData : data.getData()) {
            if (materialData.getType() == 0) {
                tempList.add(materialData);
            } else if (materialData.getType() == 1) {
                savedList.add(materialData);
            }
        }
        tempAdapter.setModel(ContentTableBuilder.buildMaterialTable(tempList));
        tempAdapter.notifyDataSetChanged();

        savedAdapter.setModel(ContentTableBuilder.buildMaterialOperationTable(savedList));
        savedAdapter.notifyDataSetChanged();

        // The saved-section tip is formatted with the getMaxAppmsgCount() value from the same
        // response.
        mSavedProgramTips.setText(ResUtils.getFormattedString(R.string.material_program_save_tips, data.getConfig().getMaxAppmsgCount()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which nulls the bound views and removes the refresh
        // click listener.
        unbinder.unbind();
    }

    @Override
    public void onCellClick(int position, int id, int resId) {
        // Only cells with id 2 act, and the clicked cell's drawable resource picks the action:
        // collection adds, delete_blue deletes. The position is one-based here, so position 1
        // reads tempList index 0.
        if (id == 2 && resId == R.drawable.collection) {
            ((MaterialMiniProgramPresenter) presenter).addMaterial(tempList.get(position - 1));
        }
        if (id == 2 && resId == R.drawable.delete_blue) {
            ((MaterialMiniProgramPresenter) presenter).deleteMaterial(getContext(), tempList.get(position - 1));
        }
    }

    //刷新
    @OnClick(R.id.refresh)
    public void onClick() {
        // Reached through the debounced RefreshClickListener; the reload passes isTag true.
        loadData(true);
    }
}
