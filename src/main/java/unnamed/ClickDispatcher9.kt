/*
 * Routes clicks to one of several snippet views, and kind picks both the cast applied to target
 * and the action taken. If kind does not match target's class, the cast throws ClassCastException
 * when the click happens.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type70.TShirtSizeSelectionType70View
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckboxSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ZImageTextSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.ZV3ImageTextSnippetType29

class ClickDispatcher9(
    private val target: ViewGroup,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val view = target as TShirtSizeSelectionType70View
                val helper = view.interaction
                // Dismisses only when both the interaction and currentData are set; otherwise the
                // click is ignored.
                if (helper != null && view.currentData != null) {
                    helper.onDismiss()
                }
            }
            1 -> {
                val cb = target as CheckboxSnippet
                // Each checkbox is flipped from its own state, so two boxes that start out
                // different stay different.
                cb.checkBox.isChecked = !cb.checkBox.isChecked
                cb.trailingCheckBox.isChecked = !cb.trailingCheckBox.isChecked
            }
            2 -> {
                val title = target as ZImageTextSnippetType9
                title.listener?.onSnippetClicked(title.snippetData)
            }
            3 -> {
                val type29 = target as ZV3ImageTextSnippetType29
                val bottomBtn = type29.snippetData?.bottomContainer?.button2
                // With no button2, both handleAction and the interaction receive null.
                type29.handleAction(bottomBtn?.clickAction)
                type29.interaction?.onButtonClicked(bottomBtn)
            }
            4 -> {
                val type50 = target as ImageTextSnippetType50Cell
                // The new state comes from the shared SoundState flag, not from this cell, and the
                // same value goes to the view and to the interaction.
                val newState = !SoundState.isMuted
                type50.setSoundState(newState)
                type50.interaction?.onSoundStateChanged(type50.snippetData, newState)
            }
            // The else case (a VideoSnippet view's sound toggle) stands in ClickDispatcher9Internals.
        }
    }
}
