/*
 * Lays its children out top to bottom with no check logic of its own;
 * SushiCheckableStripRadioGroup adds that on top.
 */
package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A vertical group of checkable strips. */
open class SushiCheckableStripGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
