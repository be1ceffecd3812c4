package unnamed

/** A snippet player's state, as the snippet interaction's onPlayerStateChanged hands it on. */
class PlayerState
