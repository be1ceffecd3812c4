/*
 * Makes a tapped tag the only selected pill in its snippet, restyles every pill, clears and shows
 * or hides the input field, and reports the choice to the snippet's listener. Tapping the tag that
 * is already selected does nothing.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Tag
import com.zomato.ui.lib.utils.hideKeyboard

class PillTagClickListener(
    private val pillData: PillSnippetType2Tag,
    private val pillSnippet: PillSnippetType2,
    private val textView: StaticTextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (pillData.isSelected == true) {
            return
        }
        // Tags and pill views are matched by index, so the container's children must be in the
        // same order as data.tags; every tag whose id equals the tapped tag's id becomes selected.
        pillSnippet.data?.tags?.forEachIndexed { index, tagData ->
            if (tagData.id == pillData.id) {
                tagData.isSelected = true
                pillSnippet.stylePill(pillSnippet.pillsContainer.getChildAt(index), tagData)
            } else {
                tagData.isSelected = false
                pillSnippet.stylePill(pillSnippet.pillsContainer.getChildAt(index), tagData)
            }
        }

        textView.hideKeyboard(textView.context)
        pillSnippet.inputField.editText.setText("")
        if (pillData.showsInput() == true) {
            pillSnippet.inputField.visibility = View.VISIBLE
        } else {
            pillSnippet.inputField.visibility = View.GONE
        }
        pillSnippet.data?.selectedPillId = pillData.id
        pillSnippet.data?.inputText = ""
        pillSnippet.listener?.onPillSnippetType2TagClicked(pillSnippet.data, pillData)
    }
}
