/*
 * Connects the detail adapter's holder to its row. It finds seven TextViews by id and stores them
 * in the holder's fields. It also makes the email and web link views call onEmailClicked and
 * onWebLinkClicked when tapped. Those two views are kept here so that unbind, which may run only
 * once, can take their listeners off again.
 */
package com.telneria.nepalirashifal.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telneria.nepalirashifal.R;

public class TelneriaDetailAdapter$TelneriaDetailViewHolder_ViewBinding implements Unbinder {
  private TelneriaDetailAdapter.TelneriaDetailViewHolder target;

  private View telneriaEmailView;

  private View telneriaWebLinkView;

  @UiThread
  public TelneriaDetailAdapter$TelneriaDetailViewHolder_ViewBinding(
      final TelneriaDetailAdapter.TelneriaDetailViewHolder target, View source) {
    this.target = target;

    View view;
    target.telneriaName = Utils.findRequiredViewAsType(source, R.id.telneria_name, "field 'telneriaName'", TextView.class);
    target.telneriaOffice = Utils.findRequiredViewAsType(source, R.id.telneria_office, "field 'telneriaOffice'", TextView.class);
    target.telneriaAddress = Utils.findRequiredViewAsType(source, R.id.telneria_address, "field 'telneriaAddress'", TextView.class);
    target.telneriaContact1 = Utils.findRequiredViewAsType(source, R.id.telneria_contact1, "field 'telneriaContact1'", TextView.class);
    target.telneriaContact2 = Utils.findRequiredViewAsType(source, R.id.telneria_contact2, "field 'telneriaContact2'", TextView.class);
    // The email view is first fetched as a plain View, so the same object can get the click
    // listener and be kept for unbind. It is then cast to TextView for the field. Both steps throw
    // if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.telneria_email, "field 'telneriaEmail' and method 'onEmailClicked'");
    target.telneriaEmail = Utils.castView(view, R.id.telneria_email, "field 'telneriaEmail'", TextView.class);
    telneriaEmailView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // this one. A quick double tap therefore calls onEmailClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.telneria_weblink, "field 'telneriaWebLink' and method 'onWebLinkClicked'");
    target.telneriaWebLink = Utils.castView(view, R.id.telneria_weblink, "field 'telneriaWebLink'", TextView.class);
    telneriaWebLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebLinkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TelneriaDetailAdapter.TelneriaDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telneriaName = null;
    target.telneriaOffice = null;
    target.telneriaAddress = null;
    target.telneriaContact1 = null;
    target.telneriaContact2 = null;
    target.telneriaEmail = null;
    target.telneriaWebLink = null;

    // Each listener holds the target holder. Removing the listeners stops these views from keeping
    // the holder reachable after unbind.
    telneriaEmailView.setOnClickListener(null);
    telneriaEmailView = null;
    telneriaWebLinkView.setOnClickListener(null);
    telneriaWebLinkView = null;
  }
}
