package unnamed

/**
 * Where a loaded resource came from: Glide's DataSource under the name that its callers use.
 */
typealias ImageDataSource = com.bumptech.glide.load.DataSource
