// Stand-in for ExoPlayer 2's DefaultLoadControl (buffering is not rebuilt).
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
