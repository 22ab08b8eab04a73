/*
 * Renders voice materials as a table in a RecyclerView. Row 0 is a column header, each later row
 * shows one MaterialVoiceItem, and an empty model yields a single placeholder row.
 * MaterialVoiceTableBinder creates the row holders and calls bindRow, which clears the recycled
 * LinearLayout and rebuilds its three weighted cells. The showTime flag is fixed at construction.
 * It picks the middle column (a formatted date or an underlined, clickable title) and decides
 * whether the play icon shows. Every clickable cell carries its item as a tag under
 * R.id.voice_mate, and the one onClick routes by view id to the VoiceActionListener.
 */
package com.zenlaro.client.feature.material.voice.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.material.voice.MaterialVoiceItem;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.List;

/**
 * Implements RowBinder so that MaterialVoiceTableBinder can hand each bind back to this class.
 */
public class MaterialVoiceTableAdapter extends BasePresenter<List<MaterialVoiceItem>>
  implements View.OnClickListener, RowBinder {

  /**
   * Declares the only view type, value 0, bound to table_row_view;
   * MaterialVoiceTableBinder.onCreateViewHolder switches on this constant and rejects any other
   * value.
   */
  @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.table_row_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, name = "tableRowView", id = R.id.table_row_view))
  public final static int rowViewType = 0;

  private VoiceActionListener listener;
  /**
   * Padding in pixels applied to all four sides of every text cell, read once per adapter.
   */
  private int cellPadding = ResUtils.getDimensionPixelSize(R.dimen.x10);

  /**
   * True shows the date column and the play icon; false shows an underlined, clickable title and
   * hides the play icon.
   */
  private boolean showTime;

  /**
   * Receives the four row actions; onClick passes the whole item for voice clicks and only its
   * MaterialData for the others.
   */
  public interface VoiceActionListener {
    void onVoiceClick(MaterialVoiceItem voice);

    void onPlay(MaterialData material);

    void onDelete(MaterialData material);

    void onRename(MaterialData material);
  }

  public MaterialVoiceTableAdapter(Context c, VoiceActionListener l, boolean showTime) {
    super(c);

    listener = l;
    this.showTime = showTime;
  }

  @Override
  public void bindRow(TableRowHolders.RowViewHolder rowViewHolder, int position) {
    LinearLayout row = rowViewHolder.rowLayout;
    // Rows are recycled, so the cells from the previous binding are removed before rebuilding;
    // otherwise the cells would pile up.
    row.removeAllViews();

    // Each array gives the three column weights out of 9. With times the columns split 4:3:2. With
    // titles they split 4:4:1, which leaves the actions column room for the delete icon alone,
    // since the play icon is hidden in that mode.
    int[] timeWeights = new int[]{4, 3, 2};
    int[] titleWeights = new int[]{4, 4, 1};

    if (position == 0) {
      // first row; need to display columns
      int[] strings = {R.string.material_voice,
        showTime ? R.string.material_time : R.string.material_name,
        R.string.material_operation};

      for (int i = 0; i < 3; i++) {
        TextView tv = createTextCell(true);
        tv.setText(strings[i]);
        // A width of 0 with a weight makes LinearLayout share the row width by weight alone, so
        // header and data columns line up when both use the same weight array.
        row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, showTime ? timeWeights[i] : titleWeights[i]));
      }
    } else {
      // With no items, position 1 (getItemCount returns 2) shows one placeholder cell spanning the
      // whole row.
      if (ResUtils.isEmpty(model)) {
        TextView tv = createTextCell(false);
        tv.setText(R.string.data_empty);
        row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
      } else {
        // Position 0 is the header, so data rows are offset by one; position 3 shows item index 2.
        MaterialVoiceItem voice = model.get(position - 1);

        // voice
        View voiceView = createVoiceView(voice);
        row.addView(voiceView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, showTime ? timeWeights[0] : titleWeights[0]));

        // time, or the clickable title
        TextView time = createTextCell(false);
        if (showTime) {
          // The stored time is multiplied by 1000 before formatting, and the long literal keeps
          // the product in long arithmetic.
          time.setText(DateUtils.format("yyyy/MM/dd", voice.material.getMate().getTime() * 1000L));
        } else {
          time.setTextColor(ResUtils.getColor(R.color.blue_text_color));
          // The title is wrapped in u tags and parsed by Html.fromHtml so that it draws
          // underlined.
          time.setText(Html.fromHtml("<u>" + voice.material.getMate().getTitle() + "</u>"));
          time.setTag(R.id.voice_mate, voice);
          // A TextView built in code has no id, so setting voice_title gives onClick a case that
          // asks for a rename.
          time.setId(R.id.voice_title);
          time.setOnClickListener(this);
        }

        row.addView(time, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, showTime ? timeWeights[1] : titleWeights[1]));

        // actions
        View actionsView = createActionsView(voice);
        row.addView(actionsView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, showTime ? timeWeights[2] : titleWeights[2]));
      }
    }
  }

  /**
   * Always at least 2: an empty model gives the header plus the placeholder, and n items give n +
   * 1 (5 items give 6).
   */
  @Override
  public int getItemCount() {
    // one for header plus n rows for the data
    return ResUtils.isEmpty(model) ? 2 : ResUtils.sizeOf(model) + 1;
  }

  /**
   * Builds a bordered, centered, single-line cell that ellipsizes at the end; header selects the
   * darker background and text color.
   */
  private TextView createTextCell(boolean header) {
    final TextView tv = new TextView(context);
    tv.setBackgroundResource(header ? R.drawable.rect_solid_ee_stroke_e0_bg : R.drawable.rect_solid_ff_stroke_e0_bg);
    tv.setTextColor(ResUtils.getColor(header ? R.color.common_color_40 : R.color.common_color_9a));
    // getDimensionPixelSize yields pixels, so the size is set with COMPLEX_UNIT_PX rather than the
    // default sp unit.
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimensionPixelSize(R.dimen.x24));
    tv.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
    tv.setGravity(Gravity.CENTER);
    tv.setSingleLine();
    tv.setEllipsize(TextUtils.TruncateAt.END);
    return tv;
  }

  public View createVoiceView(MaterialVoiceItem voice) {
    // Inflated without a parent, so the root's XML layout params are dropped; bindRow supplies
    // weighted LayoutParams when it adds the view.
    View view = LayoutInflater.from(context).inflate(R.layout.material_voice_item_view, null);

    LinearLayout voiceLayout = (LinearLayout) view.findViewById(R.id.voice_layout);
    ImageView voiceIcon = (ImageView) view.findViewById(R.id.voice_icon);
    voiceIcon.setBackgroundResource(R.drawable.material_voice_icon_animation);
    AnimationDrawable drawable = (AnimationDrawable) voiceIcon.getBackground();
    // A new view is built on every bind, so the animation is set from playing each time. Playing
    // items animate, and the others stop and reset to the first frame.
    if (voice.playing) {
      drawable.start();
    } else {
      drawable.stop();
      drawable.selectDrawable(0);
    }

    TextView size = (TextView) view.findViewById(R.id.voice_size);
    // The int cast drops any fraction of the size before the ″ suffix is added, so 12.7 shows as
    // 12″.
    size.setText((int) voice.material.getMate().getSize() + "″");

    // The tag goes on voice_layout, the view whose id onClick matches to call onVoiceClick.
    voiceLayout.setTag(R.id.voice_mate, voice);
    voiceLayout.setOnClickListener(this);

    int pad = ResUtils.getDimensionPixelSize(R.dimen.x16);
    view.setPadding(pad, pad, pad, pad);

    return view;
  }

  private View createActionsView(MaterialVoiceItem voice) {
    View view = LayoutInflater.from(context).inflate(R.layout.material_voice_action_item_view, null);

    ImageView playIcon = (ImageView) view.findViewById(R.id.play_voice);
    playIcon.setTag(R.id.voice_mate, voice);
    playIcon.setOnClickListener(this);

    // In title mode only delete remains, and GONE also frees the icon's space.
    if (!showTime) {
      playIcon.setVisibility(View.GONE);
    }

    ImageView deleteIcon = (ImageView) view.findViewById(R.id.delete_voice);
    deleteIcon.setTag(R.id.voice_mate, voice);
    deleteIcon.setOnClickListener(this);

    return view;
  }

  @Override
  public void onClick(View v) {
    // Every view given this listener carries its MaterialVoiceItem under voice_mate, so the tag is
    // read first and the view id then picks the action.
    MaterialVoiceItem item = (MaterialVoiceItem) v.getTag(R.id.voice_mate);

    switch (v.getId()) {
      case R.id.play_voice:
        listener.onPlay(item.material);
        break;
      case R.id.delete_voice:
        listener.onDelete(item.material);
        break;
      case R.id.voice_layout:
        listener.onVoiceClick(item);
        break;
      // Title clicks are wired only when showTime is false, and they ask for a rename.
      case R.id.voice_title:
        listener.onRename(item.material);
    }
  }
}
