package unnamed

/**
 * The transition shown when a resource is set: Glide's Transition under the name that its callers use.
 */
typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>
