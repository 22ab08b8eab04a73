/*
 * Wraps one auto-reply entry with a modified flag; the adapter's lists find these by identity, as
 * equals is not overridden.
 */
package com.zenlaro.client.feature.main.content.reply.auto.draft;

import com.zenlaro.client.model.bean.reply.auto.AutoData;

public class AutoReplyDraft {
  public boolean modified;

  public AutoData original;

  public AutoData data;
}
