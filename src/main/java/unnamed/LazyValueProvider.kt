package unnamed

class LazyValueProvider : () -> Image? {
    @JvmField
    val data: VideoShowcaseViewHolder

    constructor(data: VideoShowcaseViewHolder) : super() {
        this.data = data
    }

    /**
     * data.data is read on each call, so later changes are seen.
     */
    override fun invoke(): Image? {
        return data.data
    }
}
