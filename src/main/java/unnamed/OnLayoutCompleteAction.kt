package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.viewpager2.vh.BillBoardType1VH

/**
 * Runs once the billboard's pages are laid out: with autoPlay, the page at [position] resumes
 * playback from the playback info saved for its item.
 */
class OnLayoutCompleteAction(
    val viewPager2: BillBoardType1VH,
    val autoPlay: Boolean,
    val position: Int?
) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        val page = position?.let { recyclerView.findViewHolderForLayoutPosition(it)?.itemView } ?: return
        (page as? PlaybackInfoHolder)?.setPlaybackInfo(viewPager2.playbackInfos[viewPager2.normalisePosition(position)])
        if (autoPlay) {
            (page as? PlaybackAware)?.resumePlayback()
        }
    }
}
