/*
 * Sends each click to one of ten branches chosen by kind, casting the target to the type that
 * branch expects. Kind 0 runs a no-argument function. Kind 2 toggles mute on an onboarding video.
 * Most other kinds forward the view's data to its optional interaction. Any kind other than 0 to 8
 * falls through to the rescard branch. A target whose type does not match its kind throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.search.viewholders.AutoSuggestFooterView
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.ZAccordionSnippetType11
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayout2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.ZV2ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.ZV2ImageTextSnippetType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.ZV3ImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12

/**
 * Click listener shared by several snippets; [kind] selects the handling for [target].
 */
class SnippetClickListener31(
    val kind: Int,
    val target: Any?
) : View.OnClickListener {


    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as Function0<Unit>).invoke()
            }
            1 -> {
                // The footer view takes no action on click
                target as AutoSuggestFooterView
            }
            2 -> {
                (target as OBVideoFragment).apply {
                    // Flips the flag in place. If the config or the flag is null, the result stays
                    // null and reads as false below, so the unmuted branch runs.
                    onboardingData?.videoConfigData?.videoFlag =
                        onboardingData?.videoConfigData?.videoFlag?.not()

                    val isVideoFlagta = onboardingData?.videoConfigData?.videoFlag ?: false
                    // True after the flip means muted: a fixed white icon is shown and the volume
                    // drops to 0. False restores the configured mute icon and full volume 1.
                    if (isVideoFlagta) {
                        videoPageTracker.trackVideoClick("MUTE_ICON_CLICK")
                        binding.iconMute.bindIconFontData(
                            ZIconData.create(
                            IconData(
                                code = "ea03",
                                color =
                                ColorData("white")
                            ))
                        )
                        videoPlayer?.setVolume(0f)
                    } else {
                        videoPageTracker.trackVideoClick("UN_MUTE_ICON_CLICK")
                        binding.iconMute.bindIconFontData(
                            ZIconData.create(onboardingData?.videoConfigData?.iconMute)
                        )
                        videoPlayer?.setVolume(1f)
                    }
                }
            }
            3 -> {
                val accordion = target as ZAccordionSnippetType11
                accordion.toggleExpanded(accordion)
            }
            4 -> {
                (target as CrystalVideoSnippetType1).animateControls(true, true)
            }
            5 -> {
                target as ZTagLayout2
                // The tag's data is passed as it stands; if the interaction is null, the click is
                // dropped.
                target.interaction?.onTagClick(target.data)
            }
            6 -> {
                val v2ImageTextSnippetType33 = target as ZV2ImageTextSnippetType33
                // Nothing is sent when the snippet has no data or no interaction.
                v2ImageTextSnippetType33.data?.let {
                    v2ImageTextSnippetType33.interaction?.onInteraction(it)
                }
            }
            7 -> {
                target as ZV2ImageTextSnippetType77
                // snippetData is passed even when null; only a missing interaction drops the
                // click.
                target.interaction?.onSnippetClicked(target.snippetData)
            }
            8 -> {
                target as ZV3ImageTextSnippetType38
                // currentData is forwarded as it stands, and only a missing interaction drops the
                // click.
                target.interaction?.onDataClicked(target.currentData)
            }

            else -> {
                val zV2ResCardType12 = target as ZV2ResCardType12
                // Only the top container's click action is forwarded. A card with no data, no top
                // container or no action ignores the click.
                zV2ResCardType12.data?.topContainer?.clickAction?.let {
                    zV2ResCardType12.interaction?.onActionClick(it)
                }
            }
        }
    }
}
