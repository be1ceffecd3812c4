/*
 * SushiButton subclass whose constructors default the style attribute to buttonStyle and always
 * pass 0 as the style resource.
 */
package com.library.zomato.uikit.base.ui.view

import android.content.Context
import android.util.AttributeSet
import com.razorpay.R
import com.zomato.sushilib.atoms.buttons.SushiButton

class ZButton @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStyle
) : SushiButton(ctx, attrs, defStyleAttr, 0)
