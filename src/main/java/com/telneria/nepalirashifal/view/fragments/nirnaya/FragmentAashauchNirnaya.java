package com.telneria.nepalirashifal.view.fragments.nirnaya;

import com.telneria.nepalirashifal.view.fragments.rashifal.FragmentRashifal;

/** Aashauch nirnaya: tabs जन्म आशौच (1) and मरण आशौच (2) of FragmentSwipableNirnaya pages. */
public class FragmentAashauchNirnaya extends FragmentRashifal {

    public static FragmentAashauchNirnaya createNewInstance() {
        return new FragmentAashauchNirnaya();
    }

    @Override
    protected String[] tabNames() {
        // Tab order sets the ids: जन्म आशौच is 1 and मरण आशौच is 2.
        return new String[]{"जन्म आशौच", "मरण आशौच"};
    }

    @Override
    protected int pagerType() {
        return 2;
    }
}
