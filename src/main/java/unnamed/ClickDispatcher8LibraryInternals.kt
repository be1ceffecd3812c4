package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.StyledPlayerControlView

/**
 * Kind 0 of ClickDispatcher8, moved here unchanged: a click inside ExoPlayer's
 * StyledPlayerControlView (library internals), which no file of the app sets. It stays out of the
 * build.
 */
class ClickDispatcher8LibraryInternals(val target: ViewGroup) : View.OnClickListener {
    override fun onClick(v: View) {
        StyledPlayerControlView.a(target as StyledPlayerControlView)
    }
}
