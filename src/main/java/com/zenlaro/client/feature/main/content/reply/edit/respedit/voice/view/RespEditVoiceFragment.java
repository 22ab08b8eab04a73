/*
 * Lets the user pick one voice attachment for a reply. The presenter loads materials with mtype
 * voice, setData orders them into voices, and the adapter renders that list. Tapping a row's box
 * toggles playback, tapping its radio sets selectedMaterial, and confirm hands that material to
 * ConfirmListener. All per-item state lives in the MaterialVoiceItem flags, and each change ends
 * in notifyDataSetChanged.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter.RespVoiceItemAdapter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.player.VoicePlayerPresenter;
import com.zenlaro.client.feature.material.voice.MaterialVoiceItem;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RespEditVoiceFragment extends BaseLceView<View, Material, RespEditVoiceView, VoicePlayerPresenter> implements RespVoiceItemAdapter.OnVoiceItemListener, RespEditVoiceView {
	@BindView(R.id.resp_voice_list)
	RecyclerView mVoiceList;

	@BindView(R.id.text_empty)
	TextView mEmpty;

	@BindView(R.id.resp_voice_tips)
	TextView mTips;

	private ConfirmListener confirmListener;

	private Unbinder unbinder;

	private RespVoiceItemAdapter adapter;

	private List<MaterialVoiceItem> voices = new ArrayList<>();

	/**
	 * Set only by onRadioSelect; confirm refuses to proceed while it is null.
	 */
	private MaterialData selectedMaterial;

	@Override
	public void setData(Material data) {
		showMaterials(((Material) data));
	}

	@Override
	@NonNull
	public VoicePlayerPresenter createPresenter() {
		return newPresenter();
	}

	public void setConfirmListener(ConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.resp_edit_voice_fragment, container, false);

		unbinder = ButterKnife.bind(this, v);

		return v;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter must exist before loadData, since clearSelection notifies it.
		adapter = new RespVoiceItemAdapter(getContext(), this);

		mVoiceList.setLayoutManager(new LinearLayoutManager(getActivity()));

		mVoiceList.setAdapter(adapter);

		loadData(false);
	}

	@OnClick({R.id.refresh, R.id.confirm})
	void onClick(View v) {
		switch (v.getId()) {
			case R.id.refresh:
				// Reloads with pullToRefresh true; loadData also stops playback and clears the
				// radio flags.
				loadData(true);
				break;

			case R.id.confirm:
				if (selectedMaterial == null) UiUtils.showToast(R.string.reply_resp_edit_no_voice_select);
				else if (confirmListener != null) confirmListener.onConfirm(selectedMaterial);
				break;
		}
	}

	@NonNull
	public VoicePlayerPresenter newPresenter() {
		return new VoicePlayerPresenter();
	}

	public void showMaterials(Material materials) {
		voices.clear();

		// own voices first, shared ones after
		List<MaterialVoiceItem> notShared = new ArrayList<>();
		List<MaterialVoiceItem> shared = new ArrayList<>();

		// Example: types 1, 0, 1, 0 for items A, B, C, D give the order B, D, A, C. Items of any
		// other type are left out.
		for (MaterialData voice : materials.getData()) {
			MaterialVoiceItem item = new MaterialVoiceItem(voice);

			if (voice.getType() == 0) notShared.add(item);
			else if (voice.getType() == 1) shared.add(item);
		}

		voices.addAll(notShared);
		voices.addAll(shared);

		// updateEmptyState runs after the model is set, so its tips and notify match the new list.
		adapter.setModel(voices);

		updateEmptyState();
	}

	@Override
	public void onVoiceBoxClick(MaterialVoiceItem voice) {
		// Example: with A playing, tapping A stops it. Tapping B instead starts B and clears A's
		// flag. With distinct mids, at most one item is flagged as playing.
		for (MaterialVoiceItem k : voices) {
			if (k.material.getMid() == voice.material.getMid()) {
				if (k.playing) {
					((VoicePlayerPresenter) presenter).stopVoice();
					k.playing = false;
				}
				else {
					((VoicePlayerPresenter) presenter).playVoice(k.material);
					k.playing = true;
				}
			}
			else {
				k.playing = false;
			}
		}

		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRadioSelect(MaterialData voice) {
		// The passed object becomes selectedMaterial and every other item is unchecked, which
		// gives radio behaviour across the whole list. If no mid matches, every item ends
		// unchecked.
		for (MaterialVoiceItem k : voices) {
			if (k.material.getMid() == voice.getMid()) {
				selectedMaterial = voice;
				k.selected = true;
			}
			else {
				k.selected = false;
			}
		}

		adapter.notifyDataSetChanged();
	}

	@Override
	public void loadData(boolean pullToRefresh) {
		Map<String, Object> params = new HashMap<>();

		// The mtype filter goes to fetchData and on to MaterialActions.fetchAttachList.
		params.put("mtype", "voice");

		((VoicePlayerPresenter) presenter).loadData(pullToRefresh, params);

		((VoicePlayerPresenter) presenter).stopVoice();

		// Together with the stopVoice call above, every load, the first one included, silences
		// audio and unchecks the current rows.
		clearSelection();
	}

	public void clearSelection() {
		for (MaterialVoiceItem k : voices) {
			k.selected = false;
		}

		adapter.notifyDataSetChanged();
	}

	@Override
	public void updateEmptyState() {
		// The empty branch shows the no-voice tips. The other branch shows the normal tips and
		// resets every playing flag, which is how a finished clip's icon stops animating.
		if (ResUtils.sizeOf(voices) == 0) {
			mEmpty.setVisibility(View.GONE);
			mTips.setText(Html.fromHtml(ResUtils.getString(R.string.reply_resp_edit_no_voice_list_tips)));
		}
		else {
			mEmpty.setVisibility(View.GONE);
			mTips.setText(Html.fromHtml(ResUtils.getString(R.string.reply_resp_edit_voice_tips)));

			for (MaterialVoiceItem voice : voices) {
				voice.playing = false;
			}

			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Clears the bound view fields. A second call would throw, so it runs once per created
		// view.
		unbinder.unbind();
	}

	/**
	 * Implemented by the host to receive the confirmed voice.
	 */
	public interface ConfirmListener {
		void onConfirm(MaterialData selectedMaterial);
	}
}
