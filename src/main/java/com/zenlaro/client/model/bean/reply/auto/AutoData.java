/*
 * Auto-reply rule with a Resp list and an optional Random part, plus a clone that copies those
 * parts as well.
 */
package com.zenlaro.client.model.bean.reply.auto;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

public class AutoData implements Cloneable {

    public String aid;
    public String ruleName;
    public int interval;
    public int status;
    public int auto_type;
    public int atUser;
    public int triggerType;
    public String trigger;
    public boolean need_reset;
    public String respType;

    public List<Resp> resp;

    public Random random;

    @Override
    public AutoData clone() {

        try {

            // super.clone copies each field shallowly, so resp and random still point at the
            // original's objects until they are replaced below.
            AutoData autoData = (AutoData) super.clone();

            // A null resp stays null in the copy; otherwise each Resp is cloned into a fresh list,
            // so editing the copy's responses leaves the original alone.
            if (this.resp != null) {
                autoData.resp = new ArrayList<>();
                for (Resp aResp : this.resp) {
                    autoData.resp.add(aResp.clone());
                }
            }

            // Random.clone is shallow, so the text and piclist arrays stay shared with the
            // original.
            if (this.random != null) {
                autoData.random = this.random.clone();
            }

            return autoData;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Reached only when cloning throws; the caller then gets null.
        return null;
    }
}
