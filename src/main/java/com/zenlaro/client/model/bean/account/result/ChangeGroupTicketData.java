/*
 * One int count from the data list of ChangeGroupTicket.
 */
package com.zenlaro.client.model.bean.account.result;

public class ChangeGroupTicketData {

    public int count;
}
