/*
 * Shared function that always throws, signalling that trailers are not available.
 */
package unnamed

class TrailersNotAvailable : () -> Nothing {

    override fun invoke(): Nothing {
        throw IllegalStateException("trailers not available")
    }

    companion object {
        @JvmField
        val INSTANCE = TrailersNotAvailable()
    }
}
