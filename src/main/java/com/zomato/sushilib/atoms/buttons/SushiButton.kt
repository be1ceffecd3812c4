package com.zomato.sushilib.atoms.buttons

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The design kit's button: Material's button, styled by the given style attribute. */
open class SushiButton @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
    @Suppress("UNUSED_PARAMETER") defStyleRes: Int = 0
) : MaterialButton(ctx, attrs, defStyleAttr)
