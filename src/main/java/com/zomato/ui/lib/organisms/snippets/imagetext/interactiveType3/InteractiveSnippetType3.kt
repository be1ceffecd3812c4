/*
 * A horizontal row with a left icon, a title and a right icon, bound from
 * InteractiveSnippetDataType3 through setData, where the data's type string decides how taps
 * behave. Once data is bound, icon taps go to Interaction.onLeftIconClick and onRightIconClick.
 * For the "dropdown" type a row tap goes to onTitleClicked. showDropdown builds a popup list of
 * radio options below a given view, and RadioGroupCheckListener handles a pick by writing the
 * chosen title into titleView and reporting it through onItemClicked. For the "stepper" type,
 * refreshStepperColors greys an icon when the count sits at the configured minimum or maximum.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.widget.NestedScrollView

import com.calvizo.storeob.R
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStrip
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripRadioGroup
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject

import unnamed.DataBindable
import unnamed.bindIconData
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.measureLineHeight
import unnamed.resolveColorData
import unnamed.setMarginsDefaultsNullable
import unnamed.setMarginsIfChanged
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy
import unnamed.setViewWidth
import unnamed.setZTextData

/**
 * interaction may be null, in which case every callback is skipped; RadioGroupCheckListener reads
 * it too.
 */
@Suppress("ViewConstructor")
class InteractiveSnippetType3 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<InteractiveSnippetDataType3> {

