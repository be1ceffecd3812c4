/*
 * Draws up to three side-by-side buttons from TextButtonSnippetType5Data and reports taps through
 * the optional Interaction. The constructor inflates the layout and builds the binding once, so
 * setData can run again when a view holder is reused. setData reads item and weight slots 0, 1 and
 * 2 for the three buttons. A button is hidden when its item is missing, and the separator before
 * button two or three shows only with that button. bindButton styles one button and forwards its
 * clicks.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.DataBindable
import unnamed.LayoutTextButtonSnippetType5Binding
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setButtonIconTextDefaults

class ZTextButtonSnippetType5 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<TextButtonSnippetType5Data> {

    /**
     * Receives the tapped button's clickAction, which may be null when the button data has none.
     */
    interface Interaction {
        fun onActionClicked(actionItemData: ActionItemData?)
    }

    private val binding: LayoutTextButtonSnippetType5Binding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_text_button_snippet_type_5, this)
        // Look up the inflated child views; the first one missing is reported by its resource name
        binding = run {
            var missingId = R.id.button1
            val button1 = ViewBindings.findChildViewById(this, R.id.button1) as ZButton?
            if (button1 != null) {
                missingId = R.id.button2
                val button2 = ViewBindings.findChildViewById(this, R.id.button2) as ZButton?
                if (button2 != null) {
                    missingId = R.id.button3
                    val button3 = ViewBindings.findChildViewById(this, R.id.button3) as ZButton?
                    if (button3 != null) {
                        missingId = R.id.separator1
                        val separator1 = ViewBindings.findChildViewById(this, R.id.separator1) as View?
                        if (separator1 != null) {
                            missingId = R.id.separator2
                            val separator2 = ViewBindings.findChildViewById(this, R.id.separator2) as View?
                            if (separator2 != null) {
                                missingId = R.id.top_separator
                                if ((ViewBindings.findChildViewById(this, R.id.top_separator) as View?) != null) {
                                    // top_separator must exist for the binding to be built, but it
                                    // is not handed to the binding, so setData never changes its
                                    // visibility.
                                    return@run LayoutTextButtonSnippetType5Binding(this, button1, button2, button3, separator1, separator2)
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first null lookup, when missingId holds that view's ID; a layout
            // lacking button2 reports button2 even if later views are missing too.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    /**
     * Null data hides the button with GONE. Otherwise the button is made visible and restyled from
     * data on every call, so a reused view is rebound each time.
     */
    fun bindButton(button : ZButton, data : ButtonData?) {
        if (data != null) {
            button.visibility = View.VISIBLE
            button.setButtonData(data)
            button.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_macro)
            // Missing text becomes an empty string, and a null text colour from getColorFromData
            // falls back to sushi_black. The single icon colour comes only from the prefix icon
            // and falls back to themeColor500.
            button.setButtonIconTextDefaults(
                text = data.text ?: "",
                textColor = getColorFromData(
                    context, data.color
                ) ?: ContextCompat.getColor(context, R.color.sushi_black),
                rightIconCode = data.suffixIcon?.code,
                leftIconCode = data.prefixIcon?.code,
                textSize = context.getPixelOffset(R.dimen.sushi_textsize_300).toFloat(),
                iconColors = intArrayOf(
                    context?.resolveColorData(data.prefixIcon?.color)
                        ?: context.resolveThemeColor(R.attr.themeColor500),
                ),
                iconSizes = floatArrayOf(context.getPixelOffset(R.dimen.sushi_textsize_500).toFloat())
            )
            // Replaces any earlier listener; with no interaction, a tap does nothing.
            button.setOnClickListener {
                interaction?.onActionClicked(data.clickAction)
            }
        } else {
            button.visibility = View.GONE
        }
    }

    override fun setData(data: TextButtonSnippetType5Data?) {
        // Null data returns before any view is touched, so the snippet keeps whatever it last
        // showed.
        if(data == null) return

        val button1 = binding.button1
        bindButton(button1, data.buttonLayoutData?.items?.let { getItemOrNull(DEFAULT_VALUE, it) })

        // Button two and separator1 go together: an item at index 1 shows both and binds the
        // button, while a missing item or a null list hides both.
        data.buttonLayoutData?.items?.let { getItemOrNull(1, it) }?.let {
            binding.separator1.visibility = View.VISIBLE
            bindButton(binding.button2,it)
        } ?: run {
            binding.separator1.visibility = View.GONE
            binding.button2.visibility = View.GONE
        }

        data.buttonLayoutData?.items?.let { getItemOrNull(2, it) }?.let {
            binding.separator2.visibility = View.VISIBLE
            bindButton(binding.button3,it)
        } ?: run {
            binding.separator2.visibility = View.GONE
            binding.button3.visibility = View.GONE
        }

        val layoutParams1 = button1.layoutParams as LayoutParams
        // Weights fall back per slot to 0.5, 0.25 and 0.25, so weights [0.6] gives 0.6, 0.25 and
        // 0.25. Reassigning layoutParams applies the change, and weights are set even for hidden
        // buttons.
        layoutParams1.horizontalWeight =  data.buttonLayoutData?.weights?.let { getItemOrNull(DEFAULT_VALUE, it) } ?: 0.5f
        button1.layoutParams = layoutParams1

        val layoutParams2 = binding.button2.layoutParams as LayoutParams
        layoutParams2.horizontalWeight =  data.buttonLayoutData?.weights?.let { getItemOrNull(1, it) } ?: 0.25f
        binding.button2.layoutParams = layoutParams2

        val layoutParams3 = binding.button3.layoutParams as LayoutParams
        layoutParams3.horizontalWeight =  data.buttonLayoutData?.weights?.let { getItemOrNull(2, it) } ?: 0.25f
        binding.button3.layoutParams = layoutParams3

    }

    companion object{
        /**
         * Index of the first button item and the first weight.
         */
        const val DEFAULT_VALUE = 0
    }
}
