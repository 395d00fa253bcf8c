// Stand-in for ExoPlayer 2's DataSource (the player opens the Uri itself).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
