package com.zomato.ui.lib.organisms.snippets.imagetext.v3type11

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Image-text snippet v3 type 11. Nothing binds data to it; its shared click listener
 * (ClickListener2, kind 7) takes a tap on it and does nothing.
 */
class ZV3ImageTextSnippetType11 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
