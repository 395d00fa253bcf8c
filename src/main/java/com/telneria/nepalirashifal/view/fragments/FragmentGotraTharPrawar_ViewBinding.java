/*
 * Binds the gotra fragment's recycler view and swipe-refresh layout from an inflated view, and
 * later clears them. The constructor looks up both views by id and throws if either is missing or
 * has the wrong type. unbind nulls both fields and can succeed once per binding.
 */
package com.telneria.nepalirashifal.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telneria.nepalirashifal.R;

public class FragmentGotraTharPrawar_ViewBinding implements Unbinder {
  private FragmentGotraTharPrawar target;

  @UiThread
  public FragmentGotraTharPrawar_ViewBinding(FragmentGotraTharPrawar target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip_referesh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGotraTharPrawar target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
