/*
 * Lists app-message materials as single-choice radio buttons and passes the confirmed one to a
 * listener. Once the view exists, it loads materials through AppMsgPresenter with "mtype" set to
 * "appmsg". setData puts the results in display order in items and calls renderList. A button's id
 * equals its position in items, so items and the radio group must be rebuilt together before
 * confirm reads the checked id. Refresh and confirm share onClick, and the unbinder from
 * onCreateView is released in onDestroyView.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view;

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
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.presenter.AppMsgPresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RespEditAppMsgFragment extends BaseLceView<View, Material, AppMsgView, AppMsgPresenter> implements AppMsgView {
    @BindView(R.id.resp_app_msg_radio_group)
    RadioGroup mAppMsgListGroup;
    @BindView(R.id.error_view)
    TextView mEmpty;
    @BindView(R.id.resp_app_msg_tips)
    TextView mTips;

    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView. A repeated
     * unbind throws.
     */
    private Unbinder unbinder;
    /**
     * Optional; when it is null, a confirmed choice goes nowhere.
     */
    private AppMsgSelectListener selectListener;
    /**
     * Display-ordered materials indexed by radio button id. Only setData changes the list, and it
     * calls renderList straight after.
     */
    private List<MaterialData> items = new ArrayList<>();

    /**
     * Gets the MaterialData whose radio button was checked at confirm.
     */
    public interface AppMsgSelectListener {
        void onAppMsgSelected(MaterialData material);
    }

    @NonNull
    @Override
    public AppMsgPresenter createPresenter() {
        return new AppMsgPresenter();
    }

    public void setSelectListener(AppMsgSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resp_edit_app_msg_fragment, container, false);
        // Binding locates the matching _ViewBinding class, which sets the @BindView fields and the
        // click listeners. No field may be used before this runs.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initial load with pullToRefresh false; refresh later repeats it with true.
        loadData(false);
    }

    @Override
    public void setData(Material materials) {
        // Clearing first makes each response replace the previous list.
        items.clear();

        List<MaterialData> localItems = new ArrayList<>();
        List<MaterialData> serverItems = new ArrayList<>();

        // Puts type 0 entries ahead of type 1 entries, keeping order within each group, and drops
        // other types. Example: p, q, r with types 1, 3, 0 become [r, p].
        for (MaterialData material : materials.getData()) {
            if (material.getType() == 0) {
                localItems.add(material);
            } else if (material.getType() == 1) {
                serverItems.add(material);
            }
        }

        items.addAll(localItems);
        items.addAll(serverItems);

        renderList();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        // The only parameter sent. Both the first load and each refresh build it the same way.
        params.put("mtype", "appmsg");
        ((AppMsgPresenter) presenter).loadData(pullToRefresh, params);
    }

    @Override
    public void renderList() {
        int size = ResUtils.sizeOf(items);
        // The empty case hides the group without removing its buttons. It still clears the check
        // so confirm shows the toast instead of indexing the empty items.
        if (size == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            mAppMsgListGroup.setVisibility(View.GONE);
            mAppMsgListGroup.clearCheck();
            // Html.fromHtml renders any markup in the tip resource.
            mTips.setText(Html.fromHtml(ResUtils.getString(R.string.reply_resp_edit_no_app_msg_list_tips)));
            return;
        }

        mEmpty.setVisibility(View.GONE);
        mAppMsgListGroup.setVisibility(View.VISIBLE);
        // Removing old buttons first keeps ids 0 to size-1 unique. clearCheck drops a selection
        // left from the earlier list.
        mAppMsgListGroup.removeAllViews();
        mAppMsgListGroup.clearCheck();
        mTips.setText(Html.fromHtml(ResUtils.getString(R.string.reply_resp_edit_app_msg_tips)));

        for (int i = 0; i < size; i++) {
            RadioButton radio = new RadioButton(getContext());

            MaterialData data = items.get(i);
            String title = data.getMate().getTitle();

            // The button id is the item's position in items, read back on confirm.
            radio.setId(i);
            radio.setText(title);
            radio.setSingleLine();
            // End ellipsizing shows the start of a long title and truncates the rest on one line.
            radio.setEllipsize(TextUtils.TruncateAt.END);

            // Rows take the group's full width and a fixed single-line height from resources.
            int height = ResUtils.getDimensionPixelSize(R.dimen.radio_single_line_height);
            mAppMsgListGroup.addView(radio, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    /**
     * Called by both button listeners from the view binding; the view id decides the action.
     */
    @OnClick({R.id.refresh, R.id.confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                loadData(true);
                break;
            case R.id.confirm:
                // -1 means no button is checked. Example: with two items, checking the first gives
                // 0, and items.get(0) is delivered.
                int selectedId = mAppMsgListGroup.getCheckedRadioButtonId();
                if (selectedId == -1) {
                    UiUtils.showToast(R.string.reply_resp_edit_no_app_msg_select);
                    return;
                }

                // If no listener was set, confirming has no effect.
                if (selectListener != null) {
                    selectListener.onAppMsgSelected(items.get(selectedId));
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Once unbound, the view fields are null, so renderList must not be called after the view
        // is destroyed.
        super.onDestroyView();
        unbinder.unbind();
    }
}
