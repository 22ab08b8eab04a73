/*
 * Shows a list of group topics, with up to two optional rows in front of one row per entry of
 * model.data: a trial row when showTrial is set and a settings row once setSettings has supplied
 * non-null settings. getItemCount, getItemViewType and bindItem all work out the same offset from
 * getTrialCount and getSettingsCount, so the three must stay in step. The @ViewType constants give
 * each row type its layout and views for the annotated adapter library, which hands the holders to
 * bindTrial, bindSetting and bindItem. Every click on any row goes through one onClick to the
 * OnTopicActionListener passed to the constructor. setSettings and setSelectable only store
 * values, and rows pick them up on their next bind.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.grouptopic.GroupTopicUtils;
import com.zenlaro.client.model.bean.grouptopic.GroupTopic;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.bean.userdata.Group;

public class GroupTopicAdapter extends BasePresenter<GroupTopic>
		implements View.OnClickListener, GroupTopicAdapterBinder {

	@ViewType(layout = R.layout.trial_item_view,
			views = @ViewField(type = TrialView.class, id = R.id.trial_view, name = "trialView"))
	public static final int TYPE_TRIAL = 0;

	@ViewType(layout = R.layout.group_topic_setting_item, views = {
			@ViewField(type = SwitchItemView.class, id = R.id.group_topic_setting_view, name = "groupTopicSettingView"),
			@ViewField(type = LinearLayout.class, id = R.id.group_topic_setting_detail, name = "groupTopicSettingDetail"),
			@ViewField(type = RecyclerView.class, id = R.id.setting_table, name = "settingTable"),
			@ViewField(type = Button.class, id = R.id.add, name = "add"),
			@ViewField(type = Button.class, id = R.id.sync, name = "sync"),
			@ViewField(type = Button.class, id = R.id.sync_grouping, name = "syncGrouping")})
	public static final int TYPE_SETTINGS = 1;

	@ViewType(layout = R.layout.group_topic_item_view, views = {
			@ViewField(type = TextView.class, id = R.id.title, name = "title"),
			@ViewField(type = ImageView.class, id = R.id.delete, name = "delete"),
			@ViewField(type = TextView.class, id = R.id.message, name = "message"),
			@ViewField(type = ImageView.class, id = R.id.thumb, name = "thumb")})
	public static final int TYPE_ITEM = 2;

	/**
	 * Callbacks fired from onClick; onSync gets false from the sync button and true from the
	 * sync_grouping button.
	 */
	public interface OnTopicActionListener {

		void onDelete(GroupTopicData data);

		void onAdd();

		void onSync(boolean forGrouping);

		void onItemClick(GroupTopicData data);
	}

	private Group group;
	private boolean showTrial;
	/**
	 * Passed unchanged, with group and showTrial, to TrialView.updateState in bindTrial.
	 */
	private int trialStatus;

	private GroupTopicSettings settings;

	private TableAdapter.OnItemClickListener settingsListener;

	private OnTopicActionListener actionListener;

	/**
	 * Decides in bindSetting whether the settings detail block is VISIBLE or GONE.
	 */
	private boolean selectable;

	public GroupTopicAdapter(Context context, Group group, boolean showTrial, int trialStatus
			, OnTopicActionListener actionListener) {
		super(context);

		this.group = group;
		this.showTrial = showTrial;
		this.trialStatus = trialStatus;

		this.actionListener = actionListener;
	}

	/**
	 * Non-null settings add the settings row right after the trial row, and settingsListener is
	 * attached to the nested table that bindSetting builds; nothing is redrawn until the list is
	 * notified.
	 */
	public void setSettings(GroupTopicSettings settings, TableAdapter.OnItemClickListener settingsListener) {
		this.settings = settings;
		this.settingsListener = settingsListener;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	@Override public int getItemCount() {
		// With showTrial set, settings present and 3 topics the count is 1 + 1 + 3 = 5; a null
		// model gives 0 even when the trial or settings row would otherwise show.
		return this.model == null ? 0
				: getTrialCount() + getSettingsCount() + ResUtils.sizeOf(this.model.data);
	}

	private int getTrialCount() {
		return this.showTrial ? 1 : 0;
	}

	private int getSettingsCount() {
		return this.settings == null ? 0 : 1;
	}

	/**
	 * With showTrial false but settings set, getTrialCount is 0, so position 0 is the settings
	 * row; any position past the optional rows is a topic.
	 */
	@Override public int getItemViewType(int position) {
		if (this.showTrial && position == 0) {
			return TYPE_TRIAL;
		} else if (this.settings != null && position == getTrialCount()) {
			return TYPE_SETTINGS;
		}

		return TYPE_ITEM;
	}

	@Override public void bindTrial(GroupTopicViewHolders.TopicTrialHolder holder, int position) {
		holder.trialView.updateState(this.group, this.showTrial, this.trialStatus);
	}

	@Override public void bindSetting(GroupTopicViewHolders.TopicSettingHolder holder, int position) {
		// A new TableAdapter is built from settings.data on each bind, with the click listener
		// attached before the model is set.
		TableAdapter adapter = new TableAdapter(this.context);
		adapter.setOnItemClickListener(this.settingsListener);
		adapter.setModel(ContentTableBuilder.buildGroupTopicSettingTable(this.settings.data));
		adapter.notifyDataSetChanged();
		holder.settingTable.setLayoutManager(new FullyLinearLayoutManager(this.context));
		holder.settingTable.setAdapter(adapter);

		// the third setting drives the header switch
		if (this.settings.data.size() > 2) {
			if (this.settings.data.get(2).switch_type == 0) {
				holder.groupTopicSettingView.setSwitchOn(this.settings.data.get(2).status == 1);
			}
		}

		holder.add.setOnClickListener(this);
		holder.sync.setOnClickListener(this);

		// The grouping sync button is made visible and enabled on every bind.
		holder.syncGrouping.setVisibility(View.VISIBLE);
		holder.syncGrouping.setOnClickListener(this);
		holder.syncGrouping.setEnabled(true);

		holder.groupTopicSettingDetail.setVisibility(this.selectable ? View.VISIBLE : View.GONE);
	}

	/**
	 * Example: with trial and settings rows both present, position 2 maps to index 2 - 1 - 1 = 0
	 * of model.data.
	 */
	@Override public void bindItem(GroupTopicViewHolders.TopicItemHolder holder, int position) {
		// topic rows follow the optional trial and settings rows
		GroupTopicData data = this.model.data.get(
				position - getTrialCount() - getSettingsCount());

		// The tag lets the default branch of onClick get back the topic for this row.
		holder.itemView.setTag(data);
		holder.itemView.setOnClickListener(this);

		holder.title.setText(GroupTopicUtils.getTitleOrDefault(data, this.group.getName()));

		// Topics with example == 1 get no delete icon and no delete listener, so onDelete is never
		// fired for them.
		if (data.example == 1) {
			holder.delete.setVisibility(View.GONE);
		} else {
			holder.delete.setVisibility(View.VISIBLE);
			holder.delete.setTag(data);
			holder.delete.setOnClickListener(this);
		}

		// Newlines in the summary become <br/> before Html.fromHtml parses it, so the line breaks
		// survive as HTML breaks.
		holder.message.setText(Html.fromHtml(GroupTopicUtils.buildSummary(data).replace("\n", "<br/>")));

		ImageLoader.load(this.context, holder.thumb, data.thumb,
				R.drawable.default_group_topic_thumb, false, 0);
	}

	/**
	 * The named ids cover the add, delete and sync buttons; any other view that has this listener,
	 * which here is only a topic row's root view, falls through to onItemClick with the
	 * GroupTopicData in its tag.
	 */
	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.add:
				this.actionListener.onAdd();
				break;
			case R.id.delete:
				this.actionListener.onDelete((GroupTopicData) v.getTag());
				break;
			case R.id.sync:
				this.actionListener.onSync(false);
				break;
			case R.id.sync_grouping:
				this.actionListener.onSync(true);
				break;
			default:
				this.actionListener.onItemClick((GroupTopicData) v.getTag());
				break;
		}
	}
}
