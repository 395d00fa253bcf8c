// Stand-in for the Support Library's PagerAdapter: pages for the stand-in ViewPager.
package android.support.v4.view;

import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Shows page position in container. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
