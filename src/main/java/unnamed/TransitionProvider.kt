package unnamed

/**
 * Builds a transition for a data source: Glide's TransitionFactory under the name that its callers use.
 */
typealias TransitionProvider<R> = com.bumptech.glide.request.transition.TransitionFactory<R>
