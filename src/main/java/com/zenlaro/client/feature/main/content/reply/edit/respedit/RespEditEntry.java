/*
 * Holds a Resp together with an int index in one mutable object whose public fields callers read
 * and reassign directly.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit;

import com.zenlaro.client.model.bean.reply.Resp;

public class RespEditEntry {
    public int index;
    public Resp resp;

    public RespEditEntry(int index, Resp resp) {
        this.index = index;
        this.resp = resp;
    }
}