    /**
     * Last snippet given to setData, null included; the click lambdas read this property when they
     * run, so they act on whatever is bound at tap time.
     */
    @JvmField
    var data: InteractiveSnippetDataType3? = null
    /**
     * outerPadding and innerPadding size the dropdown popup; verticalPadding and sidePadding pad
     * this row, and sidePadding is also the title's start margin when there is no left icon.
     */
    private val outerPadding = context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
    private val innerPadding = context.resources.getDimensionPixelOffset(R.dimen.dimen_5)
    private val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.size_8)
    private val sidePadding = context.resources.getDimensionPixelOffset(R.dimen.size_6)

    private val leftIconView: ZIconFontTextView?
    private val rightIconView: ZIconFontTextView?
    val titleView: StaticTextView?

    init {

        // Children are inflated into this LinearLayout itself, so the lookups below find them
        // directly; an id the layout lacks leaves its view null, and every use goes through ?.
        inflate(context, R.layout.layout_interactive_snippet_type_3, this)
        leftIconView = findViewById(R.id.left_icon)
        rightIconView = findViewById(com.razorpay.R.id.right_icon)
        titleView = findViewById(com.razorpay.R.id.title)

        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding)
        // Provisional row tap: dropdown opens the list, stepper forwards to the left icon,
        // anything else to the right icon. setData replaces this listener on every non-null bind,
        // so it only holds before the first such bind.
        setOnClickListener {
            if (data?.type == "dropdown") {
                showDropdown(data?.radioDropdownObject, this)
            } else {
                if (data?.type == "stepper") {
                    leftIconView?.performClick()
                } else {
                    rightIconView?.performClick()
                }

            }

        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Resets both icons to their data colours, falling back to white when the colour does not
     * resolve.
     */
    private fun refreshIconColors() {
        rightIconView?.setTextColor(
            context?.resolveColorData(data?.rightIcon?.color)
                ?: context.resources.getColor(R.color.sushi_white)
        )
        leftIconView?.setTextColor(
            context?.resolveColorData(data?.leftIcon?.color)
                ?: context.resources.getColor(R.color.sushi_white)
        )
    }

    /**
     * Besides the title's start margin this also binds both icons and the title text; the margin
     * is sidePadding with no left icon and the femto spacing beside one.
     */
    private fun setMarginsForTitle(leftIcon: IconData?, rightIcon: IconData?, title: TextData?) {

        titleView?.setMarginsDefaultsNullable(
            start = if (leftIcon == null) {
                sidePadding
            } else {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }
        )

        leftIconView?.bindIconData(leftIcon)
        rightIconView?.bindIconData(rightIcon)

        titleView?.setZTextData(
            ZTextData.Companion.create(13, title, defaultTextColor = R.color.sushi_grey_900)
        )

    }

    /**
     * Builds and shows a new popup on every call with nothing cached, so the checked state comes
     * only from each option's isSelected; a null object does nothing.
     */
    fun showDropdown(
        radioDropdownObject: RadioDropdownObject?,
        view: View
    ) {
        radioDropdownObject ?: return
        // The scroll view is the popup's content, so a capped popup height makes the list scroll;
        // it carries the white rounded background and grey border.
        val scrollView = NestedScrollView(context, null).apply {
            isFillViewport = true
            setPadding(
                0,
                context.resources.getDimensionPixelOffset(R.dimen.size_6),
                0,
                context.resources.getDimensionPixelOffset(R.dimen.size_6)
            )
        }
        val container = LinearLayout(context).apply {
            removeAllViews()
            orientation = LinearLayout.VERTICAL
        }
        scrollView.setShapeBackgroundDefault(
            context.resources.getColor(R.color.sushi_white),
            context.resources.getDimension(R.dimen.dimen_16),
            context.resources.getColor(R.color.sushi_grey_100),
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            null
        )
        val titleView = StaticTextView(context).apply {
            setZTextData(
                ZTextData.Companion.create(13, radioDropdownObject.title, defaultTextColor = R.color.sushi_grey_900)
            )
            setMarginsIfChanged(left, top, right, bottom)
            setPadding(innerPadding, 0, innerPadding, 0)
        }

        // Top padding is outerPadding when a title is present and only the femto spacing without
        // one, so a missing title leaves no large gap.
        val paddingTop = when {
            radioDropdownObject.title != null -> {
                outerPadding
            }

            else -> {
                context.getPixelOffset(R.dimen.sushi_spacing_femto)
            }
        }
        container.setPadding(
            outerPadding,
            paddingTop,
            context.getPixelOffset(R.dimen.sushi_spacing_femto),
            0
        )
        container.addView(titleView)

        val radioGroup = SushiCheckableStripRadioGroup(context).apply {

            // Each option becomes a radio strip whose id is its index in options, which is how
            // RadioGroupCheckListener maps a check back to the option; a null item still gets a
            // strip, keeping indices aligned.
            radioDropdownObject.options?.forEachIndexed { index, radioItem ->

                val radioItemView = SushiCheckableStrip(context, isRadioButton = true).apply {
                    setMarginsIfChanged(left, top, right, bottom)
                    setViewWidth(context.resources.getDimension(R.dimen.size_200))
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    setDefaultColor(context.getColorFromData(radioItem?.title?.color)
                        ?: context.resources.getColor(R.color.sushi_black))
                    setPadding(innerPadding, innerPadding, innerPadding, innerPadding)
                    setPrimaryText(radioItem?.title?.text)
                    isSelected = radioItem?.isSelected == true
                    isChecked = radioItem?.isSelected == true
                    id = index
                }
                addView(radioItemView)
            }
        }
        // Height of one row, taken from the first option's title plus innerPadding; used only for
        // the capped case below.
        val textHeight = measureLineHeight(
            getItemOrNull(0, radioDropdownObject.options)?.title,
            innerPadding
        )
        container.addView(radioGroup)
        scrollView.addView(container)

        // With more than five options the popup height is capped to ten line heights
        val popUpwindow = if ((radioDropdownObject.options?.size ?: 0) > 5) {
            // Example: six options with a measured row of 40 px give a popup 400 px tall; the
            // fourth argument makes the window focusable.
            PopupWindow(
                scrollView,
                ViewGroup.LayoutParams.WRAP_CONTENT, textHeight * 10, true
            )
        } else {
            PopupWindow(
                scrollView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
        }
        // The listener gets the snippet and the window so it can update titleView, call
        // interaction and dismiss this popup after a pick.
        radioGroup.setOnCheckedChangeListener(
            RadioGroupCheckListener(
                radioGroup,
                this,
                radioDropdownObject,
                popUpwindow
            )
        )
        popUpwindow.elevation = 10f

        popUpwindow.showAsDropDown(view)
    }

    /**
     * The max check comes first. At the max only the right icon is greyed, and at the min only the
     * left one. In both cases the other icon takes its normal colour from data. Example: min 1,
     * max 5, count 5 greys the right icon. If min equals max, only the right icon is greyed.
     */
    fun refreshStepperColors(count: Int) {
        val minQuantity = data?.stepper?.limitConfigData?.minQuantity
        val maxQuantity = data?.stepper?.limitConfigData?.maxQuantity

        // Both icons return to normal colours before one is greyed, so moving off a limit clears
        // the old grey.
        refreshIconColors()
        if (maxQuantity != null && count == maxQuantity) {
            // Disabled colours fall back to grey 100 when the data colour does not resolve.
            rightIconView?.setTextColor(
                context?.resolveColorData(data?.disabledRightIconColor) ?: context.resources.getColor(R.color.sushi_grey_100)
            )
        } else {
            if (minQuantity != null && count == minQuantity) {
                leftIconView?.setTextColor(
                    context?.resolveColorData(data?.disabledLeftIconColor) ?: context.resources.getColor(R.color.sushi_grey_100)
                )
            }
        }
    }

    /**
     * data is stored before the null check, so passing null clears it but leaves the views,
     * listeners and colours as they were.
     */
    override fun setData(snippetData: InteractiveSnippetDataType3?) {
        this.data = snippetData
        if (snippetData == null) return
        this.setShapeBackgroundDefault(
            context.resolveColorData(data?.snippetBgColor)
                ?: context.resources.getColor(R.color.color_transparent),
            context.resources.getDimension(R.dimen.size_12),
            context.resolveColorData(data?.borderColor)
                ?: context.resources.getColor(R.color.color_transparent),
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            null
        )
        // Both branches bind the title and icon listeners the same way; they differ only in the
        // row tap, which goes to onTitleClicked for dropdown and is cleared otherwise.
        if (data?.type == "dropdown") {
            setMarginsForTitle(data?.leftIcon, data?.rightIcon, data?.title)

            leftIconView?.let {
                setTrackedClickListenerLazy({
                    interaction?.onLeftIconClick(data)
                }, it, { data?.leftIcon })
            }
            rightIconView?.let {
                setTrackedClickListenerLazy({
                    interaction?.onRightIconClick(data)
                }, it, { data?.rightIcon })
            }
            setOnClickListener {
                interaction?.onTitleClicked(data)
            }
        } else {
            setMarginsForTitle(data?.leftIcon, data?.rightIcon, data?.title)

            leftIconView?.let {
                setTrackedClickListenerLazy({
                    interaction?.onLeftIconClick(data)
                }, it, { data?.leftIcon })
            }
            rightIconView?.let {
                setTrackedClickListenerLazy({
                    interaction?.onRightIconClick(data)
                }, it, { data?.rightIcon })
            }
            // Removes the provisional listener from init, so a tap on the row outside the icons
            // does nothing.
            setOnClickListener(null)
        }

        // A missing count is treated as 0; for example, with min 0 and no count, the left icon is
        // greyed.
        if (data?.type == "stepper") {
            refreshStepperColors(data?.stepper?.count ?: 0)
        } else {
            refreshIconColors()
        }
    }

    /**
     * setData's listeners fire the first three callbacks, and RadioGroupCheckListener fires
     * onItemClicked with the picked option's clickAction.
     */
    interface Interaction {
        fun onLeftIconClick(data: InteractiveSnippetDataType3?)
        fun onRightIconClick(data: InteractiveSnippetDataType3?)
        fun onTitleClicked(data: InteractiveSnippetDataType3?)
        fun onItemClicked(actionItemData: ActionItemData?)
    }

}
