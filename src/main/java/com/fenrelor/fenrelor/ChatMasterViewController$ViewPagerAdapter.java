package com.fenrelor.fenrelor;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter backed by two parallel lists; index i of fragments and of titles belongs to the
 * same page.
 */
class ChatMasterViewController$ViewPagerAdapter extends FragmentPagerAdapter {

    final ChatMasterViewController controller;

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ChatMasterViewController$ViewPagerAdapter(final ChatMasterViewController controller, FragmentManager manager) {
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
        return fragments.size();
    }

    /**
     * Appends to both lists together so they stay the same length; pages appear in the order they
     * were added.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
