/*
 * Shows the program materials loaded by RespEditProgramPresenter as a single-choice radio list and
 * reports the confirmed one to a listener. Loading starts in onViewCreated with the parameter
 * mtype=weapp. setData then rebuilds materialList with type 0 entries first, then type 1, dropping
 * any other type. renderPrograms turns that list into radio buttons, and each button's id is its
 * index in materialList. The confirm click uses that id to map the checked button back to its
 * MaterialData. Refresh reloads the list with pullToRefresh set.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.program.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.program.presenter.RespEditProgramPresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 回复配置，弹出app消息列表列表
 */
public class RespEditProgramFragment extends BaseLceView<View, Material, RespEditProgramView, RespEditProgramPresenter> implements RespEditProgramView {

    private Unbinder unbinder;
    @BindView(R.id.resp_app_msg_tips)
    TextView mTips;

    @BindView(R.id.resp_app_msg_radio_group)
    RadioGroup mProgramListGroup;
    @BindView(R.id.empty)
    TextView mEmpty;
    /**
     * Ordered source for the radio buttons: index i is the id of the i-th button, so the list must
     * only change together with a call to renderPrograms.
     */
    private List<MaterialData> materialList = new ArrayList<>();

    @NonNull
    @Override
    public RespEditProgramPresenter createPresenter() {
        return createProgramPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resp_edit_app_msg_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load starts once the views are bound, since renderPrograms writes to them when
        // the data arrives.
        loadData(false);
    }

    @NonNull
    public RespEditProgramPresenter createProgramPresenter() {
        return new RespEditProgramPresenter();
    }

    @Override
    public void setData(Material data) {
        materialList.clear();
        List<MaterialData> materialList1 = new ArrayList<>();
        List<MaterialData> materialList2 = new ArrayList<>();

        // Example: types [1, 0, 2, 0] yield both type-0 items in order, then the type-1 item,
        // while the type-2 item is dropped. A null data list throws here.
        for (MaterialData material : data.getData()) {
            if (material.getType() == 0) {
                materialList1.add(material);
            } else if (material.getType() == 1) {
                materialList2.add(material);
            }
        }
        materialList.addAll(materialList1);
        materialList.addAll(materialList2);
        renderPrograms();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The map is rebuilt on every call, and "mtype" = "weapp" is the only parameter sent to
        // the presenter.
        Map<String, Object> params = new HashMap<>();
            params.put("mtype", "weapp");
        ((RespEditProgramPresenter) presenter).loadData(pullToRefresh, params);
    }

    @Override
    public void renderPrograms() {
        int length = ResUtils.sizeOf(materialList);
        // Both branches remove old buttons and clear the checked state, so after a reload no stale
        // selection can point at a different item.
        if (length == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            mProgramListGroup.setVisibility(View.GONE);
            mProgramListGroup.removeAllViews();
            mProgramListGroup.clearCheck();
            // Tip strings are parsed as HTML, so the resources may contain markup.
            mTips.setText(Html.fromHtml(ResUtils.getString(R.string.reply_resp_edit_no_program_list_tips)));
        } else {
            mEmpty.setVisibility(View.GONE);
            mProgramListGroup.setVisibility(View.VISIBLE);
            mProgramListGroup.removeAllViews();
            mProgramListGroup.clearCheck();
            mTips.setText(Html.fromHtml(ResUtils.getString(R.string.reply_resp_edit_program_tips)));
            for (int i = 0; i < length; i++) {
                RadioButton radio = new RadioButton(getContext());
                final MaterialData materialData = materialList.get(i);
                final String programTitle = materialData.getMate().getTitle();
                // Using the list index as the view id lets onClick look the item up directly; ids
                // start at 0 and never equal the -1 that RadioGroup returns when nothing is
                // checked.
                radio.setId(i);
                radio.setText(programTitle);
                // Long titles stay on one line and are cut with an ellipsis, so every row keeps
                // the fixed radio height set below.
                radio.setSingleLine();
                radio.setEllipsize(TextUtils.TruncateAt.END);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtils.getDimensionPixelSize(R.dimen.radio_single_line_height));
                mProgramListGroup.addView(radio, params);
            }
        }
    }

    @OnClick({R.id.refresh, R.id.confirm})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh: {
                loadData(true);
            }
            break;
            case R.id.confirm: {
                // The id is a list index from renderPrograms, so an id of 2 selects
                // materialList.get(2).
                int id = mProgramListGroup.getCheckedRadioButtonId();
                // A value of -1 means no button is checked, for example right after a reload
                // cleared the selection; the user gets a toast and no callback.
                if (id == -1) {
                    UiUtils.showToast(R.string.reply_resp_edit_no_program_select);
                    return;
                }
                if (listener != null) {
                    listener.onProgramSelected(materialList.get(id));
                }
            }
            break;
        }
    }

    public interface OnProgramPickedListener {
        void onProgramSelected(MaterialData data);
    }

    /**
     * Optional receiver for the confirmed program; if it is unset, confirm does nothing after the
     * selection check.
     */
    private OnProgramPickedListener listener;

    public void setListener(OnProgramPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the click listeners; a second unbind would
        // throw.
        unbinder.unbind();
    }
}
