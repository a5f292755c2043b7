/*
 * Dialog for picking one BasicUser from the list given to setItems; on confirm,
 * ListSelectorConfirmListener hands the pick to a ContactSelectListener. The choice is kept both
 * as selectedIndex and as the permission flag on the items themselves, so the caller's objects are
 * changed. createContentView must run before onDialogShown, which builds the adapter that row
 * clicks refresh.
 */
package com.fenrelor.dialog2;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrelor.adapters.SelectorAdapter;
import com.fenrelor.ui.adapter.SelectableFriendCallback;
import com.fenrelor.dialog.DialogHelper;
import com.fenrelor.REST.model.contact.BasicUser;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class ListSelectorDialog extends DialogHelper implements SelectableFriendCallback {

    ArrayList<BasicUser> items;
    private RecyclerView list;
    private SelectorAdapter adapter;
    /**
     * -1 means nothing is selected; any other value is an index into items.
     */
    int selectedIndex = -1;
    ContactSelectListener listener;

    public ListSelectorDialog(Activity activity, ContactSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public View createContentView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.list_selector_dialgo, null);

        list = (RecyclerView) contentView.findViewById(R.id.lstSelector);
        list.setLayoutManager(new LinearLayoutManager(activity));

        contentView.findViewById(R.id.btnListSelector).setOnClickListener(new ListSelectorConfirmListener(this));

        return contentView;
    }

    @Override
    public void onDialogShown() {
        // A new adapter on each show, over the current items, so a list passed to setItems appears
        // at the next show.
        adapter = new SelectorAdapter(items, activity, this);
        list.setAdapter(adapter);
    }

    public void setItems(ArrayList<BasicUser> items) {
        this.items = items;
        // A choice made in an earlier list does not carry over to the new one.
        selectedIndex = -1;
    }

    @Override
    public void onSelectableFriendClick(int index) {
        // Clears the previous pick's flag before flipping the tapped one: with row 2 selected,
        // tapping row 2 again sets it false and then back to true, so it stays selected.
        if (selectedIndex != -1) {
            items.get(selectedIndex).setPermission(false);
        }
        items.get(index).setPermission(!items.get(index).getPermission());
        adapter.setItems(items);
        selectedIndex = index;
    }

}
