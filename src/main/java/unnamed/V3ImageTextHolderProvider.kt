package unnamed

/**
 * The play order of a v3 image-text type 50 video: the adapter position of its holder, read on each
 * call so a moved item keeps its place.
 */
class V3ImageTextHolderProvider(private val holder: V3ImageTextViewHolder) : () -> Int {
    override fun invoke(): Int = holder.bindingAdapterPosition
}
