/*
 * Renders a rounded, outlined card with a title and a vertical run of instruction lines from
 * InstructionsContainerData. setData applies margins from the layout config, paints the fill and
 * stroke, and binds the title. It then rebuilds the instruction rows from scratch, so the view can
 * be rebound again and again. Null data falls back to the default colour for fill and stroke and
 * leaves the list empty.
 */
package com.library.zomato.uikit.snippets.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.InstructionsContainerBinding
import unnamed.ResourceUtils
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsFromLayoutConfig

class InstructionsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<InstructionsContainerData> {

    private val binding =
        InstructionsContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private val defaultBgColor = ResourceUtils.getColor(R.color.sushi_white)
    private val strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2dp)
    /**
     * Eight entries give an x and y radius for each of the four corners. All share one spacing
     * value, so every corner is rounded equally.
     */
    private val cornerRadii =
        ResourceUtils.getDimension(R.dimen.sushi_spacing_base).run {
            floatArrayOf(
                this, this, this, this, this, this, this, this
            )
        }

    init {
        // Makes the card fill its parent's width and wrap its content when placed in a
        // LinearLayout.
        layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: InstructionsContainerData?) {
        binding.root.setMarginsFromLayoutConfig(data?.layoutConfig)

        val bgColor = context.getColorFromData(data?.bgColor) ?: defaultBgColor
        // Stroke also falls back to the default fill colour, so a missing stroke colour gives a
        // border that matches an unset background.
        val strokeColor = context.getColorFromData(data?.strokeColor) ?: defaultBgColor
        binding.background.setBackgroundWithStroke(
            bgColor, cornerRadii, strokeColor, strokeWidth
        )

        binding.title.bindTextDataDefaults(
            ZTextData.Companion.create(34, data?.title)
        )
        binding.instructionsContainer.run {
            // Clears the rows from the previous bind; without this, rebinding would stack old and
            // new instructions.
            removeAllViews()
            data?.instructions?.forEach {
                addView(ZTextView(context).apply {
                    bindTextDataDefaults(ZTextData.Companion.create(24, it))
                })
            }
        }
    }

}
