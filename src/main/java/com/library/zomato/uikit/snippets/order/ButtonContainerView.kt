/*
 * Renders up to three outlined button containers plus a bottom button from a ButtonContainerData
 * and forwards taps to a ButtonClickListener. Click handlers are wired once in init, while setData
 * may run many times, showing or hiding slots one to three and rebuilding the bottom button from
 * button4. Colors fall back to resource defaults, and the corner radii and stroke width are read
 * once at construction.
 */
package com.library.zomato.uikit.snippets.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ButtonContainerBinding
import unnamed.DataBindable
import unnamed.DimensionUtils
import unnamed.ResourceUtils
import unnamed.TextHelper
import unnamed.getPixelOffset
import unnamed.bindIconFontData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.buildIconText
import unnamed.getColorFromData
import unnamed.getTextViewTypeFromSize
import unnamed.hide
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsFromLayoutConfig
import unnamed.show

class ButtonContainerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val listener: ButtonClickListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ButtonContainerData> {

    /**
     * Callbacks carry no arguments, so a handler learns only which slot was tapped.
     */
    interface ButtonClickListener {
        fun onContainerOneClick()
        fun onContainerTwoClick()
        fun onContainerThreeClick()
        fun onBottomButtonClick()
    }

    private val binding = ButtonContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private var data: ButtonContainerData? = null
    private val strokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
    private val defaultBgColor = ResourceUtils.getColor(R.color.sushi_white)
    /**
     * Eight copies of the 12dp radius, an x and a y value for each of the four corners, give every
     * corner the same rounding.
     */
    private val cornerRadii = ResourceUtils.getDimension(R.dimen.dimen_12dp).let {
        floatArrayOf(it, it, it, it, it, it, it, it)
    }
    private val defaultTextColor = ResourceUtils.getColor(R.color.sushi_grey_900)

    init {
        layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.bottomContainer1.setOnClickListener {
            listener?.onContainerOneClick()
        }

        binding.bottomContainer2.setOnClickListener {
            listener?.onContainerTwoClick()
        }

        binding.bottomContainer3.setOnClickListener {
            listener?.onContainerThreeClick()
        }

        binding.bottomButton.setOnClickListener {
            listener?.onBottomButtonClick()
        }
    }

    private fun applyBottomContainerStyle(container: ZDrawableLinearLayout, item: BottomContainerData) {
        val bgColor = (getColorFromData(context, item.bgColor) ?: defaultBgColor)
        // A missing stroke color falls back to the default fill rather than a border color, so
        // with neither color set both the fill and the 1dp stroke are sushi_white and no border
        // shows.
        val borderColor = (getColorFromData(context, item.strokeColor) ?: defaultBgColor)
        container.setBackgroundWithStroke(
            bgColor = bgColor,
            cornerRadii = cornerRadii,
            strokeColor = borderColor,
            strokeWidth = strokeWidth
        )
    }

    override fun setData(data: ButtonContainerData?) {
        this.data = data

        // Null data returns early and leaves every view as the previous bind left it.
        data ?: return

        binding.root.setMarginsFromLayoutConfig(data.layoutConfig)

        // Each of the first three slots is shown and restyled when present and hidden when absent,
        // so rebinding with fewer buttons clears stale ones.
        data.button1?.let {
            binding.bottomContainer1.show()
            applyBottomContainerStyle(binding.bottomContainer1, it)
            binding.llTitle1.apply {
                bindTextDataDefaults(ZTextData.create(26, it.title))
                compoundDrawablePadding = DimensionUtils.applyDimension(1, 8).toInt()
            }
            binding.llIcon1.apply {
                bindIconFontData(ZIconData.create(it.icon))
            }
        } ?: binding.bottomContainer1.hide()

        data.button2?.let {
            binding.bottomContainer2.show()
            applyBottomContainerStyle(binding.bottomContainer2, it)
            binding.llTitle2.apply {
                bindTextDataDefaults(ZTextData.create(26, it.title))
                compoundDrawablePadding = DimensionUtils.applyDimension(1, 8).toInt()
            }
            binding.llIcon2.apply {
                bindIconFontData(ZIconData.create(it.icon))
            }
        } ?: binding.bottomContainer2.hide()

        data.button3?.let {
            binding.bottomContainer3.show()
            applyBottomContainerStyle(binding.bottomContainer3, it)
            binding.llTitle3.apply {
                bindTextDataDefaults(ZTextData.create(26, it.title))
                compoundDrawablePadding = DimensionUtils.applyDimension(1, 8).toInt()
            }
            binding.llIcon3.apply {
                bindIconFontData(ZIconData.create(it.icon))
            }
        } ?: binding.bottomContainer3.hide()

        // This is a plain let, not ?.let, so the block runs even when button4 is null; code is
        // then null and the else branch binds a null title.
        data.button4?.title?.prefixIcon?.code.let { code ->
            if (code != null) {
                binding.bottomButton.show()
                binding.bottomButton.apply {
                    setTextColor(getColorFromData(context, data.button4?.title?.color) ?: defaultTextColor)
                    text =
                        buildIconText(
                            context = context,
                            iconCode = code,
                            text = data.button4?.title?.text.orEmpty(),
                            iconOffset = getPixelOffset(context, R.dimen.dimen_16dp),
                            textColor = getColorFromData(context, data.button4?.title?.color) ?: defaultTextColor,
                            iconFontColor = getColorFromData(context, data.button4?.title?.prefixIcon?.color),
                        )
                    // Reads button4 through the field set at the start of setData, which holds the
                    // same object as data; with no font size it falls back to type 23, the same
                    // type the markdown branch uses.
                    setTextViewType(this@ButtonContainerView.data?.button4?.title?.font?.getTextViewTypeFromSize() ?: 23)
                }
            } else {
                // Without an icon code the title is bound as markdown text instead of an icon
                // span.
                binding.bottomButton.bindMarkdownTextDefaults(ZTextData.create(23, data.button4?.title))
            }
        }

        // The bottom button's background is set on every bind, even without button4, when it falls
        // back to the default color; unlike the containers it gets no stroke.
        val bottomBgColor = data.button4?.bgColor
        val bgColor = getColorFromData(context, bottomBgColor) ?: defaultBgColor
        binding.bottomButton.setBackgroundWithCornerRadii(
            bgColor = bgColor,
            cornerRadii = cornerRadii,
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
