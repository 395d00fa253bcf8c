/*
 * Fills and clears the two text fields of a NirnayaViewHolder. The constructor looks both up by id
 * in the row view, and unbind nulls them once, throwing on a second call.
 */
package com.telneria.nepalirashifal.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telneria.nepalirashifal.R;

public class NirnayaAdapter$NirnayaViewHolder_ViewBinding implements Unbinder {
  private NirnayaAdapter.NirnayaViewHolder target;

  @UiThread
  public NirnayaAdapter$NirnayaViewHolder_ViewBinding(NirnayaAdapter.NirnayaViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView, so any layout given to
    // NirnayaAdapter must hold both ids.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.news_title_text_view, "field 'titleTextView'", TextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.news_semi_detail_text_view, "field 'detailTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NirnayaAdapter.NirnayaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.detailTextView = null;
  }
}
