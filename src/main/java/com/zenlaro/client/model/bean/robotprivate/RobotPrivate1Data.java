/*
 * Custom greeting entry that is cloneable, and whose copy gets its own resp list.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义问候语数据。
 */
public class RobotPrivate1Data implements Cloneable {

    public String pid;
    public String respType;
    public int status;  // 0 - 关闭；1 - 打开；2 - 草稿；3 - 已删除。
    public List<Resp> resp;

    /**
     * Object.clone copies fields shallowly, then resp becomes a new list of each Resp's clone. A
     * null resp stays null, and a clone failure prints the trace and returns null.
     */
    @Override
    public RobotPrivate1Data clone() {
        try {
            RobotPrivate1Data data = (RobotPrivate1Data) super.clone();
            if (resp != null) {
                data.resp = new ArrayList<>();
                for (Resp r : resp) {
                    data.resp.add(r.clone());
                }
            }
            return data;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
