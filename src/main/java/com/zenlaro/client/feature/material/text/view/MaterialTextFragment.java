/*
 * Text tab of the material library: it shows the server's text materials in a list and sends each
 * item's create, update and delete to MaterialActions. loadTexts fetches with mtype "text", and
 * TextLoadCallback hands the result to showTexts, which replaces the adapter's model and redraws
 * it. Each change goes out with a TextActionCallback whose success calls loadTexts again, so the
 * list is refetched after every successful change, while a failure shows a toast with that
 * action's message.
 */
package com.zenlaro.client.feature.material.text.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.text.adapter.MaterialTextAdapter;
import com.zenlaro.client.feature.material.text.model.MaterialTextItem;
import com.zenlaro.client.model.bean.material.Material;

import java.util.HashMap;
import java.util.Map;

/**
 * Text tab: the list of text materials, each editable in place, with an add row at the end.
 */
public class MaterialTextFragment extends BaseFragment implements MaterialTextAdapter.ItemActionListener {

    private MaterialTextAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.material_text_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter reports create, update and delete back to this fragment through
        // ItemActionListener.
        adapter = new MaterialTextAdapter(getActivity(), this);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.text_list);
        list.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        loadTexts();
    }

    /**
     * Package-private so the callbacks in this package can reload after a save or delete; first
     * called from onViewCreated.
     */
    void loadTexts() {
        Map<String, Object> params = new HashMap<>();
        params.put("mtype", "text");
        MaterialActions.fetchAttachList(params, new TextLoadCallback(this));
    }

    /**
     * Replaces the whole model and redraws every row; TextLoadCallback calls it only while the
     * view exists.
     */
    void showTexts(Material material) {
        adapter.setModel(material);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(MaterialTextItem item) {
        // A new item goes out with its title and text only, while an update also carries the
        // item's mid.
        MaterialActions.addMaterial(item.data.getMate().getTitle(), item.data.getMate().getText(),
                new TextActionCallback(this, R.string.material_text_save_failed));
    }

    @Override
    public void onUpdate(MaterialTextItem item) {
        MaterialActions.updateMaterial(item.data.getMid(), item.data.getMate().getTitle(), item.data.getMate().getText(),
                new TextActionCallback(this, R.string.material_text_save_failed));
    }

    @Override
    public void onDelete(MaterialTextItem item) {
        // MaterialActions is given the activity for its confirmation step; a failure shows the
        // delete message, not the save one.
        MaterialActions.confirmDeleteMaterial(getActivity(), item.data.getMid(),
                new TextActionCallback(this, R.string.material_text_delete_failed));
    }
}
