package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Handles clicks for two kinds of snippets, chosen by kind. Kind 0 asks the image-title snippet's
 * listener to retry, and any other kind asks the text snippet's listener to bind the clicked title
 * view with the snippet data. Nothing happens when the listener is missing.
 */
class SnippetClickListener39(val holder: DataBindable<*>, val payload: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
    0 -> {
        val imageTitleView = holder as ImageTitleSnippetType22View
        val data = payload as ImageTitleSnippetType22Data
        val i = ImageTitleSnippetType22View.defaultValue
        val userInteractionListener = imageTitleView.interactionListener
        if (userInteractionListener != null) {
            userInteractionListener.onRetry2()
        }
    }
    else -> {
        val textSnippetHolder = holder as ZTextSnippetViewHolder
        val titleView = payload as ZTextView
        ZTextSnippetViewHolder.DEFAULT_FLAGS
        val listener = textSnippetHolder.listener
        if (listener != null) {
            listener.bindTitle(titleView, textSnippetHolder.snippetData)
        }
    }
        }
    }
}
