/*
 * One click listener shared by several snippet types. An integer picks the branch and the second
 * argument is cast to the matching snippet, so the two must be paired or the cast throws
 * ClassCastException. The branches play an audio animation, flip a toggle and report the action,
 * forward a title click, only cast, or report a new view pager selection.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.v2type6.V2AudioViewSnippetType6
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.snackbar.type1.SnackbarSnippetType1
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerItemViewHolder

/**
 * permitionGivenMess selects branches 1 to 4, and any other value falls to the view pager branch;
 * singleLiveEvent holds the snippet or view holder acted on.
 */
class SwitchClickListener2(private val permitionGivenMess: Int, private val singleLiveEvent: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.permitionGivenMess) {
            1 -> {
                val v2AudioViewSnippetType6 = this.singleLiveEvent as V2AudioViewSnippetType6
                // Starts the animation only when data exists and autoPlay is false, so a click
                // only starts manual play audio.
                if (v2AudioViewSnippetType6.data != null && !v2AudioViewSnippetType6.data?.autoPlay!!) {
                    v2AudioViewSnippetType6.binding.animationView.playAnimation()
                }
            }
            2 -> {
                val zActionSnippetType4 = this.singleLiveEvent as ZActionSnippetType4
                val toggleData: ToggleButtonData? = zActionSnippetType4.currentData?.toggleData
                if (toggleData != null) {
                    val toggleData2: ToggleButtonData? = zActionSnippetType4.currentData?.toggleData
                    // Inverts the selection: the same currentData is read twice, so true becomes
                    // false and false becomes true.
                    toggleData.isSelected = toggleData2 != null && !toggleData2.isSelected
                }
                // The interaction is notified even when there is no toggle data.
                zActionSnippetType4.interaction?.onItemAction(zActionSnippetType4, zActionSnippetType4.currentData)
            }
            3 -> {
                val zV2ImageTextSnippetType14 = this.singleLiveEvent as ZV2ImageTextSnippetType14
                zV2ImageTextSnippetType14.interaction?.onTitleClick(zV2ImageTextSnippetType14.data)
            }
            4 -> {
                // Only the cast runs; the click has no other effect.
                this.singleLiveEvent as SnackbarSnippetType1
            }
            else -> {
                val viewPagerItemViewHolder = this.singleLiveEvent as ViewPagerItemViewHolder
                val snippetData = viewPagerItemViewHolder.selectedData
                // Exits when nothing is selected or the selected item's id already equals
                // selectedId, so the listener only hears about a change of selection.
                if (snippetData == null || viewPagerItemViewHolder.selectedId == snippetData?.id) {
                    return
                }
                val viewPagerInteractionListener = viewPagerItemViewHolder.listener
                if (viewPagerInteractionListener != null) {
                    viewPagerInteractionListener.onItemSelected(snippetData)
                }
            }
        }
    }
}
