/*
 * Plain result holding a message string and an int status; PriceData extends it to add price
 * fields.
 */
package com.zenlaro.client.model.bean;

public class PaymentStatusResult {

    public String msg;
    public int status;
}
