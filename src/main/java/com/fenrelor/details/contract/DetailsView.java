package com.fenrelor.details.contract;

import com.fenrelor.REST.model.OccurrenceDetail;

/**
 * showDetails reads the flag given through setSpecial to choose the header fields.
 */
public interface DetailsView
{
  void showDetails(OccurrenceDetail details);
  void setSpecial(boolean isSpecial);
}
