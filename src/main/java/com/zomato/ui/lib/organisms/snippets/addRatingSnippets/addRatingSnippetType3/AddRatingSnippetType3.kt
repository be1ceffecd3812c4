/*
 * Shows a folding list of rating rows. setData picks the row count from isExpanded (every item or
 * none), and updateChildren rebuilds itemsContainer with one AddRatingSnippetType1 per item up to
 * that count. The view-all button shows every item without setting isExpanded, so a later setData
 * with isExpanded not true empties the list and brings the button back.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.AddRatingSnippetType1
import unnamed.DataBindable

/**
 * Vertical list of rating rows (AddRatingSnippetType1) under an arrow that folds and unfolds it,
 * with a view-all row that shows every item and then hides itself.
 */
class AddRatingSnippetType3 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<AddRatingSnippetType3Data> {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var data: AddRatingSnippetType3Data? = null
        private set

    val arrowView: ZIconFontTextView = ZIconFontTextView(ctx)

    private val itemsContainer: LinearLayout = LinearLayout(ctx)

    val viewAllContainer: LinearLayout = LinearLayout(ctx)

    private val viewAllButton: ZButton = ZButton(ctx)

    init {
        orientation = VERTICAL
        itemsContainer.orientation = VERTICAL
        addView(arrowView)
        addView(itemsContainer)
        viewAllContainer.addView(viewAllButton)
        viewAllButton.setOnClickListener {
            // The count is the full item count, or 0 when items is null, so take() returns the
            // whole list.
            showItems(data, data?.items?.size ?: 0)
            viewAllContainer.visibility = View.GONE
        }
        addView(viewAllContainer)
    }

    override fun setData(data: AddRatingSnippetType3Data?) {
        this.data = data
        viewAllButton.text = data?.viewAllConfig?.button?.text
        // The row shows whenever a button is configured, even when isExpanded already shows every
        // item.
        viewAllContainer.visibility = if (data?.viewAllConfig?.button != null) View.VISIBLE else View.GONE
        updateChildren(data, if (data?.isExpanded == true) data.items?.size ?: 0 else 0)
    }

    /** Shows the first count items of data, one rating row each. */
    fun updateChildren(data: AddRatingSnippetType3Data?, count: Int) {
        itemsContainer.removeAllViews()
        // take(count) stops at the list size. Example: count 2 over 5 items builds 2 rows, and
        // count 0 builds none.
        data?.items?.take(count)?.forEach { item ->
            itemsContainer.addView(AddRatingSnippetType1(context).apply { setData(item) })
        }
    }

    fun showItems(data: AddRatingSnippetType3Data?, count: Int) = updateChildren(data, count)
}
