/*
 * One click listener shared by several snippet views, where clickType picks how target is cast and
 * which interaction callback fires. Types 0 to 9 each map to one fixed view class, and any other
 * value maps to an image-text view holder. A target of the wrong class throws ClassCastException.
 * Most branches read a click action from the target's data and pass it to the target's
 * interaction, and do nothing when that interaction is null. Types 0 and 8 first notify a registry
 * logger and report a button. Type 7 toggles sound only for videos marked as having audio. Type 1
 * moves focus into a dropdown's search field.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ZImageTextSnippetType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.ZV3ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.ZV3ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultiLineTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.ZTextButtonSnippetType6
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2

class SnippetClickListener19(val clickType: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Fetched on every click, but only types 0 and 8 use it.
        val analytics = TrackingEventSender.instance
        when (clickType) {
            0 -> {
                val this_ = target as AccordionSnippetType8View
                val logger = EventLoggerUtils.logger
                // Reporting runs only when a logger is registered. The bottom button callback
                // below runs either way, and gets a null action when the data or button is
                // missing.
                if (logger != null) {
                    logger.onLoading()
                    // The safe cast passes null when the bottom button is not a TrackableItem.
                    analytics.reportFailure(this_.data?.bottomButton as? TrackableItem)
                }
                val interaction = this_.interaction
                interaction?.onBottomButtonClicked(
                    this_.data?.bottomButton?.clickAction
                )
            }
            1 -> {
                val this_ = target as MultiSelectionDropdownSearchSnippet
                this_.editTextLayout?.editText?.requestFocus()
                val editText = this_.editTextLayout?.editText

                if (editText != null) {
                    // The cursor goes to the end of the text, e.g. selection 5 for "pizza".
                    editText.setSelection(this_.editTextLayout?.editText?.length() ?: 0)
                }
            }
            2 -> {
                val this_ = target as ImageTextSnippetType11View
                val interaction = this_.interaction
                if (interaction != null) {
                    interaction.setImageTextData(this_.snippetData)
                }
            }
            3 -> {
                // This type only casts, so no callback fires, but a target of the wrong class
                // still throws.
                target as ZImageTextSnippetType47
            }
            4 -> {
                val this_ = target as ZV3ImageTextSnippetType10
                val interaction = this_.interaction

                if (interaction != null) {
                    interaction.onActionItemClick(
                        this_.data?.rightContainerData?.button?.clickAction
                    )
                }
            }
            5 -> {
                val this_ = target as ZV3ImageTextSnippetType44
                val interaction = this_.interaction

                if (interaction != null) {
                    interaction.onSnippetClicked(this_.data?.clickAction)
                }
            }
            6 -> {
                val this_ = target as MultiLineTextSnippetType10
                val interaction = this_.interaction

                if (interaction != null) {
                    interaction.onActionItemClick(
                        this_.currentData?.tagData?.clickAction
                    )
                }
            }
            7 -> {
                val this_ = target as VideoSnippetView
                // Stays false unless the data is EmptySnippetData2 whose video config has hasAudio
                // exactly 1. A null or any other value leaves the click without effect.
                var audio = false
                val data = this_.currentData
                val videoData = (data as? EmptySnippetData2)?.videoData
                if (videoData != null) {
                    val config = videoData.snippetVideoConfig
                    if (config != null) {
                        val hasAudio = config.hasAudio
                        if (hasAudio != null && hasAudio == 1) {
                            audio = true
                        }
                    }
                }
                if (audio) {
                    val enabled = SoundState.enabled
                    // The new state is the inverse of the global SoundState flag, not a per-view
                    // value. For example, enabled true leads to setSoundState(false), and the
                    // interaction is told false.
                    val newValue = !enabled
                    this_.setSoundState(newValue)
                    val interaction = this_.interaction
                    interaction?.onSoundToggled(this_.currentData, newValue)
                }
            }
            8 -> {
                val this_ = target as ZTextButtonSnippetType6
                val logger = TrackingRegistry.logger
                if (logger != null) {
                    logger.onLoading()
                    analytics.reportFailure(this_.data?.bottomContainer?.leftButtonData as? TrackableItem)
                }
                val interaction = this_.interaction
                if (interaction != null) {
                    val clickAction =
                        this_.data?.bottomContainer?.leftButtonData?.clickAction
                    interaction.onActionItemClicked(clickAction)
                }
            }
            9 -> {
                val this_ = target as ZVideoTextSnippetType2
                val interaction = this_.interactionListener
                if (interaction != null) {
                    this_.snippetData?.trackingDataList
                    this_.snippetData?.cleverTapTrackingDataList
                    interaction.onVideoTracked()
                }
                // The tracking callback fires before the button action, and both are skipped when
                // no listener is set.
                val interaction2 = this_.interactionListener
                if (interaction2 != null) {
                    val buttonData = this_.snippetData?.button
                    interaction2.onActionClicked(buttonData?.clickAction)
                }
            }
            else -> {
                // Catches every clickType outside 0 to 9 and passes the holder's bound item to
                // onSecondaryAction.
                val this_ = target as ImageTextType30Delegate2.ImageTextType30ViewHolder
                val interaction = this_.interaction
                if (interaction != null) {
                    interaction.onSecondaryAction(
                        this_.boundItem
                    )
                }
            }
        }
    }
}
