// Stand-in for ExoPlayer 2's LoopingMediaSource: the source it plays again.
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {
    public final MediaSource child;

    public LoopingMediaSource(MediaSource childSource) {
        child = childSource;
    }
}
