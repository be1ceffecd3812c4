/*
 * Replaces the holder's saved playback state at its normalised position with a fresh PlaybackInfo
 * whenever invoked as a callback.
 */
package unnamed

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.viewpager2.vh.BillBoardType1VH

class BillBoardPlaybackInitializer(val holder : BillBoardType1VH, val position: Int) : Function0<Unit>{
    override fun invoke(): Unit {
        holder.playbackInfos[holder.normalisePosition(position)] = PlaybackInfo()
    }
}
