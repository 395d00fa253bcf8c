/*
 * Builds a tab strip over a view pager. onCreateView inflates the layout and binds both views with
 * ButterKnife. onViewCreated turns tabNames into Tab objects with ids starting at 1 and hands
 * them, with pagerType, to FragmentPagerAdapter. Subclasses override only those two methods to get
 * other tabbed screens.
 */
package com.telneria.nepalirashifal.view.fragments.rashifal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.Tab;
import com.telneria.nepalirashifal.widget.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Rashifal tabs (ids 1-4), one SwipableFragment page each. The aashauch nirnaya and grahadasha
 * screens are this screen with their own tab names and pager type.
 */
public class FragmentRashifal extends Fragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.all_rashifal_viewpager)
    ViewPager viewPager;

    public static FragmentRashifal createNewInstance() {
        return new FragmentRashifal();
    }

    /** The tabs' labels; tab i gets id i + 1. */
    protected String[] tabNames() {
        return new String[]{"दैनिक", "साप्ताहिक", "मासिक", "वार्षिक"};
    }

    /** FragmentPagerAdapter's page type. */
    protected int pagerType() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rashifal, container, false);
        // Binding must happen before onViewCreated uses tabLayout and viewPager; the generated
        // binding fills both fields or throws.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<Tab> tabs = new ArrayList<>();
        String[] names = tabNames();
        for (int i = 0; i < names.length; i++) {
            // With the default names, दैनिक gets id 1 and वार्षिक gets id 4.
            tabs.add(new Tab(i + 1, names[i]));
        }
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), tabs, pagerType()));
        tabLayout.setupWithViewPager(viewPager);
    }
}
