package unnamed

/** The name NoContentView gives the refresh animation's listener. */
typealias AnimationEndListener = AnimationTextUpdater
