/*
 * Renders a TooltipDataType4 as a markdown title, a vertical list of radio-button rows and one
 * bottom button. Views are inflated and padded once in the constructor. Each setData call clears
 * the row container and rebuilds every row from the data, so rows never pile up across calls. Both
 * the radio button and its row get a RadioItemClickListener built from this snippet, the item and
 * 1, so a tap on either reaches the same kind of handler. The bottom button is rebound on every
 * call with a listener built from 2, this view and the current data.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4
import unnamed.BottomButtonClickListener
import unnamed.ContextColors
import unnamed.DataBindable
import unnamed.RadioItemClickListener
import unnamed.SnippetInteraction
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.resolveThemeColor

class TooltipType4Snippet : ConstraintLayout, DataBindable<com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4> {
    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.tooltip_type_4_snippet, this, true)

        titleView = findViewById(com.razorpay.R.id.title)
        bottomButton = findViewById(R.id.bottom_button)
        containerLayout = findViewById(R.id.container_layout)

        // The same macro spacing is read once per side, giving the container and, below, the
        // bottom button equal padding on all four sides.
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        )

        bottomButton.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        )

    }

    val titleView: ZTextView
    val bottomButton: ZButton
    val containerLayout: LinearLayout

    fun setInteraction(interaction: SnippetInteraction?) {
        // do nothing
    }

    override fun setData(type: TooltipDataType4?) {
        // Null data returns before anything is cleared, so the previous title, button and rows
        // stay on screen.
        type ?: return

        // Clearing first keeps the row count equal to the current item count, for example 3 items
        // give 3 rows even after an earlier call with 5.
        containerLayout.removeAllViews()

        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 23,
                textData = type.title,
                defaultTextColorAttr = android.R.attr.textColorSecondary
            )
        )

        ZButton.bindButtonData(bottomButton, type.bottomButton)
        bottomButton.setOnClickListener(BottomButtonClickListener(2, this, type))

        val radioButtonItems = type.radioButtonItems
        // A null list leaves the container empty after the clear above.
        radioButtonItems?.forEach { item ->
            val row = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The bottom margin spaces consecutive rows, and the last row gets one too.
                    bottomMargin = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                }
                orientation = LinearLayout.HORIZONTAL
            }
            val radioButton = RadioButton(context).apply {
                // Every radio button gets the same id, so an id lookup inside the container finds
                // only one of them.
                id = R.id.radio_button
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // State order pairs with the colour order below: index 0 matches unchecked, index
                // 1 matches checked.
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )

                setOnClickListener(RadioItemClickListener(this@TooltipType4Snippet, item, 1))

                // When the item has no checkbox colour, the tint list is set to null instead of a
                // custom tint.
                buttonTintList = item.checkBox?.bgColor?.let {
                    val colors = intArrayOf(
                        ContextColors.getColor(context, R.color.z_color_button_grey),
                        getColorFromData(context, it) ?: resolveThemeColor(context, R.attr.themeColor500)
                    )
                    ColorStateList(states, colors)
                }

                // Only an explicit true checks the button, so a null isSelected reads as
                // unchecked.
                isChecked = (item.isSelected == true)
            }

            val radioText = ZTextView(context).apply {
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Plain text binding here, unlike the markdown binding used for the title.
                bindTextDataDefaults(
                    ZTextData.create(
                        defaultType = 23,
                        textData = item.title,
                        defaultTextColorAttr = android.R.attr.textColorSecondary
                    )
                )
            }

            row.addView(radioButton)
            row.addView(radioText)

            // The lambda has no receiver, so this is the snippet, matching the listener on the
            // radio button.
            row.setOnClickListener(RadioItemClickListener(this, item, 1))

            // Add row to parent container
            containerLayout.addView(row)
        }

    }

}
