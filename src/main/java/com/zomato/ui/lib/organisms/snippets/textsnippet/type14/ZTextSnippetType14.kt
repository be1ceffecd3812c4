/*
 * Shows one title in a frame padded by the base spacing on every side. setData binds the data's
 * title through ZTextData.create and keeps no reference to the data itself, so the view has
 * nothing to hand out on a tap.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type14

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindTextDataDefaults

/**
 * Text snippet type 14: its title.
 */
class ZTextSnippetType14 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType14Data> {

    private val titleView = ZTextView(context)

    init {
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(side, side, side, side)
        addView(titleView)
    }

    override fun setData(data: TextSnippetType14Data?) {
        // Null data is not skipped here: a null title still goes through ZTextData.create and the
        // binder.
        titleView.bindTextDataDefaults(ZTextData.create(24, data?.titleData))
    }
}
