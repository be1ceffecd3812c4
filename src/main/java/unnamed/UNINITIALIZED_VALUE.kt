package unnamed

/**
 * The mark a lazy value holds until its initializer has run (the standard library keeps its own
 * internal).
 */
internal object UNINITIALIZED_VALUE
