/*
 * Renders a card of vertically stacked rows from MultilineTextSnippetDataType5, rebuilding its
 * whole content on every setData call. setData clears the item container, colours the card, then
 * inflates one row per item with an optional icon, title and subtitle, each optionally followed by
 * a separator. If a bottom container is present, a stroke-coloured separator and a strip of up to
 * three buttons follow, and button clicks go out through ButtonInteraction. Card elevation, radius
 * and stroke width are set after the rows, then container padding and corner radii. The stroke
 * colour chosen early in setData is reused for the bottom separators, so that order matters.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.calvizo.storeob.R
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import kotlin.sequences.Sequence
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.applyCornerRadii
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.nullToEmpty
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setButtonIconTextDefaults
import unnamed.setMarginsDefaultsNullable
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setTextData
import unnamed.toPixelsSystem

/**
 * MultiLineTextSnippetType5 — Card container with vertically stacked item rows.
 *
 * Each item row is rendered programmatically using [R.layout.multiline_snippet_item_layout].
 */
class MultiLineTextSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ButtonInteraction? = null,
) : MaterialCardView(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType5> {

    /**
     * Receives every row, item separator and bottom button strip, and is emptied at the start of
     * each setData.
     */
    val itemsContainer: LinearLayout

    /**
     * Set only after a non-null bind, so a null setData call leaves the previous value in place.
     */
    var currentData: MultilineTextSnippetDataType5? = null

    /**
     * Used as the horizontal row padding, as the first and last row margins, and, multiplied by
     * three, as the width offset passed for title truncation.
     */
    val pageSidePadding = context.getPixelOffset(R.dimen.sushi_spacing_page_side)

    /**
     * Yields the container's children lazily, so the sequence includes separators and the button
     * strip as well as item rows.
     */
    fun getItemViews(): Sequence<View> = itemsContainer.children

    interface ButtonInteraction {
        fun onButtonClick(data: ButtonData?)
    }

    /**
     * The layout must be inflated before itemsContainer is looked up. Radius and elevation here
     * are only initial values, because setData overwrites them from cardUIData.
     */
    init {
        inflate(context, R.layout.layout_multiline_snippet_type_2, this)
        itemsContainer = findViewById(R.id.ll_items)
        clipChildren = false
        clipToPadding = false
        radius = context.getPixelOffset(R.dimen.size_10_point_five).toFloat()
        cardElevation = context.getPixelOffset(R.dimen.corner_radius_micro).toFloat()
    }

    /**
     * Null data hides the button with GONE. The bottom strip reads this visibility afterwards to
     * decide which dividers to show.
     */
    fun setupButton(button: ZButton, data: ButtonData?) {
        data?.run {
            button.visibility = View.VISIBLE
            button.setButtonData(this)
            button.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_macro)
            // The text colour falls back to sushi_black. The single icon colour comes from the
            // prefix icon's colour, falling back to themeColor500.
            button.setButtonIconTextDefaults(
                text = data.text.orEmpty(),
                textColor = context.getColorFromData(data.color) ?: ContextCompat.getColor(context, R.color.sushi_black),
                rightIconCode = suffixIcon?.code,
                leftIconCode = prefixIcon?.code,
                textSize = context.getPixelOffset(R.dimen.sushi_textsize_300).toFloat(),
                iconColors = intArrayOf(context?.resolveColorData(prefixIcon?.color) ?: context.resolveThemeColor(R.attr.themeColor500)),
                iconSizes = floatArrayOf(context.getPixelOffset(R.dimen.sushi_textsize_500).toFloat())
            )
            // The listener captures this button's own data, so each button reports the ButtonData
            // it was bound with.
            button.setOnClickListener { interaction?.onButtonClick(data) }
        } ?: run {
            button.visibility = View.GONE
        }
    }

    /**
     * A null input returns at once, leaving both the views and currentData unchanged.
     */
    override fun setData(data: MultilineTextSnippetDataType5?) {
        data ?: return
        currentData = data
        // Rows are only ever appended, so without this clear a rebind would stack the new rows
        // under the old ones.
        itemsContainer.removeAllViews()

        // The fallback order is cardBorderColor, then bgColor, then grey 300. The result is reused
        // below for the bottom separator and the first button divider.
        strokeColor = context.getColorFromData(data.cardBorderColor)
            ?: context.getColorFromData(data.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_grey_300)

        // The fallback order is cardBgColor, then bgColor, then white.
        setCardBackgroundColor(
            context.getColorFromData(data.cardBgColor)
                ?: context.getColorFromData(data.bgColor)
                ?: ContextCompat.getColor(context, R.color.sushi_white)
        )

        // betweenItemSpacing is halved because it is applied as both top and bottom padding of
        // every row. For example, 16 becomes 8 + 8, giving 16 between adjacent rows. The
        // sushi_spacing_macro fallback is not halved, so it is applied in full on each side.
        data.items?.forEachIndexed { index, item ->
            // Default spacing between items
            val betweenItemSpacing = data.betweenItemSpacing?.let { it / 2 } ?: context.getPixelOffset(R.dimen.sushi_spacing_macro)

            // Create the row view
            val rowView = LayoutInflater.from(context).inflate(R.layout.multiline_snippet_item_layout, this, false)

            // Setup icon
            val iconView = rowView.findViewById<ZIconFontTextView>(R.id.icon)
            item.iconData?.let { iconData ->
                iconView.visibility = View.VISIBLE
                iconView.bindIconData(iconData)
                iconData.size?.let { iconView.setTextSize(it.toFloat()) }
                val rightIconStartPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

                // titleFont is the title's text size in pixels, and iconSizeVal is the icon size
                // converted from sp to pixels. If either is missing, no top margin is applied.
                val titleFont = item.titleData?.font?.let { it.getTextViewTypeFromSize().toPixelsSystem() }
                val iconSizeVal = iconData.size?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, it.toFloat(), resources.displayMetrics) }

                // Centers a smaller icon against the title's first line
                val iconTopMargin = when {
                    titleFont == null || iconSizeVal == null -> 0
                    // An icon as large as the title or larger gets no offset. For a 20px title and
                    // a 12px icon, the margin is 10 − 6 = 4px, with any fraction dropped by toInt.
                    iconSizeVal >= titleFont -> 0
                    else -> (titleFont / 2.0f) - (iconSizeVal / 2.0f)
                }.toInt()
                // The end margin of sushi_spacing_macro separates the icon from the title.
                iconView.setMarginsDefaultsNullable(top = iconTopMargin, end = rightIconStartPadding)
            } ?: run {
                iconView.visibility = View.GONE
            }

            // Setup title
            val titleView = rowView.findViewById<ZTruncatedTextView>(R.id.title)
            item.titleData?.let { titleData ->
                titleView.visibility = View.VISIBLE
                // The title falls back to grey 800 when its data carries no colour.
                titleView.bindMarkdownTextDefaults(ZTextData.create(23, titleData, colorId = R.color.sushi_grey_800))

                // Tap-to-expand truncation is enabled only when the suffix button has non-empty
                // text. The line limit defaults to 1 when maxTruncationLineLimit is null.
                titleData
                    .takeIf { !it.suffixButton?.text.isNullOrEmpty() }
                    ?.run {
                        titleView.setShowFullTextOnClick(true)
                        titleView.setTailText(suffixButton?.text ?: titleView.context.getString(R.string.expandable_tail_text))
                        titleView.setTailColor(titleView.context.getColorFromData(suffixButton?.color) ?: ContextCompat.getColor(titleView.context, R.color.sushi_grey_800))
                        titleView.setTruncatedText(text.nullToEmpty(), maxTruncationLineLimit ?: 1, pageSidePadding * 3f)
                    }
                titleView
            } ?: run {
                titleView.visibility = View.GONE
            }

            // Setup subtitle
            val subtitleView = rowView.findViewById<StaticTextView>(R.id.subtitle)
            item.subtitleData?.let { subtitleData ->
                subtitleView.visibility = View.VISIBLE
                // The subtitle falls back to black when its data carries no colour.
                subtitleView.setTextData(ZTextData.create(35, subtitleData, colorId = R.color.sushi_black))
            } ?: run {
                subtitleView.visibility = View.GONE
            }

            rowView.setPadding(
                pageSidePadding,
                betweenItemSpacing,
                pageSidePadding,
                betweenItemSpacing
            )

            // Only the first row gets an extra top margin and only the last row an extra bottom
            // margin. With a single item, index 0 matches the first branch, so that row gets the
            // top margin but not the bottom one.
            when (index) {
                0 -> {
                    rowView.setMarginsDefaultsNullable(top = pageSidePadding)
                }
                // The last index is recomputed on each iteration from the current item list.
                data.items?.size?.minus(1) -> {
                    rowView.setMarginsDefaultsNullable(bottom = pageSidePadding)
                }
            }

            itemsContainer.addView(rowView)

            // Add Divider - i.e. Between individual items
            item.snippetConfig?.run {
                // A separator is added after a row only when its snippetConfig has a
                // bottomSeparator. It is placed directly after that row inside itemsContainer.
                bottomSeparator?.let { divider ->
                    val zSeparator = ZSeparator(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // The separator colour falls back to grey 200 when colorData does not
                        // resolve.
                        setSeparatorColor(
                            context?.resolveColorData(divider.colorData)
                                ?: ContextCompat.getColor(context, R.color.sushi_grey_200)
                        )
                        // The strings "dashed" and "thick" map to their own type codes, and any
                        // other or missing type uses 0.
                        setZSeparatorType(
                            when (divider.snippetConfigSeparatorType?.type) {
                                "dashed" -> 4
                                "thick" -> 5
                                else -> 0
                            }
                        )
                        setMarginsFromResources(
                            start = R.dimen.sushi_spacing_page_side,
                            top = R.dimen.sushi_spacing_mini,
                            end = R.dimen.sushi_spacing_page_side,
                            bottom = R.dimen.sushi_spacing_mini
                        )
                    }
                    itemsContainer.addView(zSeparator)
                }
            }
        }

        // This block runs only when bottomContainer is present. The strip is appended after all
        // item rows and their separators.
        data.bottomContainer?.let { bottomContainer ->
            val zSeparator = ZSeparator(context).apply {
                // Its height matches the card's stroke width that cardUIData sets further down.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (data.cardUIData?.strokeWidth ?: resources.getDimension(R.dimen.dimen_point_seven)).toInt()
                )
                setZSeparatorType(0)
                // strokeColor already holds the value chosen at the top of setData, so this line
                // matches the card border.
                setSeparatorColor(strokeColor)
            }

            itemsContainer.addView(zSeparator)

            // The layout is inflated with attachToRoot false and added to the container only at
            // the end of this block.
            LayoutInflater.from(context).inflate(R.layout.layout_horizontal_buttons, itemsContainer, false).apply {
                val button1 = findViewById<ZButton>(R.id.button1)
                val button2 = findViewById<ZButton>(R.id.button2)
                val divider1 = findViewById<View>(R.id.view)

                val button3 = findViewById<ZButton>(R.id.button3)
                val divider2 = findViewById<View>(R.id.view2)
                val divider3 = findViewById<View>(R.id.view3)

                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // The strip background falls back to white.
                setBackgroundColor(context.getColorFromData(bottomContainer.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white))

                divider1.setBackgroundColor(strokeColor)
                setupButton(button1, bottomContainer.button1)
                setupButton(button2, bottomContainer.button2)
                // divider1 sits between button1 and button2, so it shows only when button2 is
                // visible.
                divider1.visibility = button2.visibility

                setupButton(button3, bottomContainer.button3)
                divider2.setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_grey_200))
                divider3.setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_grey_200))
                // divider2 and divider3 follow button3's visibility and use a fixed grey 200
                // rather than the stroke colour.
                divider2.visibility = button3.visibility
                divider3.visibility = button3.visibility
                // When button3 is visible, divider1 is hidden. With all three buttons present,
                // only dividers 2 and 3 show; with just buttons 1 and 2, only divider1 shows.
                if (divider2.visibility == View.VISIBLE) {
                    divider1.visibility = View.GONE
                }

                itemsContainer.addView(this)
            }
        }

        // This block also runs when cardUIData is null, resetting elevation and radius to
        // sushi_spacing_femto and stroke width to dimen_point_seven. It replaces the values set in
        // init.
        data.cardUIData.let {
            cardElevation = it?.elevation ?: resources.getDimension(R.dimen.sushi_spacing_femto)
            radius = it?.radius ?: resources.getDimension(R.dimen.sushi_spacing_femto)
            strokeWidth = (it?.strokeWidth ?: resources.getDimension(R.dimen.dimen_point_seven)).toInt()
        }

        // Padding is taken from layoutConfigData, or the existing padding is kept, as the helper's
        // name states.
        itemsContainer.setPaddingFromLayoutConfigOrKeep(data.layoutConfigData)
        // Runs last, after the radius has been set from cardUIData.
        applyCornerRadii(data)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
