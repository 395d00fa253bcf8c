/*
 * Fills and clears a VideoViewHOlder's title text and thumbnail image. The constructor finds both
 * views by id in the row, and unbind nulls them and the stored holder.
 */
package com.telneria.nepalirashifal.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telneria.nepalirashifal.R;

public class VideoAdapter$VideoViewHOlder_ViewBinding implements Unbinder {
  private VideoAdapter.VideoViewHOlder target;

  @UiThread
  public VideoAdapter$VideoViewHOlder_ViewBinding(VideoAdapter.VideoViewHOlder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout passed
    // to VideoAdapter must hold both ids.
    target.galleryTextView = Utils.findRequiredViewAsType(source, R.id.gallery_item_title, "field 'galleryTextView'", TextView.class);
    target.galleryThumbnail = Utils.findRequiredViewAsType(source, R.id.gallery_thumbnail, "field 'galleryThumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.VideoViewHOlder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryTextView = null;
    target.galleryThumbnail = null;
  }
}
