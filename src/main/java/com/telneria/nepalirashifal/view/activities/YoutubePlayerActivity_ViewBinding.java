/*
 * Binds the two views of YoutubePlayerActivity. The constructor looks up each id inside a root
 * view and writes the result into the activity's package-private fields, and unbind sets those
 * fields back to null. The one-argument constructor uses the window's decor view as that root.
 */
package com.telneria.nepalirashifal.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.telneria.nepalirashifal.R;

public class YoutubePlayerActivity_ViewBinding implements Unbinder {
        private YoutubePlayerActivity target;

        @UiThread
        public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target) {
                this(target, target.getWindow().getDecorView());
        }

        @UiThread
        public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target, View source) {
                this.target = target;

                // findRequiredViewAsType throws if the id is absent or the view has another type,
                // and the quoted field name appears in that error.
                target.playerView = Utils.findRequiredViewAsType(source, R.id.view, "field 'playerView'", YouTubePlayerView.class);
                target.videoTitleTextView = Utils.findRequiredViewAsType(source, R.id.video_title_text_view, "field 'videoTitleTextView'", TextView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
                YoutubePlayerActivity target = this.target;
                // Bindings can be released only once; a second unbind throws.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.playerView = null;
                target.videoTitleTextView = null;
        }
}
