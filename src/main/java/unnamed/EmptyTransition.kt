package unnamed

/**
 * The transition that shows a resource at once: Glide's NoTransition under the name that its callers use.
 */
typealias EmptyTransition<R> = com.bumptech.glide.request.transition.NoTransition<R>
