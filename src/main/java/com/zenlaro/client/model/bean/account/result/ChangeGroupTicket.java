/*
 * PaymentStatusResult whose data is a list of ChangeGroupTicketData entries, each holding a count.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

import java.util.List;

public class ChangeGroupTicket extends PaymentStatusResult {

    public List<ChangeGroupTicketData> data;
}
