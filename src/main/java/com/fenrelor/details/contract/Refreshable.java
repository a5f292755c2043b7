package com.fenrelor.details.contract;

/**
 * Called to push startup state, here the anonymous flag, to the view.
 */
public interface Refreshable
{
  void load();
}
