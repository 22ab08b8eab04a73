/*
 * Lists messages from the model so the user can pick some of them, and shows a single empty row
 * when there are none. bindMessage shows one of four content blocks chosen by message.type, and
 * draws the checkbox from the selected list and the voice animation from each Message's playing
 * flag. onClick toggles selection, opens a gallery of all image messages, or marks one voice
 * message as playing. It then stores that message in pendingPlayMessage and redraws, so the next
 * bind of that row starts the audio through the shared AudioPlayer.INSTANCE. All row state lives
 * in selected and on the Message objects, so notifyDataSetChanged redraws each row from them.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.AudioPlayer;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.grouptopic.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GroupTopicAddAdapter extends BasePresenter<List<Message>>
		implements View.OnClickListener, GroupTopicAddAdapterBinder {

	@ViewType(layout = R.layout.group_topic_message_item_view, views = {
			@ViewField(type = LinearLayout.class, id = R.id.group_topic_item, name = "groupTopicItem"),
			@ViewField(type = CheckBox.class, id = R.id.checkbox, name = "checkbox"),
			@ViewField(type = ImageView.class, id = R.id.avatar, name = "avatar"),
			@ViewField(type = TextView.class, id = R.id.name, name = "name"),
			@ViewField(type = TextView.class, id = R.id.time, name = "time"),
			@ViewField(type = TextView.class, id = R.id.content, name = "content"),
			@ViewField(type = ImageView.class, id = R.id.image, name = "image"),
			@ViewField(type = LinearLayout.class, id = R.id.link, name = "link"),
			@ViewField(type = TextView.class, id = R.id.link_title, name = "linkTitle"),
			@ViewField(type = TextView.class, id = R.id.link_desc, name = "linkDesc"),
			@ViewField(type = ImageView.class, id = R.id.link_thumb, name = "linkThumb"),
			@ViewField(type = LinearLayout.class, id = R.id.voice, name = "voice"),
			@ViewField(type = LinearLayout.class, id = R.id.voice_box, name = "voiceBox"),
			@ViewField(type = ImageView.class, id = R.id.voice_icon, name = "voiceIcon"),
			@ViewField(type = TextView.class, id = R.id.voice_size, name = "voiceSize")})
	public static final int TYPE_MESSAGE = 0;

	@ViewType(layout = R.layout.empty_item_view,
			views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
	public static final int TYPE_EMPTY = 1;

	/**
	 * Kept in tap order and tested with contains/remove, so matching follows Message.equals;
	 * getSelected returns this live list itself.
	 */
	private List<Message> selected = new ArrayList<>();
	/**
	 * Both this adapter and GroupTopicDetailAdapter refer to the same AudioPlayer.INSTANCE.
	 */
	private AudioPlayer audioPlayer = AudioPlayer.INSTANCE;
	/**
	 * Set in onClick when a voice message is tapped and cleared in bindMessage just before
	 * playback starts, so audio starts once per tap.
	 */
	private Message pendingPlayMessage;

	public GroupTopicAddAdapter(Context context) {
		super(context);
	}

	public List<Message> getSelected() {
		return this.selected;
	}

	@Override public int getItemCount() {
		// A null or empty model still yields one row, which getItemViewType marks as TYPE_EMPTY.
		return getMessageCount() == 0 ? 1 : getMessageCount();
	}

	private int getMessageCount() {
		return ResUtils.sizeOf(this.model);
	}

	@Override public int getItemViewType(int position) {
		// The type depends only on whether there are messages: every position is TYPE_EMPTY when
		// there are none and TYPE_MESSAGE otherwise.
		return getMessageCount() == 0 ? TYPE_EMPTY : TYPE_MESSAGE;
	}

	@Override @SuppressLint("ClickableViewAccessibility")
	public void bindMessage(GroupTopicAddViewHolders.AddMessageHolder holder, int position) {
		// Positions map straight to model indexes because this list has no header row.
		Message message = this.model.get(position);

		holder.groupTopicItem.setTag(message);
		holder.groupTopicItem.setOnClickListener(this);

		// The check state is set from selected on every bind, so a recycled row never shows
		// another message's check.
		holder.checkbox.setChecked(this.selected.contains(message));

		ImageLoader.load(this.context, holder.avatar, message.headImgUrl);

		holder.name.setText(Html.fromHtml(message.username));

		holder.time.setText(message.recvtime);

		// Each type branch shows one of the text, image, link and voice blocks and hides the other
		// three.
		if (TextUtils.equals(message.type, "TEXT")) {
			holder.content.setVisibility(View.VISIBLE);

			holder.image.setVisibility(View.GONE);

			holder.link.setVisibility(View.GONE);

			holder.voice.setVisibility(View.GONE);

			holder.content.setText(Html.fromHtml(message.detail.content));
		} else if (TextUtils.equals(message.type, "IMAGE") ||
				TextUtils.equals(message.type, "EMOTION")) {
			holder.content.setVisibility(View.GONE);

			holder.image.setVisibility(View.VISIBLE);

			holder.link.setVisibility(View.GONE);

			holder.voice.setVisibility(View.GONE);

			ImageLoader.load(this.context, holder.image, message.detail.img_url,
					R.drawable.default_group_topic_message_image, true, ResUtils.getDimensionPixelSize(R.dimen.x300));

			// The row's position is stored under the image_index key so onClick can find this
			// image among the gallery URLs.
			holder.image.setTag(R.id.image_index, position);
			holder.image.setOnClickListener(this);
		} else if (TextUtils.equals(message.type, "LINK")) {
			holder.content.setVisibility(View.GONE);

			holder.image.setVisibility(View.GONE);

			holder.link.setVisibility(View.VISIBLE);

			holder.voice.setVisibility(View.GONE);

			holder.linkTitle.setText(message.detail.title);

			// An empty description or thumbnail hides that part of the link card instead of
			// leaving a blank space.
			if (TextUtils.isEmpty(message.detail.desc)) {
				holder.linkDesc.setVisibility(View.GONE);
			} else {
				holder.linkDesc.setVisibility(View.VISIBLE);
				holder.linkDesc.setText(message.detail.desc);
			}

			if (TextUtils.isEmpty(message.detail.thumb)) {
				holder.linkThumb.setVisibility(View.GONE);
			} else {
				holder.linkThumb.setVisibility(View.VISIBLE);

				ImageLoader.load(this.context, holder.linkThumb, message.detail.thumb,
						R.drawable.default_group_topic_message_image, true, ResUtils.getDimensionPixelSize(R.dimen.x120));
			}
		}   else if (TextUtils.equals(message.type, "VOICE")) {
			holder.content.setVisibility(View.GONE);

			holder.image.setVisibility(View.GONE);

			holder.link.setVisibility(View.GONE);

			holder.voice.setVisibility(View.VISIBLE);

			// The animated background is set again on each bind before the AnimationDrawable is
			// taken from it.
			holder.voiceIcon.setBackgroundResource(R.drawable.material_voice_icon_animation);
			AnimationDrawable animationDrawable = (AnimationDrawable) holder.voiceIcon.getBackground();

			// Playback starts during the first binding after a tap. The completion listener is given
			// the message and the animation, so it can update that row when the audio finishes.
			if (message.playing) {
				animationDrawable.start();

				if (this.pendingPlayMessage == message) {
					this.pendingPlayMessage = null;
					try {
						this.audioPlayer.play(message.detail.url, new AddVoiceCompletionListener(this, message, animationDrawable));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} else {
				// Stopping alone would leave the animation on whatever frame it reached, so frame
				// 0 is selected to reset the icon.
				animationDrawable.stop();
				animationDrawable.selectDrawable(0);
			}

			holder.voiceBox.setTag(message);
			holder.voiceBox.setOnClickListener(this);

			// The size is shown followed by a double prime sign.
			holder.voiceSize.setText(message.detail.size + "\u2033");
		}
	}

	@Override public void bindEmpty(GroupTopicAddViewHolders.AddEmptyHolder holder, int position) {
		holder.empty.setText(R.string.group_topic_message_empty);
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.group_topic_item:
				Message message = (Message) v.getTag();

				// The tap toggles this message in selected, and the full redraw then refreshes its
				// checkbox.
				if (this.selected.contains(message)) {
					this.selected.remove(message);
				} else {
					this.selected.add(message);
				}

				notifyDataSetChanged();
				break;
			case R.id.image:
				// Example: for types TEXT, IMAGE, LINK, EMOTION and a tap on index 3, urls gets
				// two entries and selectPosition is 1, so the gallery opens on the tapped image.
				int imageIndex = (Integer) v.getTag(R.id.image_index);

				ArrayList<String> urls = new ArrayList<>();

				int selectPosition = 0;

				for (int i = 0, l = ResUtils.sizeOf(this.model); i < l; i++) {
					Message msg = this.model.get(i);

					if (TextUtils.equals(msg.type, "IMAGE") ||
							TextUtils.equals(msg.type, "EMOTION")) {
						urls.add(msg.detail.img_url);

						if (imageIndex == i) {
							selectPosition = ResUtils.sizeOf(urls) - 1;
						}
					}
				}

				Navigator.openImageGallery(this.context, urls, selectPosition);
				break;
			case R.id.voice_box:
				Message voiceMessage = (Message) v.getTag();

				// Tapping a playing message clears its flag and stops the player without a redraw.
				if (voiceMessage.playing) {
					voiceMessage.playing = false;
					this.audioPlayer.stop();
				} else {
					// Every message with the tapped msg_id is marked playing and all others are
					// cleared; pendingPlayMessage ends up as the last match, and the redraw makes
					// bindMessage start it.
					for (int i = 0; i < this.model.size(); i++) {
						if (voiceMessage.msg_id == this.model.get(i).msg_id) {
							this.model.get(i).playing = true;
							this.pendingPlayMessage = this.model.get(i);
						} else {
							this.model.get(i).playing = false;
						}
					}

					notifyDataSetChanged();
				}
				break;
			default:
				break;
		}
	}

}
