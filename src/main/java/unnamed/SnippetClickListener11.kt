/*
 * Routes a click to one of eight handlers chosen by clickType, casting target to that branch's
 * type. The pair must be built to match, or the cast throws. Most branches pass the view's current
 * data to an optional interaction listener, and the call is skipped when that listener is null.
 * The clicked View is never read.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ZImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.ZV2ImageTextSnippetType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.ZV2ImageTextSnippetType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.inforail.type8.ZInfoRailType8

class SnippetClickListener11(val clickType: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val fragment = target as BackgroundVerificationFragment
                // Refetches onboarding data using the NORMAL action.
                fragment.fetchOnboardingData(BackgroundVerificationAction.NORMAL)
            }

            1 -> {
                val type = target as TooltipSnippetType2
                type.viewModel?.onTooltipClicked(type.tooltipSnippet)
            }

            2 -> {
                val type = target as InteractiveSnippetType1
                // Reports tailRadioData to the global tracker, then fires the toss callback. Each
                // step is skipped on its own when its tracker or listener is null.
                TrackingRegistry.getTracker()?.reportFailure(type.tailRadioData)
                type.interactionListener?.onTossClicked()
            }

            3 -> {
                val type = target as ZImageTextSnippetType32
                type.interaction?.onSubtitleClick(type.currentData)
            }

            4 -> {
                val type = target as ZV2ImageTextSnippetType23
                // Always passes false as the second argument.
                type.interaction?.onSelectionChanged(type.snippetData, false)
            }

            5 -> {
                val type = target as ZV2ImageTextSnippetType71
                type.interaction?.onSnippetClick(type.snippetData)
            }

            6 -> {
                val type = target as ZV3ImageTextSnippetType34
                type.interaction?.onPrimaryAction(type.currentData)
            }

            else -> {
                // Any clickType outside 0 to 6, including a negative one, lands here and needs a
                // ZInfoRailType8 target.
                ZInfoRailType8.onLeftImageClicked(target as ZInfoRailType8)
            }
        }
    }
}
