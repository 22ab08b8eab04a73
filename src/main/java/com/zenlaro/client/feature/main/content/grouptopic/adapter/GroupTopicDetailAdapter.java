/*
 * Shows one topic as a header row followed by one row per entry of model.messages. The header
 * shows the topic title, which falls back to the group name, plus the group name and read count
 * through format strings, and an image. Message rows use the same layout and type branches as
 * GroupTopicAddAdapter, but the checkbox is hidden and there is no selection, and link cards open
 * their URL when tapped. Voice playback works the same way: onClick marks one message as playing
 * and stores it in pendingPlayMessage, and the next bind of that row starts the shared
 * AudioPlayer.INSTANCE. getItemCount reads this.model.messages directly, so the model must be set
 * before the list asks for a count.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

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
import com.zenlaro.client.feature.main.content.grouptopic.GroupTopicUtils;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.Message;
import com.zenlaro.client.model.bean.userdata.Group;

import java.io.IOException;
import java.util.ArrayList;

public class GroupTopicDetailAdapter extends BasePresenter<GroupTopicData>
		implements View.OnClickListener, GroupTopicDetailAdapterBinder {

	@ViewType(layout = R.layout.group_topic_detail_header_item_view, views = {
			@ViewField(type = TextView.class, id = R.id.title, name = "title"),
			@ViewField(type = TextView.class, id = R.id.group_name, name = "groupName"),
			@ViewField(type = TextView.class, id = R.id.read_count, name = "readCount"),
			@ViewField(type = ImageView.class, id = R.id.image, name = "image")})
	public static final int TYPE_HEADER = 0;

	@ViewType(layout = R.layout.group_topic_message_item_view, views = {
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
	public static final int TYPE_MESSAGE = 1;

	private Group group;
	private AudioPlayer audioPlayer = AudioPlayer.INSTANCE;
	/**
	 * Set in onClick when a voice message is tapped and cleared in bindMessage just before
	 * playback starts, so each tap starts audio only once.
	 */
	private Message pendingPlayMessage;

	public GroupTopicDetailAdapter(Context context, Group group) {
		super(context);

		this.group = group;
	}

	@Override public int getItemCount() {
		// The extra 1 is the header row; a topic with no messages still shows the header.
		return ResUtils.sizeOf(this.model.messages) + 1;
	}

	@Override public void bindHeader(GroupTopicDetailViewHolders.DetailHeaderHolder holder, int position) {
		// The group's name is passed to getTitleOrDefault as the fallback title.
		holder.title.setText(GroupTopicUtils.getTitleOrDefault(this.model, this.group.getName()));

		holder.groupName.setText(ResUtils.getFormattedString(R.string.group_topic_detail_group_name,
				new Object[]{this.group.getName()}));

		holder.readCount.setText(ResUtils.getFormattedString(R.string.group_topic_detail_read_count,
				new Object[]{this.model.read_count}));

		ImageLoader.load(this.context, holder.image, this.model.img_url, 0.5625f);
	}

	@Override public void bindMessage(GroupTopicDetailViewHolders.DetailMessageHolder holder, int position) {
		// position 0 is the header
		Message message = this.model.messages.get(position - 1);

		// The message layout is shared with the add screen, where the checkbox is used for
		// picking; here it is always hidden.
		holder.checkbox.setVisibility(View.GONE);

		ImageLoader.load(this.context, holder.avatar, message.headImgUrl);

		holder.name.setText(Html.fromHtml(message.username));

		holder.time.setText(message.recvtime);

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

			// The header offset is removed before storing the index, so onClick can compare it
			// directly with indexes into model.messages.
			holder.image.setTag(R.id.image_index, position - 1);
			holder.image.setOnClickListener(this);
		} else if (TextUtils.equals(message.type, "LINK")) {
			holder.content.setVisibility(View.GONE);

			holder.image.setVisibility(View.GONE);

			holder.link.setVisibility(View.VISIBLE);

			holder.voice.setVisibility(View.GONE);

			// The tag lets onClick find the message whose detail.url to open.
			holder.link.setTag(message);
			holder.link.setOnClickListener(this);

			holder.linkTitle.setText(message.detail.title);

			if (TextUtils.isEmpty(message.detail.desc)) {
				holder.linkDesc.setVisibility(View.GONE);
			} else {
				holder.linkDesc.setVisibility(View.VISIBLE);
				holder.linkDesc.setText(message.detail.desc);
			}

			// An empty thumbnail hides the link image instead of loading a placeholder.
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

			// Playback starts from the first bind after a tap; the completion listener gets the
			// message and animation so that row can be updated when the audio finishes.
			if (message.playing) {
				animationDrawable.start();

				if (this.pendingPlayMessage == message) {
					this.pendingPlayMessage = null;
					try {
						this.audioPlayer.play(message.detail.url, new DetailVoiceCompletionListener(this, message, animationDrawable));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} else {
				// Frame 0 is selected after stopping so an idle voice row always shows the first
				// frame, not wherever the animation stopped.
				animationDrawable.stop();
				animationDrawable.selectDrawable(0);
			}

			holder.voiceBox.setTag(message);
			holder.voiceBox.setOnClickListener(this);

			// The size is shown followed by a double prime sign.
			holder.voiceSize.setText(message.detail.size + "\u2033");
		}
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.image:
				// Example: messages of types IMAGE, TEXT, EMOTION and a tap on the row stored as
				// index 2 give two URLs, with selectPosition 1.
				int imageIndex = (Integer) v.getTag(R.id.image_index);

				ArrayList<String> urls = new ArrayList<>();

				int selectPosition = 0;

				for (int i = 0, l = ResUtils.sizeOf(this.model.messages); i < l; i++) {
					Message message = this.model.messages.get(i);

					if (TextUtils.equals(message.type, "IMAGE") ||
						TextUtils.equals(message.type, "EMOTION")) {
						urls.add(message.detail.img_url);

						if (imageIndex == i) {
							selectPosition = ResUtils.sizeOf(urls) - 1;
						}
					}
				}

				Navigator.openImageGallery(this.context, urls, selectPosition);
				break;
			case R.id.link:
				Message message = (Message) v.getTag();

				// Opens the link's detail.url through Navigator.
				Navigator.openUrl(this.context, "", message.detail.url);
				break;
			case R.id.voice_box:
				Message voiceMsg = (Message) v.getTag();

				// Tapping a playing message clears its flag and stops the player without a redraw.
				if (voiceMsg.playing) {
					voiceMsg.playing = false;
					audioPlayer.stop();
				} else {
					// Every message with the tapped msg_id is marked playing and all others are
					// cleared; pendingPlayMessage ends up as the last match, and the redraw makes
					// bindMessage start its audio.
					for (int i = 0; i < this.model.messages.size(); i++) {
						if (voiceMsg.msg_id == this.model.messages.get(i).msg_id) {
							this.model.messages.get(i).playing = true;
							this.pendingPlayMessage = this.model.messages.get(i);
						} else {
							this.model.messages.get(i).playing = false;
						}
					}

					notifyDataSetChanged();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Only position 0 is the header; every later position is a message row at index position - 1.
	 */
	@Override public int getItemViewType(int position) {
		return position == 0 ? TYPE_HEADER : TYPE_MESSAGE;
	}
}
