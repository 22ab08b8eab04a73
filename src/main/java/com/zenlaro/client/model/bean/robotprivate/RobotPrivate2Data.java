/*
 * One auto-reply rule holding trigger text, match mode, reply type and reply list, with a clone
 * that gives the copy separate replies.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动回复。
 */
public class RobotPrivate2Data implements Cloneable {

    public String aid;
    public String ruleName;  // 识别名。
    public int status;  // 0 - 关闭；1 - 打开；2 - 草稿；3 - 已删除。
    public String respType;
    public int triggerType;  // 0 - 精确；1 - 包含；2 - 正则。
    public String trigger;  // 逗号分隔。
    public int auto_type;  // 0 - 普通；1 - 欢迎语 2 - 邀请通过 3 - 删除好友。
    public List<Resp> resp;

    /**
     * Shallow-copies every field, then replaces resp with a fresh ArrayList of cloned Resp items,
     * so adding or removing replies on the copy leaves this list alone. A null resp stays null,
     * and CloneNotSupportedException returns null.
     */
    @Override
    public RobotPrivate2Data clone() {
        try {
            RobotPrivate2Data data = (RobotPrivate2Data) super.clone();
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
