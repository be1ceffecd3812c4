/*
 * A Runnable whose kind selects how target and payload are cast and used. Kind 0 dismisses a
 * FloatingToastDialog if it is showing for the given context. Kind 1 resizes and binds a
 * CrystalSnippetType9View's right image. Any other kind scales a SnackbarSnippetType4's text
 * switcher and recolors its current text. The casts are unchecked, so a target or payload that
 * does not match the kind throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetType4

class ViewUpdateRunnable(
    val target: KeyEvent.Callback,
    val payload: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val dialog = target as FloatingToastDialog
                val context = payload as Context
                if (dialog.isDialogShowingSafely(context)) dialog.dismiss()
            }
            1 -> {
                val view = target as CrystalSnippetType9View
                val data = payload as CrystalSnippetDataType9
                val p = view.pressedAlpha
                val imageParams = view.rightImage.layoutParams
                // Without layout params the resize is skipped, but the image is still bound below.
                if (imageParams != null) {
                    // With pressedAlpha 0.5 and measuredWidth 400, width is 200. An aspect ratio of
                    // 2 then gives height 100.
                    imageParams.width = (p * view.measuredWidth).toInt()
                    // Height follows the image's aspect ratio
                    val width =
                        (imageParams.width / (data.rightImageData?.aspectRatio ?: 1f)).toInt()
                    imageParams.height = width
                }
                setImageData(view.rightImage, data.rightImageData, null)
            }
            else -> {
                val snippet = target as SnackbarSnippetType4
                val colorData = payload as ColorData
                run {
                    // textSwitcher is force-unwrapped here, so a null switcher throws before any
                    // recoloring.
                    ViewAnimations2.Animations
                        .scaleXY(snippet.textSwitcher!!, 400L, 1.0f)
                        .start()
                }
                // If the current view is not a ZTruncatedTextView, the safe cast gives null and
                // the color step is skipped.
                val currentView = snippet.textSwitcher?.currentView as? ZTruncatedTextView
                val textViewColor =
                    currentView?.context?.let { resolveColorData(it, colorData) }
                // The color is applied only when the context exists and resolveColorData returns a
                // value.
                if (textViewColor != null) currentView?.setTextColor(textViewColor)
            }
        }
    }
}
