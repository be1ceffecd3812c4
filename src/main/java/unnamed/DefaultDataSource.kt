package unnamed

/** ExoPlayer's DefaultDataSource, under the name that the sources use. */
typealias DefaultDataSource = com.google.android.exoplayer2.upstream.DefaultDataSource
