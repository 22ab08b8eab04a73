/*
 * Voice tab on the base LCE view. MaterialVoiceController loads materials with mtype "voice", and
 * setData sorts them by type into two item lists that back the temp and saved tables. Each item
 * wraps its MaterialData together with a playing flag. onVoiceClick stops the controller's
 * playback and clears every flag before setting one, so after a tap at most one row shows as
 * playing. Row actions come back through VoiceActionListener and go to the controller to name,
 * rename or delete, and the refresh button reloads with pullToRefresh true.
 */
package com.zenlaro.client.feature.material.voice.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.material.MaterialType;
import com.zenlaro.client.feature.material.voice.MaterialVoiceItem;
import com.zenlaro.client.feature.material.voice.adapter.MaterialVoiceTableAdapter;
import com.zenlaro.client.feature.material.voice.presenter.MaterialVoiceController;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Voice tab: temporary voices (with their date, to be saved under a name or deleted) and saved
 * voices (with their name, to be renamed or deleted). Tapping a voice plays it.
 */
public class MaterialVoiceFragment extends BaseLceView<View, Material, MaterialVoiceView, MaterialVoiceController>
        implements MaterialVoiceView, MaterialVoiceTableAdapter.VoiceActionListener, View.OnClickListener {

    /**
     * setData and clearSelection change these lists in place and then only notify the adapters,
     * which got them through setModel.
     */
    private List<MaterialVoiceItem> tempItems = new ArrayList<>();
    private List<MaterialVoiceItem> savedItems = new ArrayList<>();
    private MaterialVoiceTableAdapter tempAdapter;
    private MaterialVoiceTableAdapter savedAdapter;

    @Override
    public MaterialVoiceController createPresenter() {
        return new MaterialVoiceController();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.material_voice_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.refresh).setOnClickListener(this);

        // The temp table shows each voice's date, the saved table its name.
        tempAdapter = new MaterialVoiceTableAdapter(getActivity(), this, true);
        tempAdapter.setModel(tempItems);
        RecyclerView tempTable = (RecyclerView) view.findViewById(R.id.voice_list_temp);
        tempTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        tempTable.setAdapter(tempAdapter);

        savedAdapter = new MaterialVoiceTableAdapter(getActivity(), this, false);
        savedAdapter.setModel(savedItems);
        RecyclerView savedTable = (RecyclerView) view.findViewById(R.id.voice_list_saved);
        savedTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        savedTable.setAdapter(savedAdapter);

        loadData(false);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("mtype", "voice");
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(Material material) {
        // Both lists are rebuilt on each load, so any earlier playing flag is dropped along with
        // the old items.
        tempItems.clear();
        savedItems.clear();
        // Items of any other type are skipped. For example, data typed saved, temp, temp gives
        // savedItems one item and tempItems two, in server order.
        for (MaterialData data : material.getData()) {
            if (data.getType() == MaterialType.TYPE_TEMP) {
                tempItems.add(new MaterialVoiceItem(data));
            } else if (data.getType() == MaterialType.TYPE_SAVED) {
                savedItems.add(new MaterialVoiceItem(data));
            }
        }
        tempAdapter.notifyDataSetChanged();
        savedAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearSelection() {
        for (MaterialVoiceItem item : tempItems) {
            item.playing = false;
        }
        for (MaterialVoiceItem item : savedItems) {
            item.playing = false;
        }
        tempAdapter.notifyDataSetChanged();
        savedAdapter.notifyDataSetChanged();
    }

    /**
     * A tap on a playing voice stops it; a tap on another voice plays that one instead.
     */
    @Override
    public void onVoiceClick(MaterialVoiceItem voice) {
        // The state is read before clearSelection resets it, because after the reset every item
        // looks stopped.
        boolean wasPlaying = voice.playing;
        // Whatever is playing stops before another voice can start.
        presenter.stopPlayback();
        clearSelection();
        // Tapping a playing voice: wasPlaying is true, so after the stop and clear nothing
        // restarts. Tapping an idle voice sets its flag, redraws both tables and starts playing
        // it.
        if (!wasPlaying) {
            voice.playing = true;
            tempAdapter.notifyDataSetChanged();
            savedAdapter.notifyDataSetChanged();
            presenter.playVoice(voice.material);
        }
    }

    /**
     * The action icon of a temporary voice: it is saved under the name given in the dialog.
     */
    @Override
    public void onPlay(MaterialData material) {
        presenter.showAddNameDialog(getActivity(), material);
    }

    @Override
    public void onDelete(MaterialData material) {
        // A voice in use gets the in-use warning instead of the plain prompt.
        if (material.getNeedAlert() == 1) {
            presenter.deleteFromGroup(getActivity(), material);
        } else {
            presenter.deleteVoice(getActivity(), material);
        }
    }

    @Override
    public void onRename(MaterialData material) {
        presenter.showRenameDialog(getActivity(), material);
    }

    @Override
    public void onClick(View v) {
        loadData(true);
    }
}
