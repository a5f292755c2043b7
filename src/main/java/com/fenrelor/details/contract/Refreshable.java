package com.fenrelor.details.contract;

/**
 * Called to push startup state, here the special flag, to the view.
 */
public interface Refreshable
{
  void load();
}
