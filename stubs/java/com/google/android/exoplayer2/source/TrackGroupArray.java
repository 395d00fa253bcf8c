// Stand-in for ExoPlayer 2's TrackGroupArray (only a listener parameter type here).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
