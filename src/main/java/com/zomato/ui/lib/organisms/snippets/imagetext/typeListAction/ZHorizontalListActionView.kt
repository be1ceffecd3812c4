/*
 * Shows a ZHorizontalListActionData as a vertical, centred LinearLayout that inflates an icon view
 * and a title view. The view itself, the icon and the title all send their clicks to one listener,
 * which receives whatever data is bound at the moment of the click. setData styles the title,
 * works out the icon's colours and size, sets the container's background and elevation and the
 * title's spacing, and only then stores the data. Attaching to and detaching from a window writes
 * the state into the bound item's isAttached LiveData. The first attach after binding reports an
 * impression once, guarded by the item's isTracked flag. Because of that guard, setData has to run
 * before attach for any impression to be sent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCircleIconView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.getColorAccent
import unnamed.getButtonTypeIndex
import unnamed.getSizeIndex
import unnamed.nullToEmpty
import unnamed.resolveColorData
import unnamed.setMarginsFromLayoutConfig
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

/**
 * JvmOverloads generates constructors for the trailing defaults, so a view built with only a
 * context and attributes has a null listener. defaultSpacing is a raw pixel value and is used only
 * when the data carries a title layout config.
 */
class ZHorizontalListActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val listener: ActionListener? = null,
    private val defaultSpacing: Int = 10
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZHorizontalListActionData> {

    companion object {
        /**
         * Used as the zero top and bottom padding in init.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    val icon: ZCircleIconView
    private val titleView: ZTextView

    /**
     * Stays null until the first non-null setData. Clicks before that send null to the listener.
     */
    var boundData: ZHorizontalListActionData? = null


    init {
        View.inflate(context, R.layout.layout_snippet_list_action, this)
        // The lambda reads boundData when the click happens, not when it is created, so rebinding
        // needs no new listener.
        val clickDispatcher = View.OnClickListener {
            listener?.onItemClicked(boundData)
        }

        icon = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)

        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The same dispatcher is set on both child views because a child with its own click
        // listener handles its taps instead of passing them to this parent.
        this.setOnClickListener(clickDispatcher)
        icon.setOnClickListener(clickDispatcher)
        titleView.setOnClickListener(clickDispatcher)

        // Set default padding
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
        setPadding(defaultPadding, DEFAULT_VALUE, defaultPadding, DEFAULT_VALUE)
    }

    override fun setData(data: ZHorizontalListActionData?) {
        // A null argument leaves all earlier styling and boundData as they were.
        if (data == null) return

        val titleDataCopy = data.titleData
        titleView.setTextData(
            ZTextData.create(
                23, titleDataCopy,
                colorAttr = android.R.attr.colorAccent
            )
        )

        icon.apply {
            val iconData = data.getIcon()
            // A null or blank icon code hides the icon and sets its text to empty.
            visibility = if (iconData?.code.isNullOrBlank()) View.GONE else View.VISIBLE
            text = iconData?.code.nullToEmpty()

            // Icon color falls back to the accent color; it is also the border color unless one is given.
            var iconColor = context?.resolveColorData(iconData?.color) ?: getColorAccent(context)
            // An explicit bgColor takes priority. Otherwise, button type index 0 fills the circle
            // with iconColor, and any other type uses 0. iconColor here is still the value before
            // any border override.
            val bgColor = context?.resolveColorData(iconData?.bgColor)
                ?: if (getButtonTypeIndex(iconData?.type) == 0) iconColor else 0
            // On a filled button (type index 0) the glyph is white so it stays visible on the
            // fill. Other types draw the glyph in the icon colour.
            val textColor = if (getButtonTypeIndex(iconData?.type) == 0) {
                ContextCompat.getColor(context, R.color.sushi_white)
            } else {
                iconColor
            }
            // This runs after bgColor and textColor have been fixed, so a borderColor changes only
            // the stroke colour passed to updateStyle.
            context?.resolveColorData(iconData?.borderColor)?.let { iconColor = it }

            var strokeWidth = resources.getDimensionPixelSize(R.dimen.sushi_stoke_width_small)
            var iconPadding = resources.getDimensionPixelSize(R.dimen.circular_icon_padding_large)
            var textSizePx = resources.getDimension(R.dimen.circular_icon_textsize_large)
            // Size index 1 is medium, 2 is small; anything else keeps the large values.
            when (getSizeIndex(iconData?.size)) {
                1 -> {
                    strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_five)
                    iconPadding = resources.getDimensionPixelSize(R.dimen.circular_icon_padding_medium)
                    textSizePx = resources.getDimension(R.dimen.circular_icon_textsize_medium)
                }
                2 -> {
                    strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_five)
                    iconPadding = resources.getDimensionPixelSize(R.dimen.circular_icon_padding_small)
                    textSizePx = resources.getDimension(R.dimen.circular_icon_textsize_small)
                }
            }
            setTextColor(textColor)
            // An explicit stroke width overrides the size-based default, including the thinner
            // stroke chosen for sizes 1 and 2.
            iconData?.explicitStrokeWidth?.let { strokeWidth = it }
            updateStyle(bgColor, iconColor, strokeWidth)
            setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        }

        // With a radius, the container gets a white rounded shape with a grey thin stroke. Without
        // one, the background is cleared, so a reused view does not keep the shape from earlier
        // data.
        if (data.cornerRadius != null) {
            setShapeBackgroundDefault(
                bgColor = ContextCompat.getColor(context, R.color.sushi_white),
                cornerRadius = data.cornerRadius.toPixelsSystem(),
                strokeColor = ContextCompat.getColor(context, R.color.sushi_grey_200),
                strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        } else {
            background = null
        }

        // If no elevation is given, it is set to the femto spacing dimension rather than left at
        // its earlier value.
        data.elevation?.let {
            elevation = it
        } ?: run {
            elevation = context.resources.getDimension(R.dimen.sushi_spacing_femto)
        }

        // With a layout config, the config drives the padding and margins, and defaultSpacing sets
        // the drawable gap. Without one, fixed resource dimensions are used, with a larger top
        // margin.
        data.titleLayoutConfigData?.let {
            titleView.setPaddingFromLayoutConfigOrKeep(it)
            titleView.setMarginsFromLayoutConfig(it)
            titleView.compoundDrawablePadding = defaultSpacing
        } ?: run {
            titleView.setMarginsFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_between_large,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            titleView.setPaddingFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            titleView.compoundDrawablePadding =
                titleView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        }
        // Stored after all styling, so click dispatch and impression tracking see the fully
        // applied item.
        this.boundData = data
    }

    override fun onAttachedToWindow() {
        boundData?.isAttached?.value = true
        // If boundData is null, the comparison is false, so nothing is tracked. Once isTracked is
        // set to true, later attaches of the same item send no further impressions.
        if (boundData?.isTracked == false) {
            listener?.trackImpression(boundData)
            boundData?.isTracked = true
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Mirrors the attach callback so observers of isAttached see false once the view leaves
        // the window.
        boundData?.isAttached?.value = false
        super.onDetachedFromWindow()
    }

    /**
     * Both callbacks receive the bound item, which may be null if no data was set.
     */
    interface ActionListener {
        fun onItemClicked(item: ZHorizontalListActionData?)
        fun trackImpression(item: ZHorizontalListActionData?)
    }
}
