/*
 * Extends PaymentStatusResult; its data field is a list of ChangeGroupTicketData entries.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

import java.util.List;

public class ChangeGroupTicket extends PaymentStatusResult {
    public List<ChangeGroupTicketData> data;
}
