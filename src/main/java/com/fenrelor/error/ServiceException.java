/*
 * Checked exception that wraps a BillingResult, using its message as the exception message and
 * keeping the whole result for callers through getDetail.
 */
package com.fenrelor.error;

public class ServiceException extends Exception
{
  BillingResult detail;

  public ServiceException(BillingResult billingResult)
  {
    this(billingResult, null);
  }

  public ServiceException(int returnCode, String returnMessage)
  {
    this(new BillingResult(returnCode, returnMessage));
  }

  public ServiceException(BillingResult billingResult, Exception cause)
  {
    // billingResult must not be null, since getMessage is called on it before the field is set.
    super(billingResult.getMessage(), cause);
    this.detail = billingResult;
  }

  public BillingResult getDetail()
  {
    return this.detail;
  }

  public ServiceException(int returnCode, String returnMessage, Exception cause)
  {
    this(new BillingResult(returnCode, returnMessage), cause);
  }
}
