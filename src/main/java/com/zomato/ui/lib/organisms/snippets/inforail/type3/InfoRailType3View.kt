/*
 * Builds a horizontally scrolling rail of info cards from an InfoRailChildConfig each time setData
 * is called, throwing away whatever was shown before. setData walks config.items in order. Each
 * item becomes either a single card from leftContainer or a two-part card whose halves come from
 * leftContainer and rightContainer; both paths use createCard for the image-and-text content.
 * Between consecutive items it inserts a fixed-size connector, either an icon badge or an empty
 * spacer, whose negative margins from getPillConnectorOverlapWidth make it overlap the
 * neighbouring cards. Taps on any item go to the mutable interaction listener together with that
 * item's click action.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type3

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.inforail.type10.ZInfoRailType10
import com.zomato.ui.lib.utils.setGradientBackgroundRadius
import com.zomato.ui.lib.utils.setLeftRightGradientBackground
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.InfoRailChildConfig
import unnamed.bindIconFontData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getScreenWidth
import unnamed.resolveColorData
import unnamed.setBackgroundWithCornerRadii
import unnamed.setMarginsDefaultsNullable
import unnamed.setShapeBackgroundDefault

/**
 * The extra interaction argument seeds the public interaction property. JvmOverloads generates the
 * shorter constructors, so XML inflation can use the context/attrs forms while code can also pass
 * a listener.
 */
