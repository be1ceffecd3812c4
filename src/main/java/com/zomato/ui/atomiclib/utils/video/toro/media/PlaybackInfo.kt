package com.zomato.ui.atomiclib.utils.video.toro.media

import java.io.Serializable

/**
 * Where a video resumes: the window (item) index and the position in it, in milliseconds. A new
 * info has no window (-1) and no position, so its video starts from the beginning.
 */
class PlaybackInfo @JvmOverloads constructor(
    var resumeWindow: Int = INDEX_UNSET,
    var resumePosition: Long = TIME_UNSET
) : Serializable {

    companion object {
        const val INDEX_UNSET = -1
        const val TIME_UNSET = Long.MIN_VALUE + 1
    }
}
