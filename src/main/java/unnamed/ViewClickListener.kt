/*
 * Handles clicks for several snippet views and CameraActivity, picking the branch by `kind` and
 * casting `target` to that branch's type. Most branches read the snippet's current data and pass
 * it to its interaction callback. Kind 1 has no branch, so it falls to the last case like any
 * value above 8, where the target must be a ResSnippetType10View.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import com.library.zomato.uikit.snippets.type5.TitleSubtitleSelectableSnippetView
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.ZRadioButtonSnippetType5
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type25.ZV2ImageTextSnippetType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

class ViewClickListener(view: KeyEvent.Callback?, kind: Int) : View.OnClickListener {

    val kind: Int = kind
    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it, which lets one
     * listener hold either a snippet view or CameraActivity.
     */
    val target: KeyEvent.Callback? = view
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val titleSubtitleSelectableSnippetView =
                    target as TitleSubtitleSelectableSnippetView
                val onSelectableItemInteraction2: SelectionCallback? =
                    titleSubtitleSelectableSnippetView.onSelectableItemInteraction
                if (onSelectableItemInteraction2 != null) {
                    // The selection callback receives the data even when it is null.
                    onSelectableItemInteraction2.onSelectionChanged(titleSubtitleSelectableSnippetView.data)
                }
                val data2 = titleSubtitleSelectableSnippetView.data
                // Only data with a non-null sortId also triggers onReset2, on the same callback
                // and after onSelectionChanged.
                if (data2 != null) {
                    val sortId = data2.sortId
                    if (sortId != null) {
                        val onSelectableItemInteraction3: SelectionCallback? =
                            titleSubtitleSelectableSnippetView.onSelectableItemInteraction
                        if (onSelectableItemInteraction3 != null) {
                            onSelectableItemInteraction3.onReset2()
                        }
                    }
                }
            }
            2 -> (target as CameraActivity).onBackPressed()
            // Performing a click on the radio button runs that button's own click handling instead
            // of repeating it here.
            3 -> (target as ZRadioButtonSnippetType5).radioButton
                .performClick()
            4 -> {
                val snippet = target as CrystalSnippetV2Type2
                snippet.currentData
            }
            5 -> {
                val snippet = target as ZImageTextSnippetType33
                // Without current data the close callback is not called.
                val data3 = snippet.currentData ?: return
                val interaction: ImageTextClickHandler? = snippet.interaction
                if (interaction != null) {
                    interaction.onCloseClick(data3)
                }
            }
            6 -> {
                target as ZV2ImageTextSnippetType25
            }
            7 -> (target as ZV2ImageTextSnippetType72).onBottomButtonClicked()
            8 -> {
                val snippet = target as ZV3ImageTextSnippetType34
                snippet.interaction?.onDismiss(snippet.currentData)
            }
            else -> {
                val resSnippetView = target as ResSnippetType10View
                (resSnippetView.interaction as? ResSnippetType10View.ActionListener)?.onActionClick(
                    resSnippetView.snippetData?.bottomButton?.clickAction
                )
            }
        }
    }
}
