package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The else case of ClickDispatcher9, moved here unchanged: a VideoSnippet view's sound toggle. That
 * view exists nowhere (VideoSnippet is a player interaction, no ViewGroup), nor does
 * ZRawCacheDataFragment, and no view sets another kind; it stays left out (see README).
 */
class ClickDispatcher9Internals(
    private val target: ViewGroup,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> {
                // Every other kind, including negative values, is handled as a VideoSnippet.
                val snippet = target as VideoSnippet
                val emptyData = snippet.currentData as? EmptyVideoData
                // Sound toggles only when hasAudio is 1. A null anywhere in the chain fails the
                // comparison.
                if (emptyData?.videoData?.snippetVideoConfig?.hasAudio == 1) {
                    val newState = !ZRawCacheDataFragment.isMuted
                    snippet.setSoundState(newState)
                    (snippet.clickEvent as? VideoSnippet.VideoSnippetListener)
                        ?.onVideoSoundToggled(snippet.currentData as EmptyVideoData, newState)
                }
            }
        }
    }
}
