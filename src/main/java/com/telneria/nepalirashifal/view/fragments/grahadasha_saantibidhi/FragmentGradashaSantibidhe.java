/*
 * Reuses the rashifal tab screen with nine graha names, which get tab ids 1 to 9 in this order,
 * and passes pager type 1 to FragmentPagerAdapter.
 */
package com.telneria.nepalirashifal.view.fragments.grahadasha_saantibidhi;

import com.telneria.nepalirashifal.view.fragments.rashifal.FragmentRashifal;

/** Grahadasha shanti bidhi: one tab per graha (ids 1-9) of FragmentSwipableGrahadasha pages. */
public class FragmentGradashaSantibidhe extends FragmentRashifal {

    public static FragmentGradashaSantibidhe createNewInstance() {
        return new FragmentGradashaSantibidhe();
    }

    @Override
    protected String[] tabNames() {
        return new String[]{"सूर्य", "चन्द्र", "मङ्गल", "बुध", "बृहस्पति", "शुक्र", "शनि", "राहु", "केतु"};
    }

    @Override
    protected int pagerType() {
        return 1;
    }
}
