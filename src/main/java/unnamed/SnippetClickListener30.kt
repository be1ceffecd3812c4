package unnamed

import android.animation.ObjectAnimator
import android.view.KeyEvent
import android.view.View
import com.library.zomato.uikit.snippets.type4.IconTitleContentButtonsSnippetType4View
import com.zomato.ui.atomiclib.snippets.radiobutton.type2.ZRadioButtonSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ZImageTextSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34ExpandCollapseConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.inforail.type5.ZInfoRailType5

class SnippetClickListener30(
    val target: KeyEvent.Callback,
    val kind: Int,
) : View.OnClickListener  {
    override fun onClick(v: View?) {
        // kind 1 has no branch and falls into else, so target must then be a ZInfoRailType5.
        when (kind) {
            0 -> {
                // This snippet type does nothing on click.
                target as IconTitleContentButtonsSnippetType4View
            }
            // Only ever checks the button; a second click does not uncheck it.
            2 -> {
                (target as ZRadioButtonSnippetType2).radioButton.setChecked(true)
            }
            3 -> {
                val snippet = target as InteractiveSnippetType1
                // Tracking runs before the interaction callback and is skipped when no tracker is
                // available.
                if (TrackingEventSender.getTracker() != null) {
                    TrackingEventSender.trackClick(snippet.snippetData)
                }
                snippet.interactionListener?.onTossClicked()
            }
            4 -> {
                val snippet = target as ZImageTextSnippetType3
                snippet.interaction?.onSnippetClicked(snippet.data)
            }
            5 -> {
                // Toggles the expanded state, rotating the arrow and showing or hiding the container.
                val snippet = target as ZV3ImageTextSnippetType34
                val data = snippet.currentData
                if (data != null) {
                    // A null isCollapsed counts as expanded, so the first click sets it to true.
                    data.isCollapsed = data.isCollapsed != true
                }
                val config: V3ImageTextSnippetType34ExpandCollapseConfig? =
                    snippet.currentData?.expandCollapseConfig
                val container = snippet.mainContainer
                if (config != null) {
                    // The state is read after the toggle: collapsed turns the arrow from 180 to 0
                    // and hides the container; expanded turns it from 0 to 180 and shows the
                    // container.
                    val toRotation = if (snippet.currentData?.isCollapsed == true) 0.0f else 180.0f
                    val fromRotation = if (snippet.currentData?.isCollapsed == true) 180.0f else 0.0f
                    val animator = ObjectAnimator.ofFloat(snippet.topContainerRightIcon, View.ROTATION, fromRotation, toRotation)
                    // Duration is 100 ms.
                    animator?.setDuration(100L)
                    animator?.start()
                    container.visibility = if (snippet.currentData?.isCollapsed == true) View.GONE else View.VISIBLE
                } else {
                    // Without a config the container is always shown, whatever the state.
                    container.visibility = View.VISIBLE
                }
                // Runs on both paths, after visibility is set.
                snippet.updateExpandCollapseText()
            }
            else -> {
                val snippet = target as ZInfoRailType5
                snippet.interaction?.onInfoRailType5Clicked(snippet.currentData)
                // Button tracking happens only when a tracker is registered.
                if (TrackingEventSender.getTracker() != null) {
                    TrackingEventSender.trackClick(snippet.currentData?.buttonData)
                }
            }
        }
    }

}
