/*
 * Lists friend invitations as rows with a profile photo, full name and a permission button. The
 * button icon reflects each ContactUser's permission flag, and clicks go to the FriendListCallback
 * given to every holder. The list is used as passed in. setInvitations replaces it and redraws all
 * rows, while setInvitationsAt replaces it and animates the removal of a single index.
 */
package com.fenrelor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.ui.adapter.FriendListCallback;
import com.fenrelor.ui.adapter.FriendListViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class InvitationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ContactUser> invitations;
    private Context context;
    private FriendListCallback listener;

    public InvitationsAdapter(Context context, ArrayList<ContactUser> invitations, FriendListCallback listener) {
        this.invitations = invitations;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FriendListViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invitations_firends_item,
                parent, false);
        return new FriendListViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindInvitation((FriendListViewHolder) holder, position);
    }

    public void bindInvitation(FriendListViewHolder holder, int position) {

        // Permission true shows boton_aceptar_zone and false shows boton_cancelar_zone. The icon
        // is picked on every bind so recycled rows never keep a stale icon.
        int icon=R.drawable.boton_aceptar_zone;
        if(!invitations.get(position).getPermission()){
            icon=R.drawable.boton_cancelar_zone;
        }

        holder.permissionsButton.setImageResource(icon);
        Picasso.with(context).load(this.invitations.get(position).getProfileImageUrl()).into(holder.profileImage);
        holder.nameText.setText(this.invitations.get(position).getName() + " " + this.invitations.get(position).getLastName());
    }

    @Override
    public int getItemCount() {
        return invitations.size();
    }

    public void setInvitations(ArrayList<ContactUser> invitations) {
        this.invitations = invitations;
        notifyDataSetChanged();
    }

    public void setInvitationsAt(ArrayList<ContactUser> invitations, int index) {
        this.invitations = invitations;
        // Swaps in the list and reports one removal at index, so the rows below it move up. The
        // new list is expected to be the old one minus that row.
        notifyItemRemoved(index);
    }
}
