/*
 * Shows a header strip with text, a list container and a primary button, all taken from one fixed
 * layout. Construction inflates the layout, checks that five child views exist and keeps four of
 * them in a binding. It then sets full-width, wrap-content layout params and default margins.
 * setData resets those views: it binds the header colour and text from null, empties the list and
 * hides the button.
 */
package com.library.zomato.uikit.snippets.type9

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.DataBindable
import unnamed.NoClickActionData
import unnamed.SnippetViewUtils
import unnamed.TitleButtonSelectionType9ViewBinding
import unnamed.ViewBindingUtils
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setMarginsDefaults

class TitleButtonSelectionType9View @JvmOverloads constructor(
    val ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZDrawableConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<NoClickActionData> {

    private val binding: TitleButtonSelectionType9ViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.partner_type_selection_view_snippet_type_9, this)
        // content_layout is only required to be present, it is not kept in the binding
        ViewBindingUtils.findChildViewById(this, R.id.content_layout) as ZDrawableLinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.content_layout))
        // Each lookup throws a NullPointerException naming the missing id, so a layout that lacks
        // any of these views fails during construction.
        val contentList = ViewBindingUtils.findChildViewById(this, R.id.content_list) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.content_list))
        val headerLayout = ViewBindingUtils.findChildViewById(this, R.id.header_layout) as ZDrawableLinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.header_layout))
        val headerText = ViewBindingUtils.findChildViewById(this, R.id.header_text) as ZTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.header_text))
        val primaryButton = ViewBindingUtils.findChildViewById(this, R.id.primary_button) as ZButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.primary_button))
        binding = TitleButtonSelectionType9ViewBinding(this, contentList, headerLayout, headerText, primaryButton)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        setMarginsDefaults(R.dimen.dimen_12, R.dimen.dimen_18, R.dimen.dimen_12)
    }

    override fun setData(data: NoClickActionData?) {
        // A null argument returns before any view changes.
        data ?: return

        // The header colour is applied only when the lookup returns a non-null value. Otherwise
        // the header layout keeps its current colour.
        ctx.getColorFromData(null)?.let { binding.headerLayout.setZColor(it) }
        binding.headerText.bindTextDataDefaults(null)
        // content_list is cleared on every bind, so children left from an earlier bind are
        // removed. Nothing is added back here.
        binding.contentList.removeAllViews()
        SnippetViewUtils.hideView(binding.primaryButton)
    }
}
