/*
 * Runnable that animates the snippet's text switcher with ViewAnimations2 scaleXY and attaches a
 * SnackbarColorAnimationListener carrying the start and end text colours before starting; when the
 * switcher is null, running it does nothing.
 */
package unnamed

import android.widget.TextSwitcher
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetType4

class SnackbarColorAnimator(
    private val snippet: SnackbarSnippetType4,
    private val startTextColor: ColorData,
    private val endTextColor: ColorData,
) : Runnable {
    override fun run() {
        snippet.textSwitcher?.let { textSwitcher: TextSwitcher ->
            ViewAnimations2.Animations.scaleXY(textSwitcher, 400, 1.1f).apply {
                addListener(
                    SnackbarColorAnimationListener(
                        snippet,
                        startTextColor,
                        endTextColor
                    )
                )
                start()
            }
        }
    }
}
