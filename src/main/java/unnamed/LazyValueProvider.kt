/*
 * Returns, on each call, the wrapped view holder's current data, which may be null.
 */
package unnamed

class LazyValueProvider : () -> VideoTextSnippetData? {
    @JvmField
    val data: VideoShowcaseViewHolder

    constructor(data: VideoShowcaseViewHolder) : super() {
        this.data = data
    }

    override fun invoke(): VideoTextSnippetData? {
        return data.data
    }
}
