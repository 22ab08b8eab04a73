/*
 * Shows the multi-article materials as two tables: temporary items (type 0) and saved items (type
 * 1). onViewCreated builds both adapters and triggers the first load. The presenter then calls
 * setData, which splits the returned list into tempMaterials and savedMaterials, rebuilds both
 * table models and shows the save-limit tip. The row listeners and onCellClick read those same
 * lists and map table line n to element n - 1, so the lists must stay in step with the models
 * built from them.
 */
package com.zenlaro.client.feature.material.appmsg.view;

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
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.material.appmsg.presenter.AppMsgPresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多图文页
 */

public class MaterialAppMsgFragment extends BaseLceView<View, Material, AppMsgView, AppMsgPresenter> implements TableAdapter.OnCellClickListener, AppMsgView {

    @BindView(R.id.app_msg_list_temp)
    RecyclerView mAppMsgTempTable;
    @BindView(R.id.app_msg_list_saved)
    RecyclerView mAppMsgSavedTable;
    @BindView(R.id.app_msg_list_temp_refresh)
    TextView mRefresh;
    @BindView(R.id.saved_app_msg_tips)
    TextView mSavedAppMsgTips;

    private TableAdapter mTempAdapter;
    private TableAdapter mSavedAdapter;

    List<MaterialData> tempMaterials = new ArrayList<>();
    List<MaterialData> savedMaterials = new ArrayList<>();

    private Unbinder unbinder;

    /**
     * Both listeners are created at field initialisation and keep a reference to this fragment,
     * which they use for its lists, activity and presenter.
     */
    private TableAdapter.OnItemClickListener tempItemListener = new TempListClickListener(this);
    private TableAdapter.OnItemClickListener savedItemListener = new SavedListClickListener(this);

    @Override
    public AppMsgPresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.material_app_msg_fragment, container, false);
        // The unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //刷新小图标
        int xWidth = ResUtils.getDimensionPixelSize(R.dimen.x24);
        Drawable drawable = ResUtils.getDrawable(R.drawable.refresh_blue);
        drawable.setBounds(0, 0, xWidth, xWidth);
        mRefresh.setCompoundDrawables(drawable, null, null, null);
        //创建临时表
        mTempAdapter = new TableAdapter(getContext());
        mTempAdapter.setOnItemClickListener(tempItemListener);
        // Only the temporary table reports cell clicks (save and delete icons); the saved table's
        // actions go through savedItemListener.
        mTempAdapter.setOnCellClickListener(this);
        mAppMsgTempTable.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        mAppMsgTempTable.setAdapter(mTempAdapter);
        //创建保存表
        mSavedAdapter = new TableAdapter(getContext());
        mSavedAdapter.setOnItemClickListener(savedItemListener);
        mAppMsgSavedTable.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        mAppMsgSavedTable.setAdapter(mSavedAdapter);
        // 加载数据
        loadData(false);
    }

    //创建Presenter
    public AppMsgPresenter newPresenter() {
        return new AppMsgPresenter();
    }

    //加载数据
    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        // The fetch is restricted through the mtype parameter, which is always appmsg for this
        // screen.
        params.put("mtype", "appmsg");
        ((AppMsgPresenter) presenter).loadData(pullToRefresh, params);
    }

    //更新视图
    @Override
    public void setData(Material material) {
        //表格数据
        tempMaterials.clear();
        // Both lists are cleared before refilling so repeated loads never duplicate rows. Items
        // whose type is neither 0 nor 1 are dropped: types [0, 1, 2, 0] give two temporary rows
        // and one saved row.
        savedMaterials.clear();
        for (MaterialData datum : material.getData()) {
            if (datum.getType() == 0) {
                tempMaterials.add(datum);
            } else if (datum.getType() == 1) {
                savedMaterials.add(datum);
            }
        }

        //构造表格数据
        //临时表
        mTempAdapter.setModel(ContentTableBuilder.buildMaterialTable(tempMaterials));
        // Adapters must be notified after setModel or the tables keep showing old rows.
        mTempAdapter.notifyDataSetChanged();
        //保存表
        mSavedAdapter.setModel(ContentTableBuilder.buildMaterialOperationTable(savedMaterials));
        mSavedAdapter.notifyDataSetChanged();
        //提示文字
        mSavedAppMsgTips.setText(ResUtils.getFormattedString(R.string.material_app_msg_save_tips, material.getConfig().getMaxAppmsgCount()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding clears the bound view fields, so nothing may touch those views after this
        // point.
        unbinder.unbind();
    }

    /**
     * 点击刷新事件, 刷新列表.
     */
    @OnClick(R.id.refresh)
    public void onClick() {
        // A manual refresh reloads as a pull-to-refresh.
        loadData(true);
    }

    /**
     * 表格事件监听
     */
    @Override
    public void onCellClick(int line, int index, int type) {
        // 保存图文
        if (index == 2 && type == R.drawable.collection) {
            ((AppMsgPresenter) presenter).saveAppMsg(tempMaterials.get(line - 1));
        }

        // 删除图文
        if (index == 2 && type == R.drawable.delete_blue) {
            ((AppMsgPresenter) presenter).deleteAppMsg(getActivity(), tempMaterials.get(line - 1));
        }
    }
}
