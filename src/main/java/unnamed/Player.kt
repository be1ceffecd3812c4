package unnamed

/** ExoPlayer's Player, under the name that the sources use. */
typealias Player = com.google.android.exoplayer2.Player
