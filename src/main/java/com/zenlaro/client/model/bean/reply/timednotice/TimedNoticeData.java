/*
 * Timed notice rule with a Trigger and a Resp list, plus a clone that gives the copy its own
 * Trigger and Resp objects.
 */
package com.zenlaro.client.model.bean.reply.timednotice;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

public class TimedNoticeData implements Cloneable {

    public String nid;
    public String ruleName;
    public int ntc_type;
    public int status;
    public String respType;

    public Trigger trigger;

    public List<Resp> resp;

    @Override
    public TimedNoticeData clone() {
        try {
            // After the shallow copy, a non-null trigger is replaced by its clone and each Resp by
            // its clone in a fresh list; null fields stay null.
            TimedNoticeData timedNoticeData = (TimedNoticeData) super.clone();

            if (trigger != null) {
                timedNoticeData.trigger = trigger.clone();
            }

            if (this.resp != null) {
                timedNoticeData.resp = new ArrayList<>();
                for (Resp aResp : this.resp) {
                    timedNoticeData.resp.add(aResp.clone());
                }
            }

            return timedNoticeData;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Returned only when super.clone throws CloneNotSupportedException.
        return null;
    }
}
