package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The showcase video's error-report check (SeekControlsFragment.isReportingEnabled): errors are
 * reported while the owner holder still shows an item of its list, read on every call.
 */
internal class PlayerOwnerProvider constructor(private val owner: VideoShowcaseViewHolder) :
    (() -> Boolean) {
    override fun invoke(): Boolean {
        return owner.bindingAdapterPosition != RecyclerView.NO_POSITION
    }
}
