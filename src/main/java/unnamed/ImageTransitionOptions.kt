package unnamed

/**
 * Transition options of a load: Glide's TransitionOptions under the name that its callers use.
 */
typealias ImageTransitionOptions<CHILD, T> = com.bumptech.glide.TransitionOptions<CHILD, T>
