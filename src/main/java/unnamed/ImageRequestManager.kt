package unnamed

/**
 * Starts loads for a context, view or fragment: Glide's RequestManager under the name that its callers use.
 */
typealias ImageRequestManager = com.bumptech.glide.RequestManager
