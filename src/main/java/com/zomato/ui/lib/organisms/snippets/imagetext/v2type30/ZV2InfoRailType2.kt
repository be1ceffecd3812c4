/*
 * Shows a rail inside a FrameLayout whose inflated layout holds a LinearLayout container. Binding
 * non-null data paints that container with a rounded background, clears its children and sets its
 * weight sum to 1; a null bind changes nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type30

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.InfoRailInteraction
import unnamed.InfoRailType2Items
import unnamed.ViewUtils

class ZV2InfoRailType2 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?= null, defStyle: Int = 0,
    val interaction: InfoRailInteraction? = null
) : FrameLayout(context, attributeSet, defStyle), DataBindable<InfoRailType2Items> {

    var layoutInflater:LayoutInflater ?=null

    init {
        View.inflate(context, R.layout.layout_info_rail_type2, this)
    }

    private val rootContainer = findViewById<LinearLayout>(R.id.root_container)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutInflater = LayoutInflater.from(context)
    }

    override fun setData(data: InfoRailType2Items?) {

            data?.let {

                // The color lookup gets no data, so the background is sushi_white whenever that
                // lookup yields null.
                val bgColor = ViewUtils.getColorFromData(context, null)?: ColorUtils.getColor(context,R.color.sushi_white)
                val radius = resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
                ViewUtils.setBackgroundRounded(radius, bgColor, rootContainer)

                // Clears earlier children so each bind starts from an empty container.
                rootContainer.removeAllViews()
                // Child layout weights are then shared out of a total of 1.
                rootContainer.weightSum = 1.0f

            }
    }
}
