/*
 * Pairs an integer id with an integer count.
 */
package com.zenlaro.client.model.bean.account.result;

public class ChangeGroupTicketData {
    public int id;
    public int count;
}
