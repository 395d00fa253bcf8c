// Stand-in for ExoPlayer 2's Timeline (only a listener parameter type here).
package com.google.android.exoplayer2;

public class Timeline {
}
