package unnamed

/** ExoPlayer's PlaybackException, under the name that the sources use. */
typealias PlaybackException = com.google.android.exoplayer2.PlaybackException
