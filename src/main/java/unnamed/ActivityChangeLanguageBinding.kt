/*
 * Holds the views of the change-language screen as fields. It has no inflate or bind of its own,
 * so whoever constructs it must pass views already found in the layout.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.activity_change_language: back arrow, title, subtitle, the language grid
 * and the proceed button.
 */
class ActivityChangeLanguageBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val backArrow: ZIconFontTextView,
    @JvmField val buttonProceed: ZButton,
    @JvmField val rvLanguage: RecyclerView,
    @JvmField val tvSubtitle: ZTextView,
    @JvmField val tvTitle: ZTextView,
) : ViewBinding {
    /**
     * Gives the root as a ConstraintLayout instead of ViewBinding's plain View.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
