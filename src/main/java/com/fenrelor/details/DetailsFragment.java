/*
 * Shows one occurrence and its comments in a list. createView builds the views, wires the back,
 * pull-to-refresh and send-comment listeners, and calls presenter.refresh, so setPresenter must
 * run before it. The presenter's load pushes the mode through setSpecial, and its onDetailsLoaded
 * calls showDetails. showDetails copies the comments, loads the image, stores postId and fills
 * detailsMap, which the DetailsAdapter receives as header data. Follow, like and dislike clicks
 * change detailsMap locally, hand it back to the adapter, and forward the action to the presenter
 * together with postId.
 */
package com.fenrelor.details;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.fenrelor.REST.model.OccurrenceComment;
import com.fenrelor.REST.model.OccurrenceDetail;
import com.fenrelor.adapters.DetailsAdapter;
import com.fenrelor.ui.adapter.DetailsCallback;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.TextInputDialog;
import com.fenrelor.details.contract.DetailsView;
import com.fenrelor.details.contract.PresenterActions;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class DetailsFragment
    extends BaseFragment
    implements DetailsCallback, DetailsView
{

  private CollapsingToolbarLayout toolbarLayout;

  private RecyclerView            recycler;

  private ImageView               profileImage;

  private SwipeRefreshLayout      refreshLayout;

  /**
   * Copy of the comments from the last showDetails. List row 0 is the post header, so row p maps
   * to comments.get(p - 1).
   */
  private ArrayList<OccurrenceComment> comments;

  private DetailsAdapter adapter;

  PresenterActions                presenter;

  TextInputDialog                 commentDialog;

  /**
   * Header values keyed by name. The map is rebuilt by each showDetails, and follow, likes and
   * dislikes are then changed in place by clicks. The casts in the click handlers expect "follow"
   * to hold a Boolean and "likes"/"dislikes" to hold Integers.
   */
  private HashMap<String, Object> detailsMap;

  /**
   * Zero until the first showDetails sets it.
   */
  long                            postId;

  /**
   * Rows already voted on since createView, shared by like and dislike. Liking row 0 also blocks a
   * later dislike of row 0. showDetails does not clear the list, so votes stay blocked across
   * refreshes.
   */
  private ArrayList<Integer>      votedPositions;
  
  /**
   * Set by setSpecial. It picks the header fields in showDetails and is also passed to the
   * adapter.
   */
  private boolean special;

  private boolean initialized = false;

  private boolean updated = false;

  public DetailsFragment()
  {
  }

  /**
   * Must be called before createView, which calls presenter.refresh.
   */
  public void setPresenter(PresenterActions presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container)
  {
    rootView = inflater.inflate(R.layout.details_view, container, false);
    recycler = (RecyclerView) rootView.findViewById(R.id.lstDetails);
    recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

    Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

    toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
    toolbarLayout.setCollapsedTitleTextColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.white));

    toolbar.setNavigationIcon(R.mipmap.ic_go_back);
    toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));

    profileImage = (ImageView) rootView.findViewById(R.id.imgDetailsProfile);

    refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
    refreshLayout.setOnRefreshListener(new RefreshListener(this));

    // Both lists are created fresh for each view, so recreating the view resets the comments and
    // the recorded votes.
    this.comments = new ArrayList<>();
    this.votedPositions = new ArrayList<>();

    // Read by SendCommentListener when the send button is tapped.
    commentDialog = new TextInputDialog(getContext());

    rootView.findViewById(R.id.btnSendComment).setOnClickListener(new SendCommentListener(this));

    // Starts the load. The result comes back through the presenter into showDetails.
    this.presenter.refresh();
    return rootView;
  }

  @Override
  public void init()
  {

  }

  @Override
  public void saveState(Bundle outState)
  {

  }

  @Override
  public void restoreState(Bundle savedInstanceState)
  {

  }

  @Override
  public void finish()
  {

  }

  @Override
  public void setSpecial(boolean isSpecial)
  {
    this.special = isSpecial;
    // Tells the host the fragment is ready once the special mode is known, because showDetails
    // picks the header fields by it.
    super.codeHandler.handleCode(layoutId);
  }

  /*
   * Details view interface
   */
  @Override
  public void showDetails(OccurrenceDetail details)
  {
    // Clears and refills the list so click positions index the new comments. The adapter gets
    // details.getOccurrenceComments() itself, so both lists keep the same order.
    comments.clear();
    for (OccurrenceComment comment : details.getOccurrenceComments())
    {
      comments.add(comment);
    }
    // Stops the pull-to-refresh spinner once the data is in.
    refreshLayout.setRefreshing(false);
    // Shows the placeholder drawable until the image at details.getImage() has loaded.
    Picasso.with(getContext()).load(details.getImage()).placeholder(R.drawable.test_pic2).into(profileImage);
    // The occurrence id is kept as postId and used for follow, like, dislike and comment
    // actions.
    postId = details.getOccurrenceId();
    detailsMap = new HashMap<>();

    // For a special post the title is the user name and the icon comes from the user id. Otherwise
    // both come from the occurrence type.
    if (special)
    {
      detailsMap.put("title", details.getUserName());
      detailsMap.put("icon", AppUtils.getIcon(details.getUserId()));
      detailsMap.put("userName", " ");
    }
    else
    {
      detailsMap.put("title", AppUtils.getTypeName(details.getType(), getActivity()));
      detailsMap.put("icon", AppUtils.getIcon(details.getType()));
      if (details.isAnonymous())
      {
        detailsMap.put("userName", getString(R.string.anonymous_name));
      }
      else
      {
        detailsMap.put("userName", details.getUserName());
      }
    }
    // The happened day is preferred, with the creation date as the fallback. "dateOcurrence"
    // records which of the two was used.
    if (details.getHappenedDay() != null)
    {
      detailsMap.put("date", details.getHappenedDay());
      detailsMap.put("dateOcurrence", true);
    }
    else
    {
      detailsMap.put("date", details.getCreateDate());
      detailsMap.put("dateOcurrence", false);
    }
    detailsMap.put("likes", details.getLikes());
    detailsMap.put("dislikes", details.getDislikes());
    detailsMap.put("description", details.getDescription());
    detailsMap.put("follow", details.isFollow());

    this.toolbarLayout.setTitle(String.valueOf(detailsMap.get("title")));

    // A new adapter replaces the old one on every showDetails.
    adapter = new DetailsAdapter(getActivity(), details.getOccurrenceComments(), detailsMap, this,special);
    recycler.setAdapter(adapter);

  }

  @Override
  public void onFollowClick()
  {
    // Flips the stored flag, for example true to false, and redraws before the request is sent.
    // The display does not wait for the presenter's result.
    boolean oldValue = (Boolean) detailsMap.get("follow");
    detailsMap.put("follow", !oldValue);
    adapter.setDetails(detailsMap);
    presenter.follow(postId, !oldValue);
  }

  @Override
  public void onLikeClick(int position)
  {
    // Only the first vote on a row counts. A like on row 2 goes through, and any later like or
    // dislike on row 2 is ignored.
    if (!votedPositions.contains(position))
    {
      votedPositions.add(position);
      // Row 0 is the post. It raises the shown like count by one before the request.
      if (position == 0)
      {
        int oldValue = (Integer) detailsMap.get("likes");
        detailsMap.put("likes", oldValue + 1);
        this.presenter.like(postId);
        adapter.setDetails(detailsMap);
      }
      else
      {
        // A comment like changes no local count. Row 3, for example, likes comments.get(2).
        this.presenter.likeComment(comments.get(position - 1).getCommentId());
      }
    }
  }

  @Override
  public void onDislikeClick(int position)
  {
    // Uses the same votedPositions list as onLikeClick, so one vote per row covers both buttons.
    if (!votedPositions.contains(position))
    {
      votedPositions.add(position);
      if (position == 0)
      {
        // A special post still shows the dislike count rise, although the presenter sends no
        // request for it.
        int oldValue = (Integer) detailsMap.get("dislikes");
        detailsMap.put("dislikes", oldValue + 1);
        adapter.setDetails(detailsMap);
        this.presenter.dislike(postId);
      }
      else
      {
        // Row p dislikes comments.get(p - 1). No local count changes.
        this.presenter.dislikeComment(comments.get(position - 1).getCommentId());
      }

    }

  }

}
