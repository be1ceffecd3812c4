/*
 * Ties the loading state of a multi-selection dropdown's interaction to the search field's focus:
 * gaining focus turns loading on and losing it turns it off. Nothing happens while the snippet has
 * no interaction.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet

public class DropdownSearchFocusListener(public val snippet: MultiSelectionDropdownSearchSnippet) : View.OnFocusChangeListener {
    public override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val interaction: ActionSnippetInteraction? = snippet.interaction;
        if (interaction != null) {
            interaction.setLoading(hasFocus);
        }
    }
}
