package unnamed

/**
 * Rebind payload of an input text type 5 row: showLoader true shows its subtitle, anything else
 * hides it.
 */
data class SecondaryIconPayload(val showLoader: Boolean?)
