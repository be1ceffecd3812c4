package com.zomato.ui.lib.organisms.snippets.tagViews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * A tag: a row (rootLayout) holding a prefix icon and the tag text in tagInnerView, with a
 * subtitle line under it. Callers style and fill each part themselves.
 */
class ZUniversalTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val rootLayout: LinearLayout? = LinearLayout(context)
    val prefixIconView: ZTextView? = ZTextView(context)
    val tagInnerView: LinearLayout? = LinearLayout(context)
    val tagTextView: ZTextView? = ZTextView(context)
    val subtitleView: ZTextView = ZTextView(context)

    init {
        orientation = VERTICAL
        rootLayout?.orientation = HORIZONTAL
        rootLayout?.gravity = Gravity.CENTER_VERTICAL
        tagInnerView?.addView(tagTextView)
        rootLayout?.addView(prefixIconView)
        rootLayout?.addView(tagInnerView)
        addView(rootLayout)
        addView(subtitleView)
    }
}
