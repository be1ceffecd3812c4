/*
 * One click listener shared by several snippet views. clickType chooses which type target is cast
 * to and what the click forwards. Each branch casts without a check, so a mismatched pair throws
 * ClassCastException. Every branch except 0 skips the call when its interaction, listener or
 * activity is null.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type87.TagTitleSubtitleSeparatorType87Snippet
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.ZV3ImageTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetType73
import com.zomato.ui.lib.organisms.snippets.savings.type2.ZSavingSnippetType2
import com.zomato.ui.lib.organisms.snippets.ticket.type2.ZTicketSnippetType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSnippetType4

class SnippetClickListener47(val clickType: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        val clickTarget = target
        when (clickType) {
            // Type 0 hands the clicked view itself to a SnippetClickDispatcher, with no null
            // check.
            0 -> (clickTarget as SnippetClickDispatcher).onClick(v)
            1 -> {
                // Type 1 calls onClick without passing any data.
                val interaction = (clickTarget as TagTitleSubtitleSeparatorType87Snippet).interaction
                if (interaction != null) {
                    interaction.onClick()
                }
            }
            2 -> {
                // Back is pressed only when the fragment is attached to an activity.
                val activity = (clickTarget as HomeListGenericHeaderFragment).activity
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            3 -> {
                val listener = (clickTarget as CollapsibleButtonViewHolder).listener
                if (listener != null) {
                    // Type 3 passes the holder's renderData as read at click time.
                    val renderData = clickTarget.renderData
                    listener.render(renderData)
                }
            }
            4 -> {
                val interaction = (clickTarget as ZV3ImageTextSnippetType2).interaction
                if (interaction != null) {
                    // Sends the snippet's currentData as it is when the click happens.
                    interaction.onSnippetClicked(clickTarget.currentData)
                }
            }
            5 -> {
                val interaction = (clickTarget as ZV3ImageTextSnippetType73).interaction
                if (interaction != null) {
                    interaction.onV3ImageTextSnippetType73Clicked(clickTarget.data)
                }
            }
            6 -> {
                val interaction = (clickTarget as ZSavingSnippetType2).interaction
                if (interaction != null) {
                    // Type 6 forwards the right button's click action, which is null when the data
                    // or the button is missing.
                    val rightButton = clickTarget.data?.rightButton
                    val clickAction = rightButton?.clickAction
                    interaction.onRightButtonClick(clickAction)
                }
            }
            7 -> {
                val interaction = (clickTarget as ZTicketSnippetType2).interaction
                if (interaction != null) {
                    val data = clickTarget.data
                    // Type 7 reads the second bottom button's click action, and any missing link
                    // in that chain yields null.
                    val clickAction = data?.bottomContainer?.button2Data?.clickAction
                    interaction.onActionClicked(clickAction)
                }
            }
            else -> {
                val interaction = (clickTarget as ZVideoSnippetType4).interaction
                if (interaction != null) {
                    val data = clickTarget.snippetData
                    val clickAction = data?.clickAction
                    val id = data?.id
                    interaction.onSecondaryActionClicked(clickAction, id)
                }
            }
        }
    }
}
