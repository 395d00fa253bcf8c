/*
 * Connects a SwipableFragment to its inflated layout. It looks up four views by id, checks each
 * one's type and assigns them to the fragment's package-visible fields. unbind clears the same
 * four fields and can run only once for each binding.
 */
package com.telneria.nepalirashifal.view.fragments.rashifal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telneria.nepalirashifal.R;

public class SwipableFragment_ViewBinding implements Unbinder {
  private SwipableFragment target;

  @UiThread
  public SwipableFragment_ViewBinding(SwipableFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent, so the layout
    // must contain all four views.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip_referesh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_textView, "field 'dateTextView'", TextView.class);
    target.telneriaInfoLayout = Utils.findRequiredViewAsType(source, R.id.telneria_info_layout, "field 'telneriaInfoLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipableFragment target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.dateTextView = null;
    target.telneriaInfoLayout = null;
  }
}
