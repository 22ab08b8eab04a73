/*
 * Pairs one MaterialData with mutable row flags, both false at first; the table adapter animates
 * the voice icon while playing is true.
 */
package com.zenlaro.client.feature.material.voice;

import com.zenlaro.client.model.bean.material.MaterialData;

public class MaterialVoiceItem {
  public MaterialData material;
  public boolean playing;
  public boolean selected;

  public MaterialVoiceItem(MaterialData m) {
    material = m;
    playing = false;
    selected = false;
  }
}