class InfoRailType3View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    interaction: InteractionListener? = null
) : HorizontalScrollView(ctx, attrs, defStyle), DataBindable<InfoRailChildConfig> {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Read when a card is tapped, not when it is built, so assigning a listener after setData
     * still takes effect. While it is null, taps are dropped without any call.
     */
    var interaction: InteractionListener? = interaction

    /**
     * Lets the view-building lambdas in setData read the bound config through the outer this.
     * Overwritten on every setData call, including with null.
     */
    private var data: InfoRailChildConfig? = null

    /**
     * Gives the rail full width and content height before any parent assigns its own params.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Outer corner radius used for cards when an item has no weight. When an item does have a
     * weight, that value is used as the radius directly in every shape and radii array below.
     */
    private val cornerRadius = context.resources.getDimension(R.dimen.sushi_corner_radius)

    /**
     * Radius for the corners where the two halves of a split card meet. Also reused, truncated to
     * int, as the connector icon's padding.
     */
    private val innerCornerRadius = context.resources.getDimension(R.dimen.dimen_0)

    /**
     * Used in three places: as the border stroke of cards and badges, as the inset padding of
     * split cards, and as the connector badge's elevation.
     */
    private val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.corner_stroke_one_half)

    /**
     * Net horizontal room left between adjacent cards once a connector's overlap is subtracted. It
     * is also the per-gap term in the ratio width formula.
     */
    private val macroSpacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

    private val borderWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

    /**
     * Square size of every connector, icon or spacer, and the basis of the overlap computed in
     * getPillConnectorOverlapWidth.
     */
    private val connectorSize = context.resources.getDimensionPixelOffset(R.dimen.size22)

    /**
     * A getter, so this value and sideOffset are re-read from resources on every access instead of
     * being cached like the fields above.
     */
    private val cardSideOffset: Int
        get() = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

    private val sideOffset: Int
        get() = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    /**
     * Rebuilds the whole hierarchy. Children are cleared first so repeated calls never stack old
     * rails, and a null config leaves the view empty. A non-null config with null or empty items
     * still adds the FrameLayout, but no row inside it.
     */
    override fun setData(data: InfoRailChildConfig?) {
        this.data = data
        removeAllViews()

        if (this.data == null) {
            return
        }

        addView(FrameLayout(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

            this@InfoRailType3View.data?.let { config ->
                config.items?.takeIf {
                    it.isNotEmpty()
                }?.let { items ->
                    addView(LinearLayout(context).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        orientation = LinearLayout.HORIZONTAL
                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                        // Page-side margins on the row keep the first and last cards away from the
                        // screen edges while the scroll view itself stays full width.
                        layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                            leftMargin = sideOffset
                            rightMargin = sideOffset
                        }

                        // Each index adds one item view and, except after the last, one connector,
                        // so n items yield 2n - 1 row children. For example, 3 items give card,
                        // connector, card, connector, card.
                        items.forEachIndexed { i, item ->
                            addView(if (item.rightContainer != null) {
                                LinearLayout(context).apply {
                                    orientation = LinearLayout.HORIZONTAL
                                    layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
                                    // With weightSum 3 and child weights 1 and 2, the left half
                                    // gets one third and the right half two thirds of the width
                                    // this container is given.
                                    weightSum = 3f

                                    // set main container background
                                    if (
                                        item.borderColor != null || item.bgColor != null
                                    ) {
                                        // This shape draws the shared border around both halves. A
                                        // missing background or border colour falls back to
                                        // transparent, so a border alone still shows around a
                                        // clear fill.
                                        setShapeBackgroundDefault(
                                            context.resolveColorData(item.bgColor)
                                                ?: ColorUtils.getColor(context, R.color.color_transparent),
                                            item.weight ?: cornerRadius,
                                            context.resolveColorData(item.borderColor)
                                                ?: ColorUtils.getColor(context, R.color.color_transparent),
                                            strokeWidth
                                        )
                                    } else {
                                        background = null
                                    }

                                    // Insetting by the stroke width keeps the halves' own
                                    // backgrounds inside the border drawn by this container rather
                                    // than over it.
                                    setPadding(
                                        strokeWidth,
                                        strokeWidth,
                                        strokeWidth,
                                        strokeWidth
                                    )

                                    addView(
                                        createCard(
                                            data = item.leftContainer,
                                            isPrimary = false,
                                            orientation = item.orientation)
                                            .apply {
                                                layoutParams =
                                                    LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
                                                        weight = 1f
                                                    }

                                                // The outer radius sits in the first and last pairs
                                                // and the inner radius in the middle pairs. This
                                                // mirrors the right half's array, so each half
                                                // rounds only the side facing away from the other.
                                                item.leftContainer?.gradientColorData?.let { gradientData ->
                                                    setLeftRightGradientBackground(this, gradientData, floatArrayOf(
                                                        item.weight ?: cornerRadius,
                                                        item.weight ?: cornerRadius,
                                                        innerCornerRadius,
                                                        innerCornerRadius,
                                                        innerCornerRadius,
                                                        innerCornerRadius,
                                                        item.weight ?: cornerRadius,
                                                        item.weight ?: cornerRadius))
                                                }
                                            }
                                    )

                                    addView(
                                        createCard(
                                            data = item.rightContainer,
                                            isPrimary = true,
                                            orientation = item.orientation)
                                            .apply {
                                                layoutParams =
                                                    LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
                                                        weight = 2f
                                                    }

                                                // Mirror of the left half's radii: inner radius in
                                                // the first and last pairs, outer radius in the
                                                // middle four entries.
                                                item.rightContainer?.gradientColorData?.let { gradientData ->
                                                    setLeftRightGradientBackground(this, gradientData, floatArrayOf(
                                                        innerCornerRadius,
                                                        innerCornerRadius,
                                                        item.weight ?: cornerRadius,
                                                        item.weight ?: cornerRadius,
                                                        item.weight ?: cornerRadius,
                                                        item.weight ?: cornerRadius,
                                                        innerCornerRadius,
                                                        innerCornerRadius))
                                                }

                                                // The tag colour is applied after the gradient, so
                                                // when both are present the tag-colour background
                                                // comes from the later of the two calls on this
                                                // half.
                                                context
                                                    .getColorFromData(item.rightContainer?.tagColorData)
                                                    ?.let { tagColor ->
                                                        setBackgroundWithCornerRadii(
                                                            tagColor,
                                                            floatArrayOf(
                                                                innerCornerRadius, innerCornerRadius,
                                                                item.weight ?: cornerRadius,
                                                                item.weight ?: cornerRadius,
                                                                item.weight ?: cornerRadius,
                                                                item.weight ?: cornerRadius,
                                                                innerCornerRadius,
                                                                innerCornerRadius,
                                                            ))
                                                    }
                                            }
                                    )
                                }
                            } else {
                                // With config.ratio set, the card width is computed as follows:
                                // subtract both page-side margins, both card side offsets and
                                // ratio - 1 gaps from the screen width, then divide by ratio. For
                                // example, screen 1080, sideOffset 48, cardSideOffset 36,
                                // macroSpacing 24 and ratio 3 give (1080 - 96 - 72 - 48) / 3 = 288
                                // px per card. Without a ratio the card wraps its content.
                                createCard(
                                    data = item.leftContainer,
                                    isPrimary = false,
                                    orientation = item.orientation
                                ).apply {
                                    // fit `ratio` cards into the screen width
                                    layoutParams =
                                        FrameLayout.LayoutParams(
                                            config.ratio?.let { ratio ->
                                                ((getScreenWidth() - (2 * sideOffset) - (2 * cardSideOffset) - (ratio - 1) * macroSpacing) / ratio).toInt()
                                            } ?: WRAP_CONTENT, WRAP_CONTENT
                                        )

                                    // A gradient on leftContainer wins outright. Only when it is
                                    // absent does the solid shape apply, and that shape uses
                                    // leftContainer.borderColorData, not the item's borderColor
                                    // that the split layout reads.
                                    item.leftContainer?.gradientColorData?.let {
                                        setGradientBackgroundRadius(
                                            it, item.weight ?: cornerRadius
                                        )
                                    } ?: run {
                                        // set main container background
                                        if (
                                            item.leftContainer?.borderColorData != null || item.bgColor != null
                                        ) {
                                            setShapeBackgroundDefault(
                                                context.resolveColorData(item.bgColor)
                                                    ?: ColorUtils.getColor(context, R.color.color_transparent),
                                                item.weight ?: cornerRadius,
                                                context.resolveColorData(item.leftContainer?.borderColorData)
                                                    ?: ColorUtils.getColor(context, R.color.color_transparent),
                                                strokeWidth
                                            )
                                        } else {
                                            // With no gradient, no border colour and no background
                                            // colour, the single card is left without any
                                            // background.
                                            background = null
                                        }
                                    }
                                }
                            }.apply {
                                // Attached to the outer view of either layout, so a tap anywhere
                                // on a split card reports the same item and clickAction.
                                setOnClickListener {
                                    interaction?.onAction(item.clickAction, item)
                                }
                            })

                            // No connector follows the last item, so the row always ends on a
                            // card.
                            if (i != items.lastIndex) {
                                addView(
                                    if (item.rightIcon != null) {
                                        ZIconFontTextView(context).apply {
                                            // Elevation lifts the badge above the following card.
                                            // That card is added later and would otherwise draw
                                            // over the overlapping part.
                                            elevation = strokeWidth.toFloat()
                                            layoutParams = FrameLayout.LayoutParams(
                                                connectorSize,
                                                connectorSize
                                            )

                                            bindIconFontData(
                                                ZIconData.create(
                                                    data = item.rightIcon,
                                                    colorRes = R.color.sushi_black
                                                )
                                            )

                                            val halfFractionPadding = innerCornerRadius.toInt()
                                            setPadding(
                                                halfFractionPadding,
                                                halfFractionPadding,
                                                halfFractionPadding,
                                                halfFractionPadding
                                            )

                                            // Badge fill is the icon's bgColor, or white if unset.
                                            // The border is the first of the icon's border
                                            // colours, or grey-200 if there are none. Corners use
                                            // the micro spacing as radius, with the same stroke
                                            // width as the cards.
                                            setShapeBackgroundDefault(
                                                context.getColorFromData(
                                                    item.rightIcon.bgColor
                                                ) ?: ColorUtils.getColor(context, R.color.sushi_white),
                                                borderWidth.toFloat(),
                                                context.getColorFromData(
                                                    getItemOrNull(0, item.rightIcon.border?.colors)
                                                ) ?: ColorUtils.getColor(context,
                                                    R.color.sushi_grey_200),
                                                strokeWidth
                                            )

                                            // The text size is set in raw pixels from the
                                            // dimension, so no further scaling is applied on top
                                            // of it.
                                            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_400))
                                            gravity = Gravity.CENTER
                                        }
                                    }
                                    else {
                                        // An invisible spacer of the same size keeps the gaps and
                                        // overlap identical whether or not an icon is shown.
                                        getDummyConnectorView()
                                    }.apply {
                                        // connector overlaps the neighbouring cards
                                        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                            // The margins are set before addView, so they travel
                                            // with the params when the view joins the row. With
                                            // connectorSize 66 and macroSpacing 24 the overlap is
                                            // 21 per side, so a 66 px connector takes 66 - 42 = 24
                                            // px of row width.
                                            marginStart = -getPillConnectorOverlapWidth()
                                            marginEnd = -getPillConnectorOverlapWidth()
                                        }
                                    })
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Builds one card: an image, then a vertical text column holding title, subtitle and an
     * optional subtitle2. isPrimary marks the right half of a split card and changes text styling
     * and the title line limit. The caller sets the card's layout params and background
     * afterwards.
     */
    private fun createCard(data: ContainerData?, isPrimary: Boolean, orientation: String?): LinearLayout {
        return LinearLayout(context).apply {
            // Only the exact string "vertical" stacks the image above the text. Null or any other
            // value places them side by side.
            this.orientation = if (orientation == "vertical") LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Start and end padding add half the connector overlap, so content stays clear of a
            // connector overlapping this card's edge. For example, page side 48 and overlap 21
            // give 48 + 10 = 58 px, using integer division.
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                    .let { padding ->
                        padding + (getPillConnectorOverlapWidth() / 2)
                    },
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                    .let { padding ->
                        padding + (getPillConnectorOverlapWidth() / 2)
                    },
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            )

            // The image slot is always added as a 32-dimension square. Whether it ends up visible
            // is left to bindImageVisibility with the container's image.
            addView(
                ZRoundedImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        context.getPixelOffset(R.dimen.size_32),
                        context.getPixelOffset(R.dimen.size_32)
                    )
                    // The gap goes below the image when stacked vertically and after it when side
                    // by side, separating the image from the text either way.
                    if (orientation == "vertical") {
                        setMarginsDefaultsNullable(bottom = context.getPixelOffset(R.dimen.dimen_12))
                    } else {
                        setMarginsDefaultsNullable(end = context.getPixelOffset(R.dimen.sushi_spacing_macro))
                    }
                    bindImageVisibility(data?.image, null)
                }
            )

            addView(
                LinearLayout(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    this.orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_VERTICAL

                    addView(
                        ZTextView(context).apply {
                            layoutParams =
                                LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                            // Primary text defaults to black and the rest to white, and
                            // defaultType also differs between the two. The same isPrimary choice
                            // is repeated for the subtitle lines below.
                            bindMarkdownTextDefaults(
                                ZTextData.create(
                                    defaultType = if (isPrimary) 21 else 32,
                                    textData = data?.title,
                                    defaultTextColor = if (isPrimary) R.color.sushi_black else R.color.sushi_white
                                )
                            )
                            gravity = Gravity.CENTER_VERTICAL
                            // The primary title may wrap to two lines; all other titles are cut to
                            // one line and ellipsized.
                            maxLines = when {
                                isPrimary -> {2}
                                else -> {1}
                            }

                            ellipsize = TextUtils.TruncateAt.END
                        }
                    )

                    addView(
                        ZTextView(context).apply {
                            layoutParams =
                                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                            bindMarkdownTextDefaults(
                                ZTextData.create(
                                    defaultType = 21,
                                    textData = data?.subtitle,
                                    defaultTextColor = if (isPrimary) R.color.sushi_black else R.color.sushi_white
                                )
                            )

                            // A null, zero or negative count becomes 1. setLines then fixes the
                            // view to exactly that many lines: a count of 3 reserves three lines
                            // even for one-line text, so cards with the same count get equal
                            // subtitle heights.
                            val count = (data?.subtitleLineCount ?: 0).takeIf {
                                it > 0
                            } ?: 1

                            setLines(count)

                            setMarginsDefaultsNullable(
                                top = if (orientation == "vertical") {context.getPixelOffset(R.dimen.sushi_spacing_mini)} else {context.getPixelOffset(R.dimen.sushi_spacing_nano)}
                            )

                            ellipsize = TextUtils.TruncateAt.END
                        }
                    )

                    // subtitle2 is added only when present and, unlike the subtitle, gets no fixed
                    // line count.
                    if (data?.subtitle2 != null) {
                        addView(
                            ZTextView(context).apply {
                                layoutParams =
                                    FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                                bindMarkdownTextDefaults(
                                    ZTextData.create(
                                        defaultType = 21,
                                        textData = data.subtitle2,
                                        defaultTextColor = if (isPrimary) R.color.sushi_black else R.color.sushi_white
                                    )
                                )

                                setMarginsDefaultsNullable(
                                    top = if (orientation == "vertical") {context.getPixelOffset(R.dimen.sushi_spacing_mini)} else {context.getPixelOffset(R.dimen.sushi_spacing_nano)}
                                )

                                gravity = Gravity.CENTER_VERTICAL
                                ellipsize = TextUtils.TruncateAt.END
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * How far a connector reaches into each neighbour so that only macroSpacing of it is left
     * between them. For example, (66 - 24) / 2 = 21; an odd difference such as 43 also gives 21,
     * because this is integer division.
     */
    private fun getPillConnectorOverlapWidth() = (connectorSize - macroSpacing) / 2

    /**
     * Same size and params type as the icon connector but draws nothing, so the negative-margin
     * logic in setData applies to it unchanged.
     */
    private fun getDummyConnectorView(): View {
        return View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                connectorSize,
                connectorSize
            )
            background = null
        }
    }

    /**
     * Receives the tapped item's clickAction along with the item itself, so the handler can read
     * other fields of the item beyond the action.
     */
    interface InteractionListener {
        fun onAction(action: ActionItemData?, railItem: InfoRailType3?)
    }
}
