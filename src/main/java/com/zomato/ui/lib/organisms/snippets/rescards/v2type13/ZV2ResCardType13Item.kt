/*
 * Builds its three children in code, in a fixed order: image over icon over title. Every setData
 * rebinds all three, so a null item or a null field reaches each binding helper as null instead of
 * being skipped.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import unnamed.ZInfoItemData
import unnamed.bindImageVisibility
import unnamed.setIconData

/** One info item of ZV2ResCardType13: an image or icon above its title, centred. */
class ZV2ResCardType13Item @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val image = ZRoundedImageView(context)
    private val icon = StaticIconView(context)
    private val title = ZTextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Only the image gets a fixed square size, taken from sushi_spacing_extra. The icon and
        // the title keep the default LayoutParams.
        val size = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        addView(image, LayoutParams(size, size))
        addView(icon)
        addView(title)
    }

    fun setData(data: ZInfoItemData?) {
        image.bindImageVisibility(data?.imageData)
        icon.setIconData(data?.iconData)
        title.setTextData(data?.titleData)
    }
}
