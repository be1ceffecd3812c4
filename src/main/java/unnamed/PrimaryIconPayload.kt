package unnamed

/**
 * Rebind payload of an input text type 5 row: showLoader true shows its progress loader, anything
 * else hides it.
 */
data class PrimaryIconPayload(val showLoader: Boolean?)
