/*
 * Pager adapter that turns a list of tabs into swipeable pages. Each page's fragment is built from
 * the tab's id and name, and the tab name is also the page title. The pagerType given at
 * construction picks which fragment kind every page gets. Because it extends
 * FragmentStatePagerAdapter, pages that scroll away can be destroyed and rebuilt later through
 * getItem.
 */
package com.telneria.nepalirashifal.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telneria.nepalirashifal.model.Tab;
import com.telneria.nepalirashifal.view.fragments.grahadasha_saantibidhi.FragmentSwipableGrahadasha;
import com.telneria.nepalirashifal.view.fragments.nirnaya.FragmentSwipableNirnaya;
import com.telneria.nepalirashifal.view.fragments.rashifal.SwipableFragment;

import java.util.ArrayList;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<Tab> tabs;
    int pagerType;


    public FragmentPagerAdapter(FragmentManager fm, ArrayList<Tab> tabs, int pagerType) {
        super(fm);
        this.tabs = tabs;
        this.pagerType = pagerType;
    }

    @Override
    public Fragment getItem(int position) {
            // Type 1 gives a grahadasha fragment and 2 a nirnaya fragment. Type 0 and any other
            // value give a SwipableFragment, so pagerType 5 reaches the default branch and behaves
            // like 0.
            switch (pagerType) {
                case 0:
                    return SwipableFragment.createNewInstance(tabs.get(position).tabId, tabs.get(position).tabName);
                case 1:
                    return FragmentSwipableGrahadasha.createNewInstance(tabs.get(position).tabId, tabs.get(position).tabName);
                case 2:
                    return FragmentSwipableNirnaya.createNewInstance(tabs.get(position).tabId, tabs.get(position).tabName);
                default:
                    return SwipableFragment.createNewInstance(tabs.get(position).tabId, tabs.get(position).tabName);
            }

    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).tabName;
    }
}
