/*
 * Connects a FragmentRashifal to its inflated layout. It looks up the tab strip and the pager by
 * id, checks their types and assigns them to the fragment's fields. unbind clears those fields
 * again and can run only once for each binding.
 */
package com.telneria.nepalirashifal.view.fragments.rashifal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telneria.nepalirashifal.R;

public class FragmentRashifal_ViewBinding implements Unbinder {
  private FragmentRashifal target;

  @UiThread
  public FragmentRashifal_ViewBinding(FragmentRashifal target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.all_rashifal_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRashifal target = this.target;
    // The target is cleared before the fields, so a second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
