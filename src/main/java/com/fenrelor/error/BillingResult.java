/*
 * Pairs a store response code with a message that ends in that code. For example, code 3 with
 * "Purchase failed" gives "Purchase failed (response: 3)". Success means the code equals
 * BillingHelper's OK constant.
 */
package com.fenrelor.error;

/**
 * Outcome of a billing call: the store's response code (0 is success) and a message.
 */
public class BillingResult {

    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message + " (response: " + response + ")";
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == BillingHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + message;
    }
}
