/*
 * Holds references to the views of an inflated edit-text layout, looked up once by id when
 * constructed, so callers can reach the input, its container, icons, error text, progress
 * indicator and action containers without repeated lookups.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.calvizo.storeob.R
import com.library.zomato.uikit.views.editText.ZTextInputEditText
import com.library.zomato.uikit.views.editText.ZTextInputLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView

/**
 * The rootview must already contain every id used below; each property is resolved once in the
 * constructor and never re-read afterwards.
 */
class EditTextViewHolder(rootview: ViewGroup) {
    val editText: ZTextInputEditText = rootview.findViewById(R.id.et_final)
    val editTextContainer: ZTextInputLayout = rootview.findViewById(R.id.et_final_container)
    val divider: View = rootview.findViewById(R.id.divider_edit_text_final)
    val iconFont: ZIconFontTextView = rootview.findViewById(R.id.icon_font_edit_text_final)
    val errorText: ZTextView = rootview.findViewById(R.id.tv_nitro_edit_text_error)
    val rightIcon: ImageView = rootview.findViewById(R.id.iv_right_edit_text_final)
    val containerLeft: View = rootview.findViewById(R.id.container_left)
    val iconLeftFont: ZIconFontTextView = rootview.findViewById(R.id.icon_font_left_edit_text_final)
    val progressView: ZProgressView = rootview.findViewById(R.id.progress)
    val containerRightAction: View = rootview.findViewById(R.id.container_right_action)
}
