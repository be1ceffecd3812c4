package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView

/**
 * Type 0 of SnippetClickDispatcher3, moved here unchanged: a click on ExoPlayer's control view
 * through its obfuscated internals. No app file posts it; it stays left out (see README).
 */
class SnippetClickDispatcher3LibraryInternals(
    val type: Int,
    val target: Any?
): View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val target = target as StyledPlayerControlView
                StyledPlayerControlView.a(target)
            }
        }
    }
}
