/*
 * Check-in rule with trigger text, date and time windows stored as longs, and a Resp list that
 * clone copies element by element.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

public class CheckInData  implements Cloneable{

    public String cid;
    public String trigger;
    public String triggerResp;
    public int ntcFreq;
    public int replyResult;
    public String respType;
    public long startDate;
    public long endDate;
    public long startTime;
    public long endTime;

    public List<Resp> resp;

    @Override
    public CheckInData clone() {
        try {
            // Shallow copy first; resp is then swapped for a new list of cloned Resp objects so
            // the two rules share no responses, and a null resp stays null.
            CheckInData data = (CheckInData) super.clone();

            if (this.resp != null) {
                data.resp = new ArrayList<>();
                for (Resp aResp : this.resp) {
                    data.resp.add(aResp.clone());
                }
            }

            return data;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Returned only when super.clone throws.
        return null;
    }
}
