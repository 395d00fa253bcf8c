/*
 * Works with the ViewHolder's bind call. The constructor stores the holder and looks up
 * tv_telneria_samparka in the row, and unbind clears that field and the stored holder.
 */
package com.telneria.nepalirashifal.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telneria.nepalirashifal.R;

/**
 * Binding for TelneriaTisViewHolder that fills its one view field from the row view.
 */
public class TelneriaTipsAdapter$TelneriaTisViewHolder_ViewBinding implements Unbinder {
  private TelneriaTipsAdapter.TelneriaTisViewHolder target;

  @UiThread
  public TelneriaTipsAdapter$TelneriaTisViewHolder_ViewBinding(TelneriaTipsAdapter.TelneriaTisViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a TextView.
    target.tvTelneriaSamparka = Utils.findRequiredViewAsType(source, R.id.tv_telneria_samparka, "field 'tvTelneriaSamparka'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelneriaTipsAdapter.TelneriaTisViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTelneriaSamparka = null;
  }
}
