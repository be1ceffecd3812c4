/*
 * A vertical LinearLayout snippet bound to MultiButtonSnippetData. It fills its parent's width,
 * wraps its height, and clears its children on each non-null bind.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import com.calvizo.storeob.R

import unnamed.DataBindable
import unnamed.MultiButtonSnippetData

class ZMultiButtonSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<MultiButtonSnippetData> {

    interface Interaction

    init {
        context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
        context.resources.getDimensionPixelSize(R.dimen.dimen_0)
        // These params are set at construction, so they apply until a parent replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // No interaction is kept; the setter ignores its value.
    var interaction: Interaction?
        get() = null
        set(value) {}

    override fun setData(data: MultiButtonSnippetData?) {
        // Null data returns early, leaving orientation and existing children unchanged.
        data ?: return
        orientation = VERTICAL
        // Every earlier child is dropped on each non-null bind.
        removeAllViews()
    }

}
