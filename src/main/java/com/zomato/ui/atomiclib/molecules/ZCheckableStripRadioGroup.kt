/*
 * Exposes SushiCheckableStripRadioGroup under this package, passing the constructor arguments
 * straight through and adding no behavior.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripRadioGroup

class ZCheckableStripRadioGroup @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet?,
    defStyleAttr: Int = 0,
) :
    SushiCheckableStripRadioGroup(ctx, set, defStyleAttr)
