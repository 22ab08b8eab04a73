/*
 * Renewal notice with a type code, message id, image link and jump link.
 */
package com.zenlaro.client.model.bean.userdata;

public class RenewData {

    public int type;  // 1 - 续费；2 - 未付款信息；5 - 过期提醒。
    public String msg_id;
    public String img_url;
    public String jump_url;
}
