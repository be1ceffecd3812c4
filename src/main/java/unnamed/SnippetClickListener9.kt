package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type1.ImageTitleRightIconSnippetType1

class SnippetClickListener9(val host: ActionResult, val snippet: ImageTitleRightIconSnippetType1) :
    View.OnClickListener {
    override fun onClick(v: View?) {
      // onDismiss fires only when host has a non-null rightIcon.
      host.rightIcon?.let {
          snippet.actionCallbacks?.onDismiss()
      }
    }
}
