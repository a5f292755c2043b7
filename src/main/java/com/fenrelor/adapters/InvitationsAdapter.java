package com.fenrelor.adapters;

import android.content.Context;
import android.support.v7.widget.eh;
import android.support.v7.widget.fh;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.d.a.ak;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.ui.adapter.FriendListCallback;
import com.fenrelor.ui.adapter.FriendListViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class InvitationsAdapter extends eh {

    private ArrayList<ContactUser> invitations;
    private Context context;
    private FriendListCallback listener;

    /**
     * invitations must be non-null, because the count reads its size.
     */
    public InvitationsAdapter(Context context, ArrayList<ContactUser> invitations, FriendListCallback listener) {
        this.invitations = invitations;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public fh a(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FriendListViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invitations_firends_item,
                parent, false);
        return new FriendListViewHolder(view, listener);
    }

    @Override
    public void a(fh holder, int position) {
        bindInvitation((FriendListViewHolder) holder, position);
    }

    public void bindInvitation(FriendListViewHolder holder, int position) {

        // The accept icon is shown when permission is granted, the cancel icon otherwise.
        int icon=R.drawable.boton_aceptar_zone;
        if(!invitations.get(position).getPermission()){
            icon=R.drawable.boton_cancelar_zone;
        }

        holder.permissionsButton.setImageResource(icon);
        ak.a(context).a(this.invitations.get(position).getProfileImageUrl()).a(holder.profileImage);
        holder.nameText.setText(this.invitations.get(position).getName() + " " + this.invitations.get(position).getLastName());
    }

    @Override
    public int a() {
        return invitations.size();
    }

    public void setInvitations(ArrayList<ContactUser> a) {
        invitations = a;
        c();
    }

    /**
     * The whole list is replaced even though only index is passed on.
     */
    public void setInvitationsAt(ArrayList<ContactUser> a, int index) {
        invitations = a;
        d(index);
    }
}
