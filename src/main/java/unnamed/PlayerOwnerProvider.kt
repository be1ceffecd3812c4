package unnamed

internal class PlayerOwnerProvider constructor(private val owner: VideoShowcaseViewHolder) :
    (() -> Any?) {
    /**
     * Reads owner.playbackHost on every call instead of capturing it once.
     */
    override fun invoke(): Any? {
        return owner.playbackHost.provide()
    }
}
