// Stand-in for ExoPlayer 2's ExtractorsFactory (extraction is not rebuilt).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
