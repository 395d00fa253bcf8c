/*
 * Connects the seven TextViews of a GrahaAdapter.GrahaViewHolder to views in its row, and clears
 * them again. The constructor finds each view by id in the given row and stores it in the matching
 * holder field. unbind may then be called at most once, and after it the holder no longer refers
 * to the views.
 */
package com.telneria.nepalirashifal.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telneria.nepalirashifal.R;

public class GrahaAdapter$GrahaViewHolder_ViewBinding implements Unbinder {
  private GrahaAdapter.GrahaViewHolder target;

  @UiThread
  public GrahaAdapter$GrahaViewHolder_ViewBinding(GrahaAdapter.GrahaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not a TextView, and
    // the message names the field. The row layout must therefore hold all seven ids.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.graha_title, "field 'titleTextView'", TextView.class);
    target.daangarneyTextView = Utils.findRequiredViewAsType(source, R.id.daangarney_text_view, "field 'daangarneyTextView'", TextView.class);
    target.baidikMantraTextView = Utils.findRequiredViewAsType(source, R.id.baidik_mantra_text_view, "field 'baidikMantraTextView'", TextView.class);
    target.taantrikMantraTextView = Utils.findRequiredViewAsType(source, R.id.taantrik_mantra_text_view, "field 'taantrikMantraTextView'", TextView.class);
    target.garnuparneyPujaTextView = Utils.findRequiredViewAsType(source, R.id.garnuparney_puja_text_view, "field 'garnuparneyPujaTextView'", TextView.class);
    target.japSankhyaTextView = Utils.findRequiredViewAsType(source, R.id.jap_sankhyaa_text_view, "field 'japSankhyaTextView'", TextView.class);
    target.ratnaTextView = Utils.findRequiredViewAsType(source, R.id.ratna_text_view, "field 'ratnaTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrahaAdapter.GrahaViewHolder target = this.target;
    // Because target is set to null just below, a second call to unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.daangarneyTextView = null;
    target.baidikMantraTextView = null;
    target.taantrikMantraTextView = null;
    target.garnuparneyPujaTextView = null;
    target.japSankhyaTextView = null;
    target.ratnaTextView = null;
  }
}
