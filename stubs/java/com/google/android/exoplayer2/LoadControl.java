// Stand-in for ExoPlayer 2's LoadControl (buffering is not rebuilt).
package com.google.android.exoplayer2;

public interface LoadControl {
}
