/*
 * One click listener class serves six snippet views. The type fixed at construction picks the
 * class that target is cast to and the callback that runs. The casts are unchecked, so a null
 * target, or one that does not match its type, throws on the first click. Each callback is reached
 * through a nullable interaction or activity, so a view with none attached ignores the click.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ZV2ImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.ZV2ImageTextSnippetType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.ZV3ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4

class SnippetActionClickListener(private val type: Int,
                                 private val target: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as TagTitleSubtitleContentFooterType18).run {
                    interaction?.onNegativeButtonClicked()
                }
            }
            1 -> {
                (target as ZStoriesParentFragment).run {
                    // A fragment that is not attached has a null activity, so the click does
                    // nothing.
                    activity?.finish()
                }
            }
            2 -> {
                (target as ZCheckboxType5Snippet).run {
                    // The checkbox toggles only when it has a click action and is not disabled; a
                    // null isDisabled counts as enabled.
                    if (data?.topContainerData?.checkBoxData?.clickActionData != null && data?.topContainerData?.checkBoxData?.isDisabled != true) {
                        checkBox.toggle()
                    } else if (data?.topContainerData?.checkBoxData?.isDisabled == true) {
                        // A disabled checkbox sends its own click action to the bottom container
                        // callback, or the top container's action when its own is null. An enabled
                        // checkbox without a click action does nothing.
                        interaction?.onBottomContainerClick(data?.topContainerData?.checkBoxData?.clickActionData ?: data?.topContainerData?.clickAction)
                    }
                }
            }
            3 -> {
                (target as ZV2ImageTextSnippetType1).run {
                    interaction?.onImageTextDataChanged(snippetData)
                }
            }
            4 -> (target as ZV2ImageTextSnippetType52).run {
                callback?.onItemClick(currentData?.clickAction)
            }
            5 -> (target as ZV3ImageTextSnippetType59).run {
                interaction?.onV3ImageTextSnippetType59Clicked(currentData)
            }

            else -> {
                // Types outside 0 to 5 land here and only cast target, so a target that is not a
                // TextSnippetType4 still throws.
                target as TextSnippetType4
            }
        }
    }
}
