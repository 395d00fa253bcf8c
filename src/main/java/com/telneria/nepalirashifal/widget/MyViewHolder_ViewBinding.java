/*
 * Connects a MyViewHolder's fields to the views in its row and later disconnects them. The
 * constructor looks up each view by id in the source view and stores it in the holder. unbind
 * nulls the same six fields and can run only once per binding.
 */
package com.telneria.nepalirashifal.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telneria.nepalirashifal.R;

public class MyViewHolder_ViewBinding implements Unbinder {
  private MyViewHolder target;

  @UiThread
  public MyViewHolder_ViewBinding(MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // only feeds that error message.
    target.mainTitleTextView = Utils.findRequiredViewAsType(source, R.id.main_title_text_view, "field 'mainTitleTextView'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.news_title_thumbnail, "field 'thumbnail'", ImageView.class);
    target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.news_title_text_view, "field 'newsTitleTv'", TextView.class);
    target.newsSemiDetailTv = Utils.findRequiredViewAsType(source, R.id.news_semi_detail_text_view, "field 'newsSemiDetailTv'", TextView.class);
    target.showTelneriaLayout = Utils.findRequiredViewAsType(source, R.id.telneria_info_layout, "field 'showTelneriaLayout'", LinearLayout.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_textView, "field 'dateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitleTextView = null;
    target.thumbnail = null;
    target.newsTitleTv = null;
    target.newsSemiDetailTv = null;
    target.showTelneriaLayout = null;
    target.dateTextView = null;
  }
}
