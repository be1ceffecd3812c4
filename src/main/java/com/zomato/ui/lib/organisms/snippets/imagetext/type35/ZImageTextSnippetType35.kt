package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ImageTextType35Listener
import unnamed.SnippetClickListener36
import unnamed.bindTextDataDefaults

/**
 * Image-text snippet type 35: its title; a tap tells the interaction which snippet was selected.
 * A disabled snippet takes no tap; while dimmed, its children other than the title are faded.
 */
class ZImageTextSnippetType35 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType35Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType35> {

    val titleView = ZTextView(context)
    var data: ImageTextSnippetDataType35? = null
        private set
    var isDimmed: Boolean = false

    init {
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(side, side, side, side)
        addView(titleView)
    }

    override fun setData(data: ImageTextSnippetDataType35?) {
        this.data = data
        data ?: return
        titleView.bindTextDataDefaults(ZTextData.create(24, data.titleData))
        isClickable = data.isDisabled != true
        setOnClickListener(SnippetClickListener36(2, this, data))
    }

    /** Sets [alpha] on every child but the title, which stays readable. */
    fun setAlphaExcluding(alpha: Float) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== titleView) child.alpha = alpha
        }
    }
}
