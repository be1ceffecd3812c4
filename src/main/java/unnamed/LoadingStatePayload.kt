package unnamed

/**
 * A list-update payload that switches a snippet's loader on or off without a full rebind.
 */
data class LoadingStatePayload(val shouldShowLoader: Boolean)
