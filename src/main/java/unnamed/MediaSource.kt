package unnamed

/** ExoPlayer's MediaSource, under the name that the sources use. */
typealias MediaSource = com.google.android.exoplayer2.source.MediaSource
