package com.zomato.ui.lib.organisms.snippets.imagetext.type20

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Image-text snippet type 20. Nothing binds data to it; its shared click listener
 * (ActionClickDispatcher, kind 4) takes a tap on it and does nothing.
 */
class ZImageTextSnippetType20 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
