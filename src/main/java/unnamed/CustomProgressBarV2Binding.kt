/*
 * Holds the child views of the progress bar as fields set once at construction, so the snippet
 * view reads them directly; the binding keeps no other state.
 */
package unnamed

import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.v2.v2type5.V2ProgressBarSnippetType5View
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView

/**
 * Binding of R.layout.custom_progress_bar_v2, with the views that V2ProgressBarSnippetType5View reads.
 */
class CustomProgressBarV2Binding(
    @JvmField val rootView: V2ProgressBarSnippetType5View,
    @JvmField val completedProgress: ZSeparator,
    @JvmField val guideline: Guideline,
    @JvmField val inCompletedProgress: ZSeparator,
    @JvmField val leftTitle: StaticTextView,
    @JvmField val progressIcon: ZIconFontTextView,
    @JvmField val progressText: StaticTextView,
    @JvmField val rightTitle: StaticTextView,
) : ViewBinding {
    /**
     * Returns the snippet view itself, so the root is typed as V2ProgressBarSnippetType5View
     * rather than a plain View.
     */
    override fun getRoot(): V2ProgressBarSnippetType5View = rootView
}
