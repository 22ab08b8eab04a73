/*
 * Presenter for the voice material screen. fetchData loads the list through
 * MaterialActions.fetchAttachList, and the other methods run user actions whose callbacks report
 * back to the attached MaterialVoiceView. Two dialogs share one name layout: the add-name dialog
 * renames and then restores the material, while the rename dialog only renames. Deletion goes
 * through confirmation helpers with their own callbacks. Playback uses the shared AudioPlayer,
 * which is stopped when the view detaches.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.common.util.AudioPlayer;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.voice.view.MaterialVoiceView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.io.IOException;
import java.util.Map;

public class MaterialVoiceController extends BaseDataPresenter<Material, MaterialVoiceView> {

  /**
   * The shared AudioPlayer.INSTANCE, so stopping it here stops whatever it is playing.
   */
  private AudioPlayer player = AudioPlayer.INSTANCE;

  @Override
  protected void fetchData(boolean forceUpdate, Map<String, Object> param, OnDataLoadListener listener) {
    MaterialActions.fetchAttachList(param, listener);
  }

  /**
   * OK leads to AddNameClickListener, which renames and then restores the material.
   */
  public void showAddNameDialog(Context ctx, final MaterialData material) {
    final View view = LayoutInflater.from(ctx).inflate(R.layout.modify_material_name, null);
    final EditText editText = (EditText) view.findViewById(R.id.edit_name);
    editText.setText(material.getMate().getTitle());
    // Places the cursor after the prefilled title so typing appends to it.
    editText.setSelection(editText.length());
    editText.setHint(R.string.material_voice_name_title);

    // Not cancelable, so back presses and outside taps do not close it; only OK or Cancel do, and
    // Cancel has a null listener that just dismisses.
    new AlertDialog.Builder(ctx).setView(view).setTitle(ResUtils.getString(R.string.material_voice_name_title))
      .setPositiveButton(R.string.ok, new AddNameClickListener(this, editText, view, material))
      .setNegativeButton(R.string.cancel, null)
      .setCancelable(false).show();
  }

  /**
   * Same dialog as showAddNameDialog, but OK goes to RenameClickListener, which only renames.
   */
  public void showRenameDialog(Context ctx, final MaterialData material) {
    final View view = LayoutInflater.from(ctx).inflate(R.layout.modify_material_name, null);
    final EditText editText = (EditText) view.findViewById(R.id.edit_name);
    editText.setText(material.getMate().getTitle());
    editText.setSelection(editText.length());
    editText.setHint(R.string.material_voice_name_title);

    new AlertDialog.Builder(ctx).setView(view).setTitle(ResUtils.getString(R.string.material_voice_name_title))
      .setPositiveButton(R.string.ok, new RenameClickListener(this, editText, view, material))
      .setNegativeButton(R.string.cancel, null)
      .setCancelable(false).show();
  }

  /**
   * deleteVoice and deleteFromGroup differ only in the confirmation helper and callback they use;
   * both reload the list on success.
   */
  public void deleteVoice(Context ctx, final MaterialData material) {
    MaterialActions.confirmDeleteMaterial(ctx, material.getMid(), new DeleteVoiceCallback(this));
  }

  public void deleteFromGroup(Context ctx, final MaterialData material) {
    MaterialActions.confirmDeleteUsedMaterial(ctx, material.getMid(), new DeleteMaterialCallback(this));
  }

  public void playVoice(MaterialData material) {
    try {
      // When the clip ends, PlaybackCompletionListener clears the view's selection; an IOException
      // from play is only logged.
      player.play(material.getMate().getUrl(), new PlaybackCompletionListener(this));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void stopPlayback() {
    player.stop();
  }

  @Override
  public void detachView(boolean newInstance) {
    super.detachView(newInstance);
    // Stopped after detaching so audio does not keep playing once the view is gone.
    stopPlayback();
  }
}
