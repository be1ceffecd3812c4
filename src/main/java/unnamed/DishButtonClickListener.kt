package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57

/**
 * The dish button click of a ZV3ImageTextSnippetType57: the snippet reports it and marks the
 * button as selected (handleDishButtonClick).
 */
class DishButtonClickListener(val snippet: ZV3ImageTextSnippetType57) : View.OnClickListener {
    override fun onClick(v: View?) {
        snippet.handleDishButtonClick()
    }
}
