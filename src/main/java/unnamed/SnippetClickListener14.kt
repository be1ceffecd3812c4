/*
 * One click listener shared by several snippet types. The action value decides how target is cast
 * and which behavior runs, so a mismatched pair throws ClassCastException on click. Actions 0 to 3
 * expand content, forward the click or trigger an interaction, and any other value only performs
 * the SnackbarSnippetType3 cast.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.ZV3ImageTextSnippetType30
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

class SnippetClickListener14(
    val target: ViewGroup,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (target as CrystalSnippetType5).apply {
                    // The current data is marked expanded before the subtitles refresh, so the
                    // update sees the new state; with no data, only the refresh runs.
                    val horizontalListData = currentData
                    if (horizontalListData != null) {
                        horizontalListData.isExpanded = true
                    }
                    updateVerticalSubtitles()
                }
            }
            1 -> {
                (target as ZV2ImageTextSnippetType65).apply {
                    // Passes the current click action and data, both null when no data is bound;
                    // nothing happens without an interaction.
                    interaction?.onImageTextSnippetType65Action(
                        currentData?.clickAction,
                        currentData
                    )
                }
            }
            2 -> {
                (target as ZV3ImageTextSnippetType30).apply {
                    val snippetDataType30 = currentData
                    if (snippetDataType30 != null) {
                        interaction?.onSubtitleClicked(snippetDataType30)
                    }
                }
            }
            3 -> {
                (target as ZRadioSnippetType9).apply {
                    triggerInteraction()
                }
            }
            else -> {
                // Only verifies the target type; no action is taken
                target as SnackbarSnippetType3
            }
        }
    }
}
