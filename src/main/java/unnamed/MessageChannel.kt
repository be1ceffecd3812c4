package unnamed

interface MessageChannel<E> : ChannelReceiver<E>, BufferedChannelInternal<E> {
    /**
     * Uses 64 when the property is unset; the upper bound fits in Int, so toInt never truncates.
     */
    companion object Defaults {
        // Buffer size taken from a system property, limited to the range 1..2147483646
        val defaultBuffer: Int = AndroidUtils.getSystemPropertyLong(
            "kotlinx.coroutines.channels.defaultBuffer",
            64L,
            1L,
            2147483646L
        ).toInt()
    }
}
