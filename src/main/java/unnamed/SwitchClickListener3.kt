/*
 * Dispatches one shared click handler to one of six behaviours, chosen by the kind given at
 * construction. Each branch casts target to the view type its kind expects and acts on that view.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ZImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type3.ZV3ImageTextSnippetType3

/**
 * Each branch's cast throws if target is null or of another type, so kind and target must be
 * paired to match.
 */
@Suppress("MagicNumber")
class SwitchClickListener3(
    private val kind: Int,
    private val target: Any?,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Passes the snippet's current data to its interaction listener. Nothing happens if
            // that listener is null.
            0 -> {
                val view = target as ImageTitleHorizontalSubtitleType34Snippet
                view.interactionListener?.onDataBound(
                    view.data
                )
            }
            // Only the cast runs here, so a mismatched target still throws.
            1 -> {
                // Click has no effect on this fragment
                target as ZStoryFragmentType5
            }
            2 -> {
                val stepperView = target as ZStepperV3
                when {
                    // A binary stepper at count 0 ignores the click. Every other case, such as a
                    // binary stepper at count 1 or any other stepper type at count 0, calls
                    // onAddClicked.
                    stepperView.stepperType == ZStepperV3.StepperType.BINARY &&
                        stepperView.count == 0 -> {
                        // do nothing
                    }
                    else -> {
                        stepperView.stepperListener?.onAddClicked()
                    }
                }
            }
            // Collapses the card by clearing isExpanded, then redraws the vertical subtitles so
            // they reflect the collapsed state.
            3 -> {
                val snippet = target as CrystalSnippetType5
                snippet.currentData?.isExpanded = false
                snippet.updateVerticalSubtitles()
            }
            4 -> {
                val snippet = target as ZImageTextSnippetType22
                val data = snippet.currentData
                snippet.interaction?.onPrimaryAction(data)
            }
            else -> {
                // Covers every kind other than 0 to 4, including negative values.
                val v3Snippet = target as ZV3ImageTextSnippetType3
                TrackingRegistry.getTracker()?.reportFailure(
                    v3Snippet.snippetData?.rightButton2
                )
            }
        }
    }
}
