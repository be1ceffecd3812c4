/*
 * A two-button tab switch: clicking either button selects it, deselects the other and reports
 * position 0 for the left or 1 for the right to the TabInteraction, if one is set. setData resets
 * the selection to the left button without calling the listener and rebinds both labels with null
 * text data.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.*

class ZTvSwitch @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<EmptyItem> {

    var interaction: TabInteraction? = null
    val leftButton: ZTextView
    val rightButton: ZTextView

    companion object {
        /**
         * Position reported by the left button; the right button reports this value plus one.
         */
        const val INITIAL_POSITION = 0
    }

    init {
        inflate(context, R.layout.layout_tv_switch, this)

        leftButton = findViewById(R.id.left_button)
        rightButton = findViewById(R.id.right_button)

        leftButton?.setOnClickListener {
            leftButton.isSelected = true
            rightButton.isSelected = false
            interaction?.onTabSelected(INITIAL_POSITION)
        }

        rightButton?.setOnClickListener {
            leftButton.isSelected = false
            rightButton.isSelected = true
            interaction?.onTabSelected(INITIAL_POSITION + 1)
        }
    }

    interface TabInteraction {
        fun onTabSelected(position: Int)
    }

    // Same effect as assigning interaction directly; passing null stops click callbacks while the
    // buttons still toggle their selection.
    fun setZTvSwitchInteraction(tabInteraction: TabInteraction?) {
        interaction = tabInteraction
    }

    override fun setData(item: EmptyItem?) {
        leftButton.isSelected = true
        rightButton.isSelected = false
        leftButton.setTextData(ZTextData.create(23, null))
        rightButton.setTextData(ZTextData.create(23, null))
    }
}
