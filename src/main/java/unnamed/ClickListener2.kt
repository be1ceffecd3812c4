/*
 * Routes a click to one target chosen by the type number fixed at construction. The target is cast
 * to the class that its kind expects, and the tap is handed to that target's callback,
 * interaction, fragment state or video model. Kinds 1 to 8 each name one class, and every other
 * number is treated as the video rail item. A target that does not match its kind throws a
 * ClassCastException on the first click.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type83.HeaderTitleTagBodyType83Snippet
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.driver.core.files.permissions.PermissionDialogFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type11.ZV3ImageTextSnippetType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ZV3ImageTextSnippetType66
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsRailItem

/**
 * type picks the branch in onClick, and target must be an instance of the class that branch casts
 * to. Neither value can change after construction.
 */
class ClickListener2(
        val type: Int,
        val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            1 -> {
                val title = target as HeaderTitleTagBodyType83Snippet
                var isDisabled = false
                val data = title.snippetData
                if (data != null) {
                    // Only an explicit false disables the body tap. A null snippetData or a null
                    // enabled flag leaves the body clickable.
                    isDisabled = data.enabled == false
                }
                if (!isDisabled) {
                    title.callback?.onBodyDetailsClicked()
                }
            }
            2 -> {
                val fragment = target as ZStoryFragmentType2
                // The tap cancels the story's progress with the flags set the other way round from
                // the other tap area (ClickListener3 kind 1), so the progress end moves the other
                // way; a story opened from the common story fragment is left alone.
                if (!fragment.isFromCommonStoryFragment) {
                    fragment.wasStarted = true
                    fragment.wasResumed = false
                    fragment.progressAnimator?.cancel()
                }
            }
            3 -> {
                val permission = target as PermissionDialogFragment
                // The dialog's listener hears onHide only after dismiss() has been called.
                permission.dismiss()
                permission.listener?.onHide()
            }
            4 -> {
                val banner = target as CrystalHeaderBannerSnippetType1
                val interaction = banner.interaction
                if (interaction != null) {
                    val data = banner.data
                    // The tap is reported whenever an interaction is set, even if banner data is
                    // null; in that case onTap receives null.
                    interaction.onTap(data?.actionItemData)
                }
            }
            5 -> {
                val header = target as SnippetHeaderType2View
                header.interaction?.onHeaderPrimaryTap(header.data)
            }
            6 -> {
                val snippet = target as ZV2ImageTextSnippetType6
                snippet.interaction?.onEvent(snippet.currentData)
            }
            7 -> {
                target as ZV3ImageTextSnippetType11
            }
            8 -> {
                val snippet = target as ZV3ImageTextSnippetType66
                val interaction = snippet.interaction
                if (interaction != null) {
                    // Every step of the chain is null-safe, so a snippet without data or button
                    // data still reports the click, with a null clickAction.
                    val clickAction = snippet.snippetData?.buttonData?.clickAction
                    interaction.onSnippetClicked(clickAction)
                }
            }
            else -> {
                // Any type outside 1 to 8 lands here.
                val item = target as ZVideoSelectiveControlsRailItem
                // A tap on the rail item plays or pauses its video, as its play button does.
                item.videoVM?.playOrPause()
            }
        }
    }

}
