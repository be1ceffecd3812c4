/*
 * Routes a click to one of several snippet types, chosen by the integer action given at
 * construction. Each branch casts the target to the type that action expects. It then tracks the
 * click, calls that snippet's interaction callback, or changes view state. A mismatched action and
 * target throws ClassCastException at click time, and a null interaction or listener is skipped
 * without error.
 */
package unnamed

import android.view.View

import com.zomato.ui.atomiclib.snippets.radiobutton.type3.ZRadioButtonSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ZImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.ZV2ImageTextSnippetType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetViewHolder
import com.zomato.ui.lib.snippets.PhoneNumberEditView

/**
 * Actions 0 to 5 have their own branches. Any other value, including a negative one, casts the
 * target to PhoneNumberEditView.
 */
class ClickRouter2(val target: BindableSnippet<*>, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val binded = target as ZRadioButtonSnippetType3
                TrackingEventSender.trackClick(binded.data)
            }
            1 -> {
                val binded = target as InteractiveSnippetType2
                val i = binded.interaction
                if (i != null) {
                    i.onSnippetClicked(binded.data)
                }
            }
            2 -> {
                val binded = target as ZImageTextSnippetType32
                TrackingEventSender.trackClick(binded.currentData?.bottomRightButton)
                val i = binded.interaction
                if (i != null) {
                    i.onTitleClick(binded.currentData)
                }
            }
            3 -> {
                val binded = target as ZV2ImageTextSnippetType23
                // A null snippetData or imageData counts as not expandable, so the click goes to
                // tracking and selection instead.
                val shouldExpand = binded.snippetData?.imageData?.shouldExpand ?: false
                if (shouldExpand) {
                    val isExpanded = binded.snippetData?.imageData?.isExpanded ?: false
                    // For example, an isExpanded of false becomes true, so expandImage runs. An
                    // isExpanded of true becomes false, so collapseImage runs.
                    val value = !isExpanded
                    val data = binded.snippetData?.imageData
                    if (data != null) {
                        data.isExpanded = value
                    }
                    if (value == true) {
                        binded.expandImage(false)
                    } else {
                        binded.collapseImage(false)
                    }
                } else {
                    // Tracking needs a registered tracker, but the selection callback below runs
                    // either way.
                    TrackingEventSender.trackClick(binded.snippetData)
                    val i = binded.interaction
                    if (i != null) {
                        i.onSelectionChanged(binded.snippetData, false)
                    }
                }
            }
            4 -> {
                val binded = target as ZV3ImageTextSnippetType34
                val i = binded.interaction
                if (i != null) {
                    i.onRetry(binded.currentData)
                }
            }
            5 -> {
                val binded = target as TipsSnippetViewHolder
                // Flips the save-tip checkbox directly. This branch calls no interaction callback.
                binded.saveTipCheckBox.isChecked = binded.saveTipCheckBox.isChecked.not()
            }
            else -> {
                val binded = target as PhoneNumberEditView
                val i = binded.listener
                if (i != null) {
                    i.onDataChanged(binded.data)
                }
            }
        }
    }
}
