/*
 * Click listener tied to one button of a type 4 icon-title snippet view, keeping references to
 * that view and the button's data.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type4.IconTitleContentButtonsSnippetType4View

class IconTitleButtonClickListener(
    private val snippetView: IconTitleContentButtonsSnippetType4View,
    private val buttonData: ButtonData2,
    snippetData: IconTitleContentButtonsSnippetType4Data
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The click is not acted upon.
    }
}
