/*
 * Draws a bordered strip with a left title, a right title and a subtitle from StripContainerData.
 * Each setData call applies margins, builds a uniformly rounded background with stroke, and binds
 * all three texts, so a recycled view is fully overwritten. Colours default to transparent, so
 * missing colour data leaves no visible fill or border.
 */
package com.library.zomato.uikit.snippets.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.StripContainerBinding
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsFromLayoutConfig

class StripContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), DataBindable<StripContainerData> {

    private val binding =
        StripContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private val defaultBgColor = ResourceUtils.getColor(R.color.transparent)
    private val strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    private val cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
    init {
        // Fills the parent's width and wraps its content when placed inside a LinearLayout.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: StripContainerData?) {

        binding.root.setMarginsFromLayoutConfig(data?.layoutConfig)
        // Reads bgColorData, the "bg_color" field, rather than the bgColor provider property.
        val bgColor = context.getColorFromData(data?.bgColorData) ?: defaultBgColor
        val strokeColor = context.getColorFromData(data?.strokeColor) ?: defaultBgColor

        // Eight equal values set the x and y radii for all four corners. The array is rebuilt on
        // every bind.
        binding.background.setBackgroundWithStroke(
            bgColor, floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            ), strokeColor, strokeWidth
        )

        binding.tvTitle.bindTextDataDefaults(
            ZTextData.Companion.create(34, data?.title)
        )
        binding.tvRightTitle.bindTextDataDefaults(
            ZTextData.Companion.create(34, data?.rightTitle)
        )
        binding.tvSubtitle.bindTextDataDefaults(
            ZTextData.Companion.create(23, data?.subtitle)
        )
    }
}
