/*
 * Debounced click handler for ZAccordionSnippetType6, built on DebouncedClickListener with 300
 * passed to its constructor.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.accordion.ZAccordionSnippetType6

class DebouncedClickListener3(val _this: ZAccordionSnippetType6) : DebouncedClickListener(300) {
    override fun onDebouncedClick(v: View?) {
        with(_this) {
            getInteraction()
        }
    }
}
