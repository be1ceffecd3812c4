/*
 * Click listener built with a target view, a payload and a kind; kind 0 expects a
 * KeyboardFooterView, and any other kind a CrystalSnippetType6.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6
import java.io.Serializable

class FooterClickListener(
    val target: ViewGroup,
    val payload: Serializable,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The click does nothing beyond requiring the expected view type.
        when (kind) {
            // A wrong target throws ClassCastException on click, not when the listener is built.
            0 -> {
                target as KeyboardFooterView
            }

            else -> {
                target as CrystalSnippetType6
            }
        }
    }
}
