/*
 * Toggles a type-4 multiline snippet's right container between masked and unmasked states on each
 * click. The stored state string decides the direction. The first child of superChildView gets the
 * matching title, the clicked view, if it is a ZButton, gets the matching button, and the state is
 * flipped so the next click reverses it. When a logger exists, each click also calls onLoading and
 * reports the button data of the state being left.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data.RightContainer

class MultilineTextClickListener(
    private val rightContainerData: RightContainer,
    private val snippetView: MultilineTextSnippetType4,
    private val superChildView: LinearLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The comparison is case-sensitive; any state other than the masked keyword takes the else
        // branch and switches to masked.
        if (rightContainerData.state.equals(snippetView.maskedKeyword, false)) {
            // Switch to the selected state
            EventLoggerUtils.logger?.let {
                it.onLoading()
                TrackingEventSender.instance.reportFailure(rightContainerData.maskedStateData?.buttonData, null)
            }
            (superChildView.getChildAt(0) as? ZTextView)
                ?.bindMarkdownTextDefaults(
                    ZTextData.create(
                        22,
                        rightContainerData.unmaskedStateData?.titleData
                    )
                )
            (v as? ZButton)?.setData(
                rightContainerData.unmaskedStateData?.buttonData,
                R.dimen.dimen_0
            )
            // The state is kept on the data object, not the view, so it stays with the data when
            // it is bound again.
            rightContainerData.state = snippetView.unmaskedKeyword
        } else {
            // Switch back to the default state
            EventLoggerUtils.logger?.let {
                it.onLoading()
                TrackingEventSender.instance.reportFailure(rightContainerData.unmaskedStateData?.buttonData, null)
            }
            (superChildView.getChildAt(0) as? ZTextView)
                ?.bindMarkdownTextDefaults(
                    ZTextData.create(
                        22,
                        rightContainerData.maskedStateData?.titleData
                    )
                )
            (v as? ZButton)?.setData(
                rightContainerData.maskedStateData?.buttonData,
                R.dimen.dimen_0
            )
            rightContainerData.state = snippetView.maskedKeyword
        }
    }
}
