package com.fenrelor.fenrelor;

import android.support.v4.app.ah;
import android.support.v4.app.at;
import android.support.v4.app.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter backed by two parallel lists; index i of fragments and of titles belongs to the
 * same page.
 */
class ChatMasterViewController$ViewPagerAdapter extends at {

    final ChatMasterViewController controller;

    private final List<x> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ChatMasterViewController$ViewPagerAdapter(final ChatMasterViewController controller, ah manager) {
        super(manager);
        this.controller = controller;
    }

    /**
     * Positions outside 0 to b()-1 throw IndexOutOfBoundsException from the list.
     */
    @Override
    public x a(int position) { return fragments.get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    /**
     * Appends to both lists together so they stay the same length; pages appear in the order they
     * were added.
     */
    public void addFragment(x fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence c(int position) {
        return titles.get(position);
    }
}
