/*
 * Results of the details requests arrive here. DetailsPresenter shows loaded details, refreshes
 * after a successful comment, and refreshes on reload.
 */
package com.fenrelor.details.contract;

import com.fenrelor.REST.model.occurrence.CommentOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.CreateOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationResponse;

public interface ServiceCallback
{
  void onDetailsLoaded(OccurrenceInformationResponse response);
  void onCommentResult(CommentOccurrenceResponse response);
  void onOccurrenceCreated(CreateOccurrenceResponse response);
  void reload();
}
