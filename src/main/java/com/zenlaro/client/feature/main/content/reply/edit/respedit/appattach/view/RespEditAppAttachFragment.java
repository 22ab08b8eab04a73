/*
 * Shows attachment materials as a single-choice radio list and reports the confirmed choice to a
 * listener. After the view is created, it asks AppAttachPresenter for materials with "mtype" set
 * to "attach". The loaded data reaches setData, which reorders it into items and calls renderList
 * to rebuild the radio buttons. Each button's id is its position in items, so renderList must run
 * after every change to items and before confirm reads the checked id. The refresh and confirm
 * buttons share onClick, and the unbinder taken in onCreateView is released in onDestroyView.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.view;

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
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.presenter.AppAttachPresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RespEditAppAttachFragment extends BaseLceView<View, Material, AppAttachView, AppAttachPresenter> implements AppAttachView {
    @BindView(R.id.resp_app_attach_radio_group)
    RadioGroup mFileListGroup;
    @BindView(R.id.error_view)
    TextView mEmpty;
    @BindView(R.id.resp_app_attach_tips)
    TextView mTips;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. Unbinding it a second
     * time throws.
     */
    private Unbinder unbinder;
    /**
     * May stay null, in which case confirm does nothing after the selection check.
     */
    private AppAttachSelectListener selectListener;
    /**
     * The materials in the order they are displayed; a checked button's id indexes into this list.
     * It is changed only in setData, right before renderList.
     */
    private List<MaterialData> items = new ArrayList<>();

    /**
     * Receives the MaterialData behind the confirmed radio button.
     */
    public interface AppAttachSelectListener {
        void onAttachSelected(MaterialData material);
    }

    @NonNull
    @Override
    public AppAttachPresenter createPresenter() {
        return new AppAttachPresenter();
    }

    public void setSelectListener(AppAttachSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resp_edit_app_attach_fragment, container, false);
        // ButterKnife.bind finds the matching _ViewBinding class, which fills the @BindView fields
        // and attaches the click listeners. This must happen before any of those fields are used.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // First load, with pullToRefresh false. The refresh button repeats the load later with
        // true.
        loadData(false);
    }

    @Override
    public void setData(Material materials) {
        // Clearing first makes each load replace the list instead of adding to it.
        items.clear();

        List<MaterialData> localItems = new ArrayList<>();
        List<MaterialData> serverItems = new ArrayList<>();

        // Type 0 entries go first, then type 1 entries, each group in its original order; any
        // other type is dropped. Example: items a, b, c, d with types 1, 0, 2, 0 end up as [b, d,
        // a].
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
        // The only query parameter set here. The same path serves the first load and each refresh,
        // with only pullToRefresh differing.
        params.put("mtype", "attach");
        ((AppAttachPresenter) presenter).loadData(pullToRefresh, params);
    }

    @Override
    public void renderList() {
        int size = ResUtils.sizeOf(items);
        // With nothing to show, the group is hidden but its old buttons stay in it. clearCheck
        // still matters: otherwise confirm could read a stale id and index into the now-empty
        // items.
        if (size == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            mFileListGroup.setVisibility(View.GONE);
            mFileListGroup.clearCheck();
            // The tip strings go through Html.fromHtml, so markup in the resource is shown as
            // styled text.
            mTips.setText(Html.fromHtml(ResUtils.getString(R.string.reply_resp_edit_no_app_attach_list_tips)));
            return;
        }

        mEmpty.setVisibility(View.GONE);
        mFileListGroup.setVisibility(View.VISIBLE);
        // Old buttons are removed before new ones are added, so ids 0 to size-1 are unique.
        // clearCheck drops any selection left from the previous list.
        mFileListGroup.removeAllViews();
        mFileListGroup.clearCheck();
        mTips.setText(Html.fromHtml(ResUtils.getString(R.string.reply_resp_edit_app_attach_tips)));

        for (int i = 0; i < size; i++) {
            RadioButton radio = new RadioButton(getContext());

            MaterialData data = items.get(i);
            String title = data.getMate().getTitle();

            // The button id is the item's position in items, read back on confirm.
            radio.setId(i);
            radio.setText(title);
            radio.setSingleLine();
            // Middle ellipsizing keeps both the start and the end of a long title visible on the
            // single line.
            radio.setEllipsize(TextUtils.TruncateAt.MIDDLE);

            // Each row takes the group's full width and a fixed height from resources.
            int height = ResUtils.getDimensionPixelSize(R.dimen.radio_single_line_height);
            mFileListGroup.addView(radio, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    /**
     * Both buttons reach this method through the listeners the view binding attaches, and the
     * method tells them apart by view id.
     */
    @OnClick({R.id.refresh, R.id.confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                loadData(true);
                break;
            case R.id.confirm:
                // RadioGroup returns -1 when no button is checked. Example: with three items,
                // checking the third button gives 2, and items.get(2) is sent.
                int selectedId = mFileListGroup.getCheckedRadioButtonId();
                if (selectedId == -1) {
                    UiUtils.showToast(R.string.reply_resp_edit_no_app_attach_select);
                    return;
                }

                // Without a listener, the confirmed choice is dropped silently.
                if (selectListener != null) {
                    selectListener.onAttachSelected(items.get(selectedId));
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound view fields are null, so renderList must not run once the view is
        // destroyed.
        super.onDestroyView();
        unbinder.unbind();
    }
}
