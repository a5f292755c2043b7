/*
 * Serves two row kinds in one list, the details header and comment rows, and the type passed to
 * the constructor chooses between them. Both kinds fill the same public fields, so the fields a
 * kind does not use stay null: a comment row leaves title, description, followButton and icon
 * null, and a header leaves comment null. Like and dislike taps from either kind end at the same
 * DetailsCallback methods, each carrying the adapter position.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrelor.fenrelor.R;

public class DetailsViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView description;
    public TextView comment;
    public TextView date;
    public TextView likes;
    public TextView dislikes;
    public TextView followButton;
    public TextView userName;
    public ImageView icon;
    public RelativeLayout dislikeView;
    DetailsCallback callback;

    public DetailsViewHolder(View itemView, int type, DetailsCallback callback) {
        super(itemView);
        this.callback = callback;
        // Type 0 is the details header, any other type is a comment row
        if (type == 0) {
            bindDetailsViews(itemView);
        } else {
            bindCommentViews(itemView);
        }
    }

    /**
     * Header binding gives like, dislike and follow each their own listener. Only this branch
     * attaches the follow listener, so onFollowClick can come only from a header row.
     */
    private void bindDetailsViews(View itemView) {
        title = (TextView) itemView.findViewById(R.id.txtDetailsTitle);
        description = (TextView) itemView.findViewById(R.id.txtDetailsDescription);
        likes = (TextView) itemView.findViewById(R.id.txtDetailsLikes);
        dislikes = (TextView) itemView.findViewById(R.id.txtDetailsDislikes);
        followButton = (TextView) itemView.findViewById(R.id.txtDetailsFollow);
        date = (TextView) itemView.findViewById(R.id.txtDetailsDate);
        userName = (TextView) itemView.findViewById(R.id.txtDetailsUserName);
        dislikeView = (RelativeLayout) itemView.findViewById(R.id.detailsViewDislike);

        itemView.findViewById(R.id.detailsViewLike)
                .setOnClickListener(new DetailsLikeClickListener(this));
        dislikeView.setOnClickListener(new DetailsDislikeClickListener(this));
        itemView.findViewById(R.id.detailsViewFollow)
                .setOnClickListener(new DetailsFollowClickListener(this));

        icon = (ImageView) itemView.findViewById(R.id.imgDetailsIcon);
    }

    /**
     * Comment rows look up userName, date, likes, dislikes and both tap views by the same ids as
     * the header, so the comment layout must contain detailsViewLike and detailsViewDislike or the
     * listener calls below fail.
     */
    private void bindCommentViews(View itemView) {
        comment = (TextView) itemView.findViewById(R.id.txtDetailsComment);
        userName = (TextView) itemView.findViewById(R.id.txtDetailsUserName);
        date = (TextView) itemView.findViewById(R.id.txtDetailsDate);
        likes = (TextView) itemView.findViewById(R.id.txtDetailsLikes);
        dislikes = (TextView) itemView.findViewById(R.id.txtDetailsDislikes);
        dislikeView = (RelativeLayout) itemView.findViewById(R.id.detailsViewDislike);

        // Comment taps reach the same onLikeClick and onDislikeClick as the header, so the
        // callback gets only getAdapterPosition() to tell them apart.
        itemView.findViewById(R.id.detailsViewLike).setOnClickListener(new CommentLikeClickListener(this));
        dislikeView.setOnClickListener(new CommentDislikeClickListener(this));
    }
}
