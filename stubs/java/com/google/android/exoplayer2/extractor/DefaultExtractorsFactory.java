// Stand-in for ExoPlayer 2's DefaultExtractorsFactory (extraction is not rebuilt).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
