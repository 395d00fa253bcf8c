/*
 * Connects the one TextView of the samparka adapter's holder to its row, and clears it on unbind,
 * which may run only once.
 */
package com.telneria.nepalirashifal.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telneria.nepalirashifal.R;

public class TelneriaSamparkaAdapter$TelneriaSamparkaViewHolder_ViewBinding implements Unbinder {
  private TelneriaSamparkaAdapter.TelneriaSamparkaViewHolder target;

  @UiThread
  public TelneriaSamparkaAdapter$TelneriaSamparkaViewHolder_ViewBinding(
      TelneriaSamparkaAdapter.TelneriaSamparkaViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks that TextView id, and the message names the field.
    target.tvTelneriaSamparka = Utils.findRequiredViewAsType(source, R.id.tv_telneria_samparka, "field 'tvTelneriaSamparka'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelneriaSamparkaAdapter.TelneriaSamparkaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw above.
    this.target = null;

    target.tvTelneriaSamparka = null;
  }
}
