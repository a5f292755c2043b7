/*
 * Checked exception that can be thrown with or without a problem message.
 */
package com.fenrelor.error;

public class MessageException extends Exception
{
  public MessageException()
  {
  }

  public MessageException(String problem)
  {
    super(problem);
  }
}
