/*
 * Renders the voice picker list. bindItem fills one row from the model list, showing the item's
 * selected and playing flags. Taps go to the OnVoiceItemListener through per-row click objects.
 * The listener changes those flags and calls notifyDataSetChanged, so rows are redrawn, not edited
 * in place.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.material.voice.MaterialVoiceItem;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.List;

public class RespVoiceItemAdapter extends BasePresenter<List<MaterialVoiceItem>> implements RespVoiceItemAdapterBinder {

	/**
	 * The binder dispatcher switches on this value 0 when it inflates rows.
	 */
	@com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.resp_voice_item_view, views = {@com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RadioButton.class, id = R.id.voice_radio_button, name = "voiceRadioButton"), @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, id = R.id.voice_box, name = "voiceBox"), @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.voice_icon, name = "voiceIcon"), @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.duration, name = "size"), @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.title, name = "title")})
	public static final int VIEW_TYPE = 0;

	OnVoiceItemListener listener;

	public RespVoiceItemAdapter(Context context, OnVoiceItemListener listener) {
		super(context);
		this.listener = listener;
	}

	@Override
	public void bindItem(VoiceItemViewHolders.VoiceItemViewHolder viewHolder, int position) {
		// Skips binding when ResUtils reports the model empty.
		if (!ResUtils.isEmpty(model)) {
			MaterialVoiceItem voice = model.get(position);

			viewHolder.radioButton.setChecked(voice.selected);
			viewHolder.radioButton.setOnClickListener(new RadioClickListener(this, voice));
			viewHolder.voiceBox.setOnClickListener(new VoiceBoxClickListener(this, voice));
			// The background is set before it is read back and cast, so getBackground returns the
			// animation. A row that is not playing is stopped and reset to frame 0, so a recycled
			// view does not keep animating.
			viewHolder.voiceIcon.setBackgroundResource(R.drawable.material_voice_icon_animation);
			AnimationDrawable drawable = (AnimationDrawable) viewHolder.voiceIcon.getBackground();

			if (voice.playing) drawable.start();
			else {
				drawable.stop();
				drawable.selectDrawable(0);
			}

			// The cast to int drops any fraction of the size before the double prime is appended,
			// e.g. 12.7 gives 12″.
			viewHolder.sizeText.setText((int) voice.material.getMate()
					.getSize() + "\u2033");
			viewHolder.titleText.setText((voice.material.getMate()
					.getTitle()));
		}
	}

	@Override
	public int getItemCount() {
		return ResUtils.sizeOf(model);
	}

	/**
	 * Receives row taps; the fragment implements it and owns every state change.
	 */
	public interface OnVoiceItemListener {
		void onVoiceBoxClick(MaterialVoiceItem voice);

		void onRadioSelect(MaterialData voice);
	}
}
