// Stand-in for ExoPlayer 2's TrackSelector (track selection is not rebuilt).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
