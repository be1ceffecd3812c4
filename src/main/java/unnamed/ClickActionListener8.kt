/*
 * Dispatches a click to one of two views chosen by caseId: 0 treats target as a
 * TitleSubtitleRightButtonType64View and forwards to its interaction's onCancel, and any other
 * value treats target as an AccordionSnippetType7VH and runs its toggle sequence. The accordion
 * path flips the snippet's expanded flag first, then sends click tracking, notifies the
 * interaction, and rotates the right icon and animates the left container from the flipped flag,
 * so every later step depends on that first change.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type64.TitleSubtitleRightButtonType64View
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7VH

/**
 * caseId must agree with target's real type, and the accordion path also needs a non-null
 * clickTrackingData that is an IconData; otherwise the click throws a ClassCastException or
 * NullPointerException.
 */
class ClickActionListener8(val target: ViewGroup, val clickTrackingData: BaseTrackingData?, val caseId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                val titleSubtitleRightButtonType64View = target as TitleSubtitleRightButtonType64View
                val interaction = titleSubtitleRightButtonType64View.interaction
                if (interaction != null) {
                    interaction.onCancel()
                }
            }
            else -> {
                val accordionSnippetType7VH = target as AccordionSnippetType7VH
                val trackingData = clickTrackingData!! as IconData
                val accordionSnippetDataType7 = accordionSnippetType7VH.snippetData
                if (accordionSnippetDataType7 != null) {
                    // The flag is toggled before anything reads it. For example, expanded false
                    // becomes true here, and the rotate and animate calls below both receive true.
                    accordionSnippetDataType7.expanded = !accordionSnippetDataType7.expanded
                }
                if (!trackingData.disableClickTracking()) {
                    TrackingEventSender.trackClick(trackingData)
                }
                val accordionInteraction = accordionSnippetType7VH.interaction
                if (accordionInteraction != null) {
                    accordionInteraction.onAccordionType7Clicked(accordionSnippetType7VH.snippetData)
                }
                val it = accordionSnippetType7VH.rightIconView
                if (it != null) {
                    val accordionSnippetDataType72 = accordionSnippetType7VH.snippetData
                    // A null snippetData counts as collapsed, so the icon is rotated with false.
                    val z = accordionSnippetDataType72 != null && accordionSnippetDataType72.expanded
                    TimelineBinder.rotateRightIcon(it, z)
                }
                val accordionSnippetDataType73 = accordionSnippetType7VH.snippetData
                accordionSnippetType7VH.animateLeftContainer(
                    if (accordionSnippetDataType73 != null) accordionSnippetDataType73.expanded else false
                )
                accordionSnippetType7VH.setExpanded(true)
            }
        }
    }
}
