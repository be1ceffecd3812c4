/*
 * Lays out a horizontal row with an icon, a title and subtitle stacked in a column that takes the
 * leftover width, and a checkbox at the end, then fills it from a ZCheckBox3Data. The child views
 * are created and positioned once in init. setData only rebinds content, checked state, the change
 * listener and enabled styling, so the same instance can be bound again and again. A tap anywhere
 * on the row toggles the checkbox.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.checkbox.ZCheckBox3Data
import unnamed.CheckedChangeListener3
import unnamed.DataBindable
import unnamed.bindIconData
import unnamed.bindTextDataDefaults
import unnamed.resolveColor
import unnamed.resolveThemeColor

class ZCheckBoxType2Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    DataBindable<ZCheckBox3Data> {
    private val iconView = ZIconFontTextView(context)
    private val titleView = ZTextView(context)
    private val subTitleView = ZTextView(context)
    val checkBox = ZCheckBox(context)
    /**
     * Resolved once in init and applied to both text views whenever the bound data is disabled.
     */
    private val disabledTextColor: Int

    init {
        val spacingMicro =
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        val textContainer = LinearLayout(context)
        context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
        val iconMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_10)
        disabledTextColor = context.resolveColor(R.color.sushi_grey_600)
        context.resolveColor(R.color.sushi_grey_300)
        context.resolveThemeColor(R.attr.themeColor500)

        orientation = HORIZONTAL
        textContainer.orientation = VERTICAL

        addView(iconView)
        iconView.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            rightMargin = iconMargin
        }

        addView(textContainer)
        // Zero width with weight 1 makes the text column take all remaining width, which keeps the
        // checkbox at the right edge.
        textContainer.layoutParams = LayoutParams(0, WRAP_CONTENT, 1f)

        textContainer.addView(titleView)
        titleView.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        textContainer.addView(subTitleView)
        subTitleView.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = spacingMicro
        }

        addView(checkBox)
        checkBox.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }

        // Clearing both minimums lets the checkbox be measured from its content alone.
        checkBox.minHeight = 0
        checkBox.minWidth = 0

        // Toggling goes through the checkbox, so the listener attached in setData reports row taps
        // as well.
        setOnClickListener { checkBox.toggle() }
    }

    override fun setData(data: ZCheckBox3Data?) {
        // Null data leaves whatever was bound before in place.
        data ?: return

        iconView.bindIconData(data.leftIcon)
        titleView.bindTextDataDefaults(data.titleData)
        subTitleView.bindTextDataDefaults(data.subTitleData)

        // The listener is detached before the checked state is restored from data, so that restore
        // is not reported as a change. A new listener tied to this data is attached afterwards.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = data.isChecked
        checkBox.setOnCheckedChangeListener(CheckedChangeListener3(data, this))

        // Both branches set every flag and color, because a reused view would otherwise keep the
        // previous item's disabled look. Disabling the row too stops row taps from toggling the
        // checkbox.
        if (data.isDisabled) {
            checkBox.isEnabled = false
            isEnabled = false
            titleView.setTextColor(disabledTextColor)
            subTitleView.setTextColor(disabledTextColor)
        } else {
            checkBox.isEnabled = true
            isEnabled = true
            titleView.setTextColor(data.titleData.getTextColor(context))
            subTitleView.setTextColor(data.subTitleData.getTextColor(context))
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    var interaction: Interaction?
        get() = null
        set(value) {}

    interface Interaction
}
