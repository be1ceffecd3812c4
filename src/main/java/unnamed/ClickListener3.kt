/*
 * Routes a click to one of eight behaviours chosen by `kind`, casting `target` to the type that
 * branch expects, so a mismatched kind and target throws ClassCastException only when the click
 * happens. Each branch reads the target's current data at click time and passes it to the target's
 * interaction callback, or stops and releases video playback. Any `kind` outside 1 to 8 falls to
 * the last branch, which treats the target as ZVideoSelectiveControlsType1 and clears its player.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.driver.core.files.permissions.PermissionDialogFragment
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.ZV3ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ZV3ImageTextSnippetType66
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1

class ClickListener3(kind: Int, target: Any?) : View.OnClickListener {
    val kind: Int = kind
    val target: Any? = target
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val storyFragment = target as ZStoryFragmentType2
                // Everything below is skipped when the fragment is flagged as coming from the
                // common story fragment, so that click does nothing there.
                if (!storyFragment.isFromCommonStoryFragment) {
                    storyFragment.wasResumed = true
                    storyFragment.wasStarted = false
                    storyFragment.progressAnimator?.cancel()
                    val logger = EventLoggerUtils.logger
                    // Tracking runs only when a logger exists, and onLoading is called on it
                    // first.
                    if (logger != null) {
                        logger.onLoading()
                        // If the controls, player helper or playback info is missing, var3 falls
                        // back to 0L. var7 uses toString on a nullable value, so with no controls
                        // it is the text "null", not an empty value.
                        val pairArr = arrayOf(
                            Pair(
                                "var3",
                                (storyFragment.videoControls?.playerHelper?.getLatestPlaybackInfo()?.resumePosition
                                    ?: 0L)
                            ),
                            Pair(
                                "var7",
                                (storyFragment.videoControls?.currentPosition())
                                    .toString()
                            )
                        )
                        TrackingEventSender.trackWithType(
                            storyFragment.storyData,
                            "tap3",
                            MapUtils.toMap(*pairArr)
                        )
                    }
                    // The controls stop observing the fragment's lifecycle before onDestroy runs on
                    // them.
                    val nonContainerVideoAllControlsType1VM = storyFragment.videoControls
                    if (nonContainerVideoAllControlsType1VM != null) {
                        storyFragment.lifecycle.removeObserver(nonContainerVideoAllControlsType1VM)
                    }
                    nonContainerVideoAllControlsType1VM?.onDestroy()
                    storyFragment.progressAnimator?.pause()
                }
            }
            2 -> {
                val fragment = target as PermissionDialogFragment
                fragment.binding
                fragment.listener?.onHide()
            }
            3 -> {
                val snippet = target as CrystalHeaderBannerSnippetType1
                // No action is resolved when there is no interaction.
                val actionCallback: ActionItemCallback4? = snippet.interaction
                if (actionCallback != null) {
                    val data: CrystalHeaderBannerDataType1? = snippet.data
                    // The icon's click action wins. If there is none, the banner's actionItemData
                    // is used, and with no data at all the callback gets null.
                    actionCallback.onTap(
                        data?.iconData?.clickAction
                            ?: (if (data != null) data.actionItemData else null)
                    )
                }
            }
            4 -> {
                val headerView = target as SnippetHeaderType2View
                headerView.interaction?.onHeaderPrimaryTap(headerView.data)
            }
            5 -> {
                val carouselGalleryView = target as CarouselGalleryView
                val data2 = carouselGalleryView.data
                // The click ends silently when there is no bottom-right tag.
                val bottomRightTagData =
                    data2?.bottomRightTagData ?: return
                // The interaction is read through get(). A null result also ends the click before
                // the callback.
                val reference =
                    carouselGalleryView.interaction?.get() ?: return
                reference.onTagClicked(
                    bottomRightTagData.clickAction,
                    carouselGalleryView.data,
                    bottomRightTagData
                )
            }
            6 -> {
                val snippet = target as ZV3ImageTextSnippetType15
                snippet.interaction?.onV3ImageTextSnippetType15Clicked(snippet.currentData)
            }
            7 -> {
                val snippet = target as ZV3ImageTextSnippetType66
                snippet.interaction?.onSnippetClicked(
                    snippet.snippetData?.rightIcon?.clickAction
                )
            }
            8 -> {
                val otpFieldSnippetType1 = target as OtpFieldSnippetType1
                // Any missing link in this chain leaves the action null. onActionClicked is still
                // called with null as long as an interaction exists.
                val otpSnippetData = otpFieldSnippetType1.snippetData?.getOtpSnippetData()
                val actionItemData = otpSnippetData?.getButtonData()?.clickAction
                val otpFieldInteraction = otpFieldSnippetType1.interaction
                otpFieldInteraction?.onActionClicked(
                    actionItemData,
                    otpFieldSnippetType1.apiCallActionListener
                )
            }
            else -> (target as ZVideoSelectiveControlsType1).videoVM?.clearPlayer()
        }
    }
}
