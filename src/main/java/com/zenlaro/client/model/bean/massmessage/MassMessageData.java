/*
 * One mass-message list entry: its mmid, its title and an integer status.
 */
package com.zenlaro.client.model.bean.massmessage;

public class MassMessageData {

    public String mmid;
    public String title;
    public int status;

}
