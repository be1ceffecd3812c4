/*
 * Builds a row with a header and a text input. The constructor inflates a layout into this view
 * and resolves its children into a binding. setData then styles the container from the delegate,
 * gives the header default text data, and resets the input's hint and input type. setData relies
 * on the binding the init block creates, and the init block throws if any child is missing.
 */
package com.library.zomato.uikit.snippets.type47

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import unnamed.AndroidUtils
import unnamed.BlankItemDelegate
import unnamed.DataBindable
import unnamed.SnippetViewUtils
import unnamed.TitleEditTextBinding
import unnamed.bindTextDataDefaults

class TagTitleEditTextType47View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZDrawableConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<BlankItemDelegate> {

    val viewBinding: TitleEditTextBinding
    val textWatcher: TextWatcher? = null

    init {
        LayoutInflater.from(context).inflate(
            R.layout.title_edit_text_type_16,
            this
        )
        // Bind the inflated children; a missing one fails with that id's resource name
        viewBinding = run {
            // Holds the id being looked up, so the exception below names the first child that was
            // not found; each child that is found moves it on to the next id.
            var missingId = R.id.name_input
            val nameInput: ZTextInputField? = AndroidUtils.findChildViewById<ZTextInputField>(this, R.id.name_input)
            if (nameInput != null) {
                missingId = R.id.tv_header
                val tvHeader: ZTextView? = AndroidUtils.findChildViewById<ZTextView>(this, R.id.tv_header)
                if (tvHeader != null) {
                    missingId = R.id.view_separator
                    val viewSeparator: View? = AndroidUtils.findChildViewById<View>(this, R.id.view_separator)
                    if (viewSeparator != null) {
                        // The separator is only checked for presence; the binding receives this
                        // root, the input and the header.
                        return@run TitleEditTextBinding(this, nameInput, tvHeader)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    override fun setData(data: BlankItemDelegate?) {
        SnippetViewUtils.applyDrawableStyle(this, data)

        // The header gets ZTextData.create with a fixed type argument and no TextData, so its
        // content comes only from what the defaults supply.
        viewBinding.tvHeader.bindTextDataDefaults(ZTextData.create(26, null))

        viewBinding.nameInput.apply {
            // Clearing the hint and setting plain text input on every bind keeps values set by an
            // earlier bind from carrying over.
            setHint(null)
            setInputType(InputType.TYPE_CLASS_TEXT)
            this@TagTitleEditTextType47View.textWatcher?.let { setTextWatcher(it) }
        }
    }

}
