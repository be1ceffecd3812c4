/*
 * Shows two date choices side by side, each a title with a button below it, on a rounded white
 * card with a grey border. The layout is inflated once in init. Init also wires each button's
 * click to a handler built from this view and an integer: 2 for the first button, 1 for the
 * second. setData stores the data, applies its layout padding, then binds the first and second
 * entries of the date info list to the two slots. Any further entries are ignored.
 */
package com.zomato.ui.lib.data.dates

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ClickDispatcher13
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.SnippetClickHandler7
import unnamed.SnippetInteraction
import unnamed.bindMarkdownTextDefaults
import unnamed.getItemOrNull
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault

class DatePickerType1  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0):
    LinearLayout(context, attrs, defStyle, 0), DataBindable<DatePickerType1Data> {

    companion object {
        /**
         * This is the index of the first entry, and the second slot uses DEFAULT_VALUE + 1. The
         * same + 1 is also the isActionDisabled value that turns a button off.
         */
        private const val DEFAULT_VALUE = 0
    }

    private val firstTitle : ZTextView
    private val secondTitle : ZTextView
    private val firstButton : ZButton
    private val secondButton : ZButton

    init {
        val view =  View.inflate(context, R.layout.layout_date_picker_snippet_type_1, this)
        firstTitle = view.findViewById(R.id.title1)
        secondTitle = view.findViewById(R.id.title2)
        firstButton = view.findViewById(R.id.button1)
        secondButton = view.findViewById(R.id.button2)
        firstButton.setOnClickListener(SnippetClickHandler7(2, this))
        secondButton.setOnClickListener(ClickDispatcher13(this, DEFAULT_VALUE + 1))
        orientation = HORIZONTAL
    }

    @JvmField
    var data: DatePickerType1Data? = null

    var interaction: SnippetInteraction?
        get() = null
        set(value) {}

    override fun setData(data: DatePickerType1Data?) {
        this.data = data
        // The field is updated even when data is null, but in that case the views keep whatever
        // was bound before.
        data ?:return
        this.setPaddingFromLayoutConfigOrKeep(data.layoutConfigData)

        // A null date info list gives a null title through the safe call, and 22 is passed
        // unchanged to ZTextData.create.
        firstTitle.bindMarkdownTextDefaults(ZTextData.Companion.create(22,
            data.getDateInfoData()?.let { getItemOrNull(DEFAULT_VALUE, it) }?.titleData))
        secondTitle.bindMarkdownTextDefaults(ZTextData.Companion.create(22,
            data.getDateInfoData()?.let { getItemOrNull(DEFAULT_VALUE + 1, it) }?.titleData))

        firstButton.setButtonData(data.getDateInfoData()?.let { getItemOrNull(DEFAULT_VALUE, it) }?.getDateButton(), R.dimen.sushi_spacing_micro)
        // A button is disabled only when its isActionDisabled equals 1. For example, 1 gives
        // !(true), which is false. A null, 0 or any other value, including a missing entry, leaves
        // the button enabled.
        firstButton.isEnabled = !(data.getDateInfoData()?.let { getItemOrNull(DEFAULT_VALUE, it) }?.getDateButton()?.isActionDisabled == DEFAULT_VALUE+1)

        secondButton.setButtonData(data.getDateInfoData()?.let { getItemOrNull(DEFAULT_VALUE+1, it) }?.getDateButton(), R.dimen.sushi_spacing_micro)
        secondButton.isEnabled = !(data.getDateInfoData()?.let { getItemOrNull(DEFAULT_VALUE+1, it) }?.getDateButton()?.isActionDisabled == DEFAULT_VALUE+1)
        // The card background is applied again on every non-null bind, after the buttons. It uses
        // the white fill, large corner radius and thin grey stroke from resources.
        setShapeBackgroundDefault(
            bgColor = ColorUtils.getColor(context, R.color.sushi_white),
            cornerRadius = resources.getDimensionPixelSize(R.dimen.sushi_corner_radius_large),
            strokeColor = context.resources.getColor(R.color.sushi_grey_200),
            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
    }
}
