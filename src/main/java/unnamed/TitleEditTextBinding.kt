/*
 * Holds the two child views of the type-47 snippet, a header text and a text input field, beside
 * the snippet root.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type47.TagTitleEditTextType47View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/**
 * Binding of R.layout.title_edit_text_type_16, with the views that TagTitleEditTextType47View reads.
 */
class TitleEditTextBinding(
    @JvmField val rootView: TagTitleEditTextType47View,
    @JvmField val nameInput: ZTextInputField,
    @JvmField val tvHeader: ZTextView,
) : ViewBinding {
    /**
     * Typed as the snippet view, so no cast is needed.
     */
    override fun getRoot(): TagTitleEditTextType47View = rootView
}
