package com.zomato.ui.lib.organisms.snippets.imagetext.v2type38

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.DataBindable
import unnamed.ImageViewerClickDispatcher

/**
 * The v2 type 38 image-text snippet: a selectable card. A tap flips its selection, shows or hides
 * the selection overlay and icon, and tells [interaction] (ImageViewerClickDispatcher, case 3).
 */
class ZV2ImageTextSnippetType38 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType38> {

    var data: V2ImageTextSnippetDataType38? = null
        private set

    val selectionOverlay = View(context).apply { setBackgroundColor(Color.argb(80, 0, 0, 0)) }
    val selectionIcon = ImageView(context).apply { setImageResource(android.R.drawable.checkbox_on_background) }

    init {
        addView(selectionOverlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(selectionIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ImageViewerClickDispatcher(3, this))
    }

    override fun setData(data: V2ImageTextSnippetDataType38?) {
        this.data = data
        updateSelection(data)
    }

    /** Shows the overlay and the icon while the data is selected. */
    fun updateSelection(data: V2ImageTextSnippetDataType38?) {
        val visibility = if (data?.isSelected == true) View.VISIBLE else View.GONE
        selectionOverlay.visibility = visibility
        selectionIcon.visibility = visibility
    }

    interface Interaction {
        fun onV2ImageTextType38Clicked(data: V2ImageTextSnippetDataType38?)
    }
}
