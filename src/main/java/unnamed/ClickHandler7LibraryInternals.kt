package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView

/**
 * Kind 0 of ClickHandler7, moved here unchanged: a click on a settings row of ExoPlayer's
 * StyledPlayerControlView (library internals), which no file of the app sets. It stays out of the
 * build.
 */
class ClickHandler7LibraryInternals(val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        val _this: StyledPlayerControlView.f = target as StyledPlayerControlView.f
        val position = _this.H()
        val outer = _this.`this$0`
        val tooltip = outer.S
        // Position 0 and 1 pick outer.g or outer.i. Any other position only dismisses
        // outer.w.
        if (position == 0) {
            outer.e(outer.g, tooltip)
        } else if (position == 1) {
            outer.e(outer.i, tooltip)
        } else {
            outer.w.dismiss()
        }
    }
}
