/*
 * Builds a card that lists rows of text at runtime from a MultilineTextSnippetDataType2, with
 * optional sticky blocks above and below the rows. setData is the only entry point. It stores the
 * data in currentData, clears the inflated ll_items container, then appends views in a fixed
 * order: the top sticky block and its stroke line, then each item row with any configured
 * separators around it, then the bottom stroke line and sticky block. The builder helpers read
 * currentData.separatorType to choose spacing, so currentData must be assigned before any of them
 * run. Card clicks and sticky-button clicks are passed to the optional Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.FontLoader
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.getTypefaceForWeight
import unnamed.resolveColorData
import unnamed.setMarginsDefaults
import unnamed.setMarginsDefaultsNullable
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setSeparatorType
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class MultiLineTextSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : MaterialCardView(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType2> {

    /**
     * Page-side spacing in pixels. It is the horizontal padding of rows when separatorType is
     * null, the width and height of each item image, and the first or last row margin in that same
     * case.
     */
    private val sidePadding =
        context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.sushi_spacing_page_side)

    private val text14 = context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.size14)

    /**
     * Used as padding around extra texts and as the fallback for card elevation and radius in
     * setData.
     */
    private val femtoSpacing =
        context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.sushi_spacing_femto)

    /**
     * Holds the last non-null data passed to setData. The helpers read it during a bind, and the
     * card click listener reads it at click time, so a click reports the most recently bound data.
     */
    var currentData: MultilineTextSnippetDataType2? = null

    /**
     * Assigned in init from the inflated layout. Each setData removes all of its children and
     * rebuilds them.
     */
    private val itemsContainer: LinearLayout

    /**
     * Receives whole-card clicks, which are wired only when the data has a clickAction, and clicks
     * on the button of either sticky container.
     */
    interface Interaction {
        fun onMultilineTextSnippetType2Clicked(data: MultilineTextSnippetDataType2?)
        fun onButtonClick(buttonData: ButtonData?)
    }

    init {
        // The layout is attached to this card, so the findViewById call on the next line searches
        // inside it; the lookup would fail if it ran first.
        inflate(context, R.layout.layout_multiline_snippet_type_2, this)
        itemsContainer = findViewById(R.id.ll_items)

        // Without clipping, children may draw outside their own bounds and into the card's
        // padding.
        clipChildren = false
        clipToPadding = false

        // These are starting values only. setData overwrites radius and elevation on every bind,
        // while strokeWidth stays and also sets the thickness of the stroke separators.
        radius = context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.size_10_point_five).toFloat()
        cardElevation =
            context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.corner_radius_micro).toFloat()
        strokeWidth =
            context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.dimen_point_seven)
    }

    /**
     * Builds a full-width separator for an item's top or bottom snippetConfig separator. The color
     * is resolved from config.colorData and falls back to sushi_grey_200 whenever the let
     * expression yields null. A type string of "thick" gives code 5, while null or any
     * unrecognised string gives 0.
     */
    private fun createSeparator(config: SnippetConfigSeparator): View {
        val separator = ZSeparator(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            val newSeparatorColor = context?.let {
                it.resolveColorData(config.colorData)
            } ?: ColorUtils.getColor(context, R.color.sushi_grey_200)

            setSeparatorColor(newSeparatorColor)

            // 4 = dashed, 5 = thick, 0 = default line
            setZSeparatorType(when (config.snippetConfigSeparatorType?.type) {
                "dashed" -> 4
                "thick" -> 5
                else -> 0
            })
            // Margins are set after the type. The page-side inset matches the horizontal row
            // padding used when separatorType is null, with mini spacing above and below.
            this.setMarginsFromResources(
                start = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_page_side,
                top = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_mini,
                end = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_page_side,
                bottom = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_mini
            )
        }

        return separator
    }

    /**
     * Builds the line between a sticky container and the rows, one strokeWidth tall. Only the top
     * line, and only when the data has a separatorType, uses that type with extra-sized insets.
     * Every other case draws a plain type-0 line in the card's stroke color with femto insets.
     */
    private fun createStrokeSeparator(isTop: Boolean): ZSeparator {
        val separator = ZSeparator(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                this@MultiLineTextSnippetType2.strokeWidth
            )

            // This reads currentData rather than a parameter, so it depends on setData having
            // assigned the data first.
            if (isTop && currentData?.separatorType != null) {
                setSeparatorType(currentData?.separatorType ?: 0)
                setMarginsDefaults(
                    start = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_extra,
                    end = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_extra
                )
            } else {
                setSeparatorType(0)
                // strokeColor is whatever setData just applied from strokeColorData (or the
                // grey_300 fallback), so the line matches the card border.
                setSeparatorColor(strokeColor)
                setMarginsDefaults(
                    start = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_femto,
                    end = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_femto
                )
            }
        }
        return separator
    }

    /**
     * Inflates one sticky block and binds its background, image, title, three subtitles and button
     * from stickyData. It then sets margins that depend on currentData.separatorType. The returned
     * view is added to itemsContainer by setData.
     */
    private fun createStickyContainer(stickyData: MultilineTextType2StickyContainer): View {
        val v =
            LayoutInflater.from(context).inflate(R.layout.layout_multiline_sticky_container, null)
        val button = v.findViewById<ZButton>(R.id.button)
        val image = v.findViewById<ZRoundedImageView>(R.id.image)
        val subtitle1 = v.findViewById<ZTextView>(R.id.subtitle1)
        val subtitle2 = v.findViewById<ZTextView>(R.id.subtitle2)
        val subtitle3 = v.findViewById<ZTextView>(R.id.subtitle3)
        val title = v.findViewById<ZTextView>(R.id.title)

        v.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        // A background color that cannot be resolved from bgColor falls back to sushi_blue_100.
        v.setBackgroundColor(
            v.context.getColorFromData(stickyData.bgColor)
                ?: ColorUtils.getColor(v.context, R.color.sushi_blue_100)
        )

        // The image is sized with a maximum width of size_40 and a height of dimen_14 before its
        // visibility is bound.
        image.setImageViewSize(
            data = stickyData.imageData,
            maxWidth = com.zomato.ui.atomiclib.R.dimen.size_40,
            height = com.zomato.ui.atomiclib.R.dimen.dimen_14
        )
        image.bindImageVisibility(stickyData.imageData, null)

        title.bindMarkdownTextDefaults(
            data = ZTextData.create(23, stickyData.titleData, colorId = R.color.sushi_grey_700)
        )

        // Only the title takes its gravity from data, using titleData.alignment; the subtitles
        // keep whatever gravity the layout gives them.
        title.gravity = getGravityFromString(stickyData.titleData?.alignment)

        subtitle1.bindMarkdownTextDefaults(
            data = ZTextData.create(23, stickyData.subtitleData, colorId = R.color.sushi_grey_700)
        )

        subtitle2.bindMarkdownTextDefaults(
            data = ZTextData.create(23, stickyData.subtitle2Data, colorId = R.color.sushi_grey_700)
        )

        subtitle3.bindMarkdownTextDefaults(
            data = ZTextData.create(11, stickyData.subtitle3Data, colorId = R.color.sushi_black)
        )

        button.setButtonData(stickyData.buttonData)
        // The typeface is set only on API 26 and above, so older devices keep the button's default
        // font. The font weight from the button data is used first, and okra_regular when that
        // yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            button.typeface = stickyData.buttonData?.font?.getTypefaceForWeight(v.context)
                ?: FontLoader.loadFont(
                    v.context,
                    com.zomato.ui.atomiclib.R.font.okra_regular
                )
        }

        // A click on the button forwards stickyData.buttonData to interaction.onButtonClick; that
        // forwarded call is skipped when interaction is null.
        setTrackedClickListenerLazy(
            { interaction?.onButtonClick(stickyData.buttonData) },
            button
        ) { stickyData.buttonData }

        // With a separatorType, the button and title get micro margins; otherwise they get femto
        // margins.
        if (currentData?.separatorType != null) {
            button.setMarginsDefaults(end = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_micro)
            title.setMarginsDefaults(
                start = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_micro,
                top = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_micro
            )
        } else {
            button.setMarginsDefaults(end = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_femto)
            title.setMarginsDefaults(
                start = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_femto,
                top = com.zomato.ui.atomiclib.R.dimen.sushi_spacing_femto
            )
        }

        return v
    }

    /**
     * Builds a row text whose width is 0 with weight 1, so text views created here split the
     * leftover width of the top row equally. For example, with a title and a subtitle present,
     * each gets half of the width left after the fixed-size image and dish badge. If only one is
     * present, it takes all of that width.
     */
    private fun createTextView(
        data: TextData,
        type: Int,
        colorRes: Int,
        gravity: Int
    ): ZTextView {
        return ZTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            this.gravity = gravity
            compoundDrawablePadding =
                context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.sushi_spacing_macro)
            bindMarkdownTextDefaults(
                data = ZTextData.create(type, data, colorId = colorRes)
            )
        }
    }

    /**
     * A null argument returns at once, leaving the previous views and currentData untouched.
     * currentData is assigned before any builder runs, because the builders read its
     * separatorType.
     */
    override fun setData(data: MultilineTextSnippetDataType2?) {
        data ?: return
        currentData = data
        // Every view is rebuilt on each bind, so without this a reused card would pile up rows
        // from earlier data.
        itemsContainer.removeAllViews()

        // The stroke color must be set before the stroke separators are built, because
        // createStrokeSeparator copies strokeColor.
        setStrokeColor(
            context.getColorFromData(data.strokeColorData)
                ?: ColorUtils.getColor(context, R.color.sushi_grey_300)
        )

        setCardBackgroundColor(
            context.getColorFromData(data.backgroundColorData)
                ?: ColorUtils.getColor(context, R.color.sushi_white)
        )

        // Top Sticky Container
        data.topStickyContainer?.let {
            // The top stroke line goes below the top sticky block.
            itemsContainer.addView(createStickyContainer(it))
            itemsContainer.addView(createStrokeSeparator(isTop = true))
        }

        // Items
        data.items?.forEachIndexed { index, item ->
            item.snippetConfig?.topSeparator?.let { config ->
                itemsContainer.addView(createSeparator(config))
            }

            // Item View
            val itemView = LinearLayout(context).apply {
                // Each item becomes a vertical column holding the top row, followed by a container
                // of extra texts.
                orientation = LinearLayout.VERTICAL
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                // Without a separatorType, rows use sidePadding horizontally and micro spacing
                // vertically. With one, they use extra spacing horizontally and mini spacing
                // vertically.
                if (currentData?.separatorType == null) {
                    setPadding(
                        sidePadding, context.getPixelOffset(
                            com.zomato.ui.atomiclib.R.dimen.sushi_spacing_micro
                        ),
                        sidePadding, context.getPixelOffset(
                            com.zomato.ui.atomiclib.R.dimen.sushi_spacing_micro
                        )
                    )
                } else {
                    setPadding(
                        context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.sushi_spacing_extra),
                        context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.sushi_spacing_mini),
                        context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.sushi_spacing_extra),
                        context.getPixelOffset(com.zomato.ui.atomiclib.R.dimen.sushi_spacing_mini)
                    )
                }
            }

            // - Top Part
            val topLL = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                // The image, dish badge, title and subtitle are added in that order from start to
                // end and are centred vertically against each other.
                gravity = Gravity.CENTER_VERTICAL
            }

            item.imageData?.let { imageData ->
                topLL.addView(
                    ZRoundedImageView(topLL.context).apply {
                        // The image is a square of sidePadding by sidePadding pixels, with a macro
                        // gap before the next view.
                        layoutParams = LinearLayout.LayoutParams(
                            sidePadding,
                            sidePadding
                        ).apply {
                            marginEnd =
                                topLL.context.resources.getDimensionPixelOffset(com.zomato.ui.atomiclib.R.dimen.sushi_spacing_macro)
                        }

                        bindImageVisibility(imageData, null)
                    }
                )
            }

            // The dish badge is added only when dishData has titleData. It wraps its content, so
            // it keeps its natural width while the title and subtitle share the rest of the row.
            item.dishData?.let { dishData ->
                dishData.titleData?.let { title ->
                    topLL.addView(
                        ZTextView(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            ).apply {
                                marginEnd =
                                    context.resources.getDimensionPixelOffset(com.zomato.ui.atomiclib.R.dimen.sushi_spacing_macro)
                            }

                            // The badge background is a rounded rectangle filled with
                            // sushi_green_100, with a pico-width sushi_green_600 border and micro
                            // corner radius.
                            val drawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(context.resources.getColor(R.color.sushi_green_100))
                                cornerRadius = context.resources.getDimension(
                                    com.zomato.ui.atomiclib.R.dimen.sushi_spacing_micro
                                )
                                setStroke(
                                    context.resources.getDimensionPixelOffset(
                                        com.zomato.ui.atomiclib.R.dimen.sushi_spacing_pico
                                    ),
                                    context.resources.getColor(R.color.sushi_green_600)
                                )
                            }
                            background = drawable
                            minWidth =
                                context.resources.getDimensionPixelOffset(
                                    com.zomato.ui.atomiclib.R.dimen.size_20
                                )
                            this.setPadding(
                                context.resources.getDimensionPixelOffset(
                                    com.zomato.ui.atomiclib.R.dimen.sushi_spacing_macro
                                ),
                                context.resources.getDimensionPixelOffset(
                                    com.zomato.ui.atomiclib.R.dimen.sushi_spacing_micro
                                ),
                                context.resources.getDimensionPixelOffset(
                                    com.zomato.ui.atomiclib.R.dimen.sushi_spacing_macro
                                ),
                                context.resources.getDimensionPixelOffset(
                                    com.zomato.ui.atomiclib.R.dimen.sushi_spacing_micro
                                )
                            )

                            bindMarkdownTextDefaults(
                                data = ZTextData.create(13, title)
                            )
                        }
                    )
                }
            }

            // The title is start-aligned within its weighted half of the row.
            item.titleData?.let {
                topLL.addView(
                    createTextView(
                        it,
                        13,
                        R.color.sushi_grey_700,
                        Gravity.START or Gravity.CENTER_VERTICAL
                    )
                )
            }

            // The subtitle is end-aligned, so it sits at the trailing edge of the row.
            item.subtitleData?.let {
                topLL.addView(
                    createTextView(
                        it,
                        35,
                        R.color.sushi_black,
                        Gravity.END
                    )
                )
            }
            itemView.addView(topLL)

            // - Bottom Part
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            }.apply {
                // Each extra text spans the full width, with mini padding on top and femto padding
                // on the other sides. When extraTexts is null, the bottom container is still
                // added, just empty.
                item.extraTexts?.forEach { content ->
                    addView(
                        ZTextView(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                            )

                            setPadding(
                                femtoSpacing,
                                context.resources.getDimensionPixelOffset(
                                    com.zomato.ui.atomiclib.R.dimen.sushi_spacing_mini
                                ),
                                femtoSpacing,
                                femtoSpacing
                            )

                            bindMarkdownTextDefaults(
                                data = ZTextData.create(13, content)
                            )
                        }
                    )
                }

                itemView.addView(this)
            }

            // The first row gets a top margin and the last row gets a bottom margin; a single item
            // gets both. For example, with three items, index 0 gets the top margin, index 2 gets
            // the bottom margin and index 1 gets neither.
            if (index == 0) {
                itemView.setMarginsDefaultsNullable(
                    top = if (currentData?.separatorType != null) {
                        resources.getDimensionPixelOffset(
                            com.zomato.ui.atomiclib.R.dimen.sushi_spacing_macro
                        )
                    } else {
                        sidePadding
                    }
                )
            }

            // data.items is known to be non-null here, because the loop runs only over a non-null
            // list.
            if (index == data.items.size - 1) {
                itemView.setMarginsDefaultsNullable(
                    bottom = if (currentData?.separatorType != null) {
                        resources.getDimensionPixelOffset(
                            com.zomato.ui.atomiclib.R.dimen.sushi_spacing_extra
                        )
                    } else {
                        sidePadding
                    }
                )
            }

            // Per item, the order in the container is: top separator, row, then bottom separator.
            itemsContainer.addView(itemView)

            item.snippetConfig?.bottomSeparator?.let { config ->
                itemsContainer.addView(createSeparator(config))
            }
        }

        // Bottom Sticky Container
        data.bottomStickyContainer?.let {
            // The bottom stroke line goes above the bottom sticky block, mirroring the top one.
            itemsContainer.addView(createStrokeSeparator(isTop = false))
            itemsContainer.addView(createStickyContainer(it))
        }

        //Card UI
        val cardUIProperties = data.cardUIData
        // This overrides the init value on every bind; without cardUIData, the elevation becomes
        // femtoSpacing.
        cardElevation =
            cardUIProperties?.elevation ?: femtoSpacing.toFloat()
        // The radius is taken in priority order: cardUIData.radius, then cornerRadius converted
        // through toPixelsSystem, then femtoSpacing. For example, with no cardUIData and a null
        // cornerRadius, the result is femtoSpacing.
        radius = cardUIProperties?.radius ?: data.cornerRadius?.toPixelsSystem()
            ?.toFloat()
            ?: femtoSpacing.toFloat()

        // This applies to the items container, not the card, and runs after all rows have been
        // added.
        itemsContainer.setPaddingFromLayoutConfigOrKeep(
            data.layoutConfig
        )

        // Setting a click listener also makes the card clickable. The listener reads currentData
        // when the click happens rather than capturing data.
        if (currentData?.clickAction != null) {
            setOnClickListener {
                interaction?.onMultilineTextSnippetType2Clicked(currentData)
            }
        } else {
            isClickable = false
        }
    }

    companion object {
        const val ZERO = 0
    }
}
