/*
 * Hosts the chat screen as three swipeable tabs, for conversations, friends and groups, under a
 * toolbar with an up button. onCreate builds the toolbar, pager and tabs, and setupViewPager
 * creates one database provider, settings store, confirm dialog helper, choice dialog and started
 * REST spice manager. These are handed to a single ContactsPresenter, which the conversations,
 * friends and groups presenters all use as their data source. Each presenter is paired with its
 * fragment, the contacts presenter keeps a reference back to all three, and the fragments go into
 * the pager adapter in tab order. The spice manager kept in the field is stopped again in
 * onDestroy.
 */
package com.fenrelor.fenrelor;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.octo.android.robospice.SpiceManager;
import com.fenrelor.REST.FenreLorHelperRobospice;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.dialog2.ConfirmDialogHelper;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.contacts.sync.ContactsPresenter;
import com.fenrelor.contacts.sync.ContactsRequestFactory;
import com.fenrelor.chat.conversation2.ConversationListFragment;
import com.fenrelor.chat.conversation2.ConversationPresenter;
import com.fenrelor.chat.friends.FriendsFragment;
import com.fenrelor.chat.friends.FriendsPresenter;
import com.fenrelor.chat.group2.GroupsFragment;
import com.fenrelor.chat.group2.GroupsPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChatMasterViewController extends AppCompatActivity {

    /**
     * Assigned only inside setupViewPager, which onCreate calls, so onDestroy can reach it; the
     * same instance is handed to the contacts presenter that serves all three tabs.
     */
    private SpiceManager spiceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or the toolbar, pager and
        // tabs lookups have nothing to search.
        setContentView(R.layout.activity_chat);

        //Setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title is set on the toolbar before it becomes the support action bar; the first tab
        // later reuses the same string resource.
        toolbar.setTitle(getResources().getText(R.string.title_chat));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran just above; a tap
        // on the up arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Setup view pager
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Besides filling the pager, this creates and starts the spice manager, so it has to run
        // in onCreate for onDestroy to find the field set.
        setupViewPager(viewPager);

        //Setup tabs
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tab strip is optional in the layout; without it the pager still swipes, only without
        // tabs. With it, the tab labels come from the adapter's getPageTitle.
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }

        // Fragments the manager already holds, such as ones Android restores when the activity is
        // recreated, are removed one by one, each in its own committed transaction.
        FragmentManager manager = getSupportFragmentManager();
        //Remove previous fragments
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null) {
                    manager.beginTransaction().remove(fragment).commit();
                    // Runs the removal at once instead of leaving it queued for later on the main
                    // thread.
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The spice manager started in setupViewPager is stopped, which releases its service.
        spiceManager.shouldStop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up is handled as a back press, yet the item still goes to super and its result is
        // returned, so this method never reports the item as consumed by itself.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The adapter gets the support fragment manager, which it uses to attach the fragments it
        // returns for each page.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, getSupportFragmentManager());
        // One provider, settings store and dialog helper are created per activity and shared by
        // every presenter below, so all tabs read and write through the same instances.
        DataBaseProvider provider = new DataBaseProvider();
        ConfirmDialogHelper confirmDialogHelper = new ConfirmDialogHelper();
        SettingsStore settingsStore = new SettingsStore(this);

        // The dialog helper is bound to this activity before any presenter is given it.
        confirmDialogHelper.attach(this);

        /** SpiceManager to handle connection with the REST API*/
        spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        spiceManager.start(this);
        ChoiceDialog alerts = new ChoiceDialog(this);

        // This presenter is the hub of the screen: it is the data source for the conversations,
        // friends and groups presenters and gets references back to all three further down.
        ContactsPresenter contactsPresenter = new ContactsPresenter();

        // The request factory reads the settings store and is given to the contacts presenter as
        // its API.
        ContactsRequestFactory contactsRequestFactory = new ContactsRequestFactory();
        contactsRequestFactory.setSettingsStore(settingsStore);
        //Setup contactsPresenter
        contactsPresenter.setApi(contactsRequestFactory);
        contactsPresenter.setSpiceManager(spiceManager);
        contactsPresenter.setContactStore(provider);
        contactsPresenter.setDialogHelper(confirmDialogHelper);
        contactsPresenter.setSettingsStore(settingsStore);

        /** Friends presenter and view controller*/
        FriendsPresenter friendsPresenter = new FriendsPresenter();
        // Presenter and fragment refer to each other: the presenter takes the fragment as its view
        // and the fragment takes the presenter.
        FriendsFragment friendsFragment = new FriendsFragment();
        //Setup friendsPresenter
        friendsPresenter.setDataSource(contactsPresenter);
        friendsPresenter.setView(friendsFragment);
        friendsPresenter.setDialogHelper(confirmDialogHelper);
        friendsPresenter.setActivity(this);
        //Setup friendsFragment
        friendsFragment.setPresenter(friendsPresenter);
        friendsPresenter.setView(friendsFragment);

        /** Chat presenter and view controller*/
        ConversationPresenter conversationListPresenter = new ConversationPresenter();
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        //Setup ConversationListPresenter
        conversationListPresenter.setView(conversationListFragment);
        // The conversations tab takes the shared database provider directly as well as the
        // contacts presenter as its data source, and the settings store as its session.
        conversationListPresenter.setDataSource(contactsPresenter);
        conversationListPresenter.setDatabase(provider);
        conversationListPresenter.setDialogHelper(confirmDialogHelper);
        conversationListPresenter.setActivity(this);
        conversationListPresenter.setSession(settingsStore);
        conversationListFragment.setPresenter(conversationListPresenter);
        conversationListFragment.setAlertDialog(alerts);

        /** Groups presenter and view controller*/
        GroupsPresenter groupsPresenter = new GroupsPresenter();
        // The groups tab shares the same choice dialog instance as the conversations tab for its
        // alerts.
        GroupsFragment groupsFragment = new GroupsFragment();
        //Setup groupsPresenter
        groupsPresenter.setActivity(this);
        groupsPresenter.setDatabase(provider);
        groupsPresenter.setView(groupsFragment);
        groupsPresenter.setDataSource(contactsPresenter);
        groupsPresenter.setDialogHelper(confirmDialogHelper);
        //Setup groupsFragment
        groupsFragment.setPresenter(groupsPresenter);
        groupsFragment.setAlertDialog(alerts);

        //Keep references on contactsPresenter
        contactsPresenter.setConversationsHandler(conversationListPresenter);
        // These back references let the contacts presenter call into each tab's presenter; the
        // three presenters must exist before this point, which is why the linking comes last.
        contactsPresenter.setGroupsHandler(groupsPresenter);
        contactsPresenter.setFriendsCallbacks(friendsPresenter);


        // Tab order is fixed by the order of these calls: conversations at position 0, friends at
        // 1, groups at 2.
        adapter.addFragment(conversationListFragment, getResources().getText(R.string.title_chat).toString());
        adapter.addFragment(friendsFragment, getResources().getText(R.string.title_friends).toString());
        adapter.addFragment(groupsFragment, getResources().getText(R.string.title_groups).toString());
        // The adapter is set only after all three fragments are added, so getCount already reports
        // 3 when the pager first asks.
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position; addFragment
     * appends to both, so index i in each describes the same page.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Stored but not read anywhere in this adapter's own methods.
         */
        final ChatMasterViewController controller;

        /**
         * getItem returns these pre-built instances instead of creating new ones, so each page
         * keeps the presenter wired to it in setupViewPager.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(final ChatMasterViewController controller, FragmentManager manager) {
            super(manager);
            this.controller = controller;
        }

        /**
         * Positions outside 0 to getCount()-1 throw IndexOutOfBoundsException from the list.
         */
        @Override
        public Fragment getItem(int position) { return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Equals the number of addFragment calls, three on this screen.
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same index as getItem, so a position past the last added page throws
            // IndexOutOfBoundsException here too.
            return titles.get(position);
        }
    }
}
