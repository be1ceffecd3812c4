/*
 * Routes one click to one of several snippet, screen or fragment targets, chosen by an integer
 * kind fixed at construction. The single onClick casts target to the class that kind expects and
 * calls that target's own handler, so type and target must be passed as a matching pair; a
 * mismatch throws ClassCastException only when the click happens, not when the listener is built.
 * The clicked view v is never read.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ZImageTextSnippetType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.ZV2TitleSubtitleSnippetType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.ZV2ImageTextSnippetType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.ZV3ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20

class GenericClickListener(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Most branches reach their handler through a safe call, so a null interaction, listener
        // or checkbox quietly turns the click into a no-op.
        when (type) {
            1 -> (target as TagTitleSubtitleContentFooterType18).run {
                interaction?.onImageLeftTextClicked()
            }
            2 -> (target as BaseGenericFormActivity).run {
                // Flips the current state: unchecked becomes checked and checked becomes
                // unchecked.
                checkBox?.run { isChecked = !isChecked }
            }
            3 -> (target as ZStoriesParentFragment).run {
                activity?.finish()
            }
            4 -> (target as FaceSelfieFragment).run {
                // When binding or the camera view is null, null is passed to the analytics call in
                // place of the toggle result.
                analytics.trackSwitchCamera(binding?.selfieCameraView?.toggleCamera())
            }
            5 -> (target as ZCheckboxType5Snippet).run {
                interaction?.onTopContainerClick(
                    data?.topContainerData?.clickAction
                )
            }
            // Kind 6 only performs the cast, so a wrong target still throws here even though
            // nothing else runs.
            6 -> (target as StickyHeaderView).run {}
            7 -> (target as ZImageTextSnippetType18).run {
                interaction?.onTitleClicked(snippetData)
            }
            8 -> (target as ZV2TitleSubtitleSnippetType84).run {
                listener?.onSnippetClicked(data)
            }
            9 -> (target as ZV2ImageTextSnippetType52).run {
                // Runs whatever click listener the snippet view has registered on itself, if any.
                callOnClick()
            }
            10 -> (target as ZV3ImageTextSnippetType53).run {
                // The interaction is read once into a local, so the reference that passed the null
                // check is the one called.
                val listener = interaction
                if (listener != null) {
                    listener.onV3ImageTextSnippetType53Clicked(currentData)
                }
            }
            11 -> (target as ZV3ImageTextSnippetType59).run {
                val listener = interaction
                if (listener != null) {
                    listener.onV3ImageTextSnippetType59Clicked(currentData)
                }
            }
            else -> (target as TextSnippetType20).run {
                // Default branch: kind 0, 12 or any other unmatched value lands here and must come
                // with a TextSnippetType20 target.
                interaction?.handleClickAction(data?.clickAction)
            }
        }
    }
}
