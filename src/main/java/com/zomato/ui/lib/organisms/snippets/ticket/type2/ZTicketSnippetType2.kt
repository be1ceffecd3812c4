/*
 * Renders a ticket-shaped card with three parts: a top container (image, title, subtitle), a
 * middle container (image and six subtitles), and a bottom area (item rows, two buttons and a
 * footer). The constructor inflates the layout and looks up its views once. setData rebinds the
 * sections in order: top, middle, bottom and footer, then the cutout and card colors. The bound
 * data stays in the data field, which the click listeners and FooterActionProvider read when they
 * run rather than when the card is bound. Callbacks go out through TicketInteraction, which is
 * also handed down to the item and footer snippets.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5
import com.zomato.ui.lib.utils.setViewHeight
import unnamed.ColorResolver
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.ZTextSnippetType5Data
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setCornerRadiusBackground
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromResources
import unnamed.setOutlineClipDefault
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setTopRoundedOutline
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

/**
 * Because the click lambdas read interaction when tapped, setting it after construction still
 * takes effect.
 */
class ZTicketSnippetType2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    var interaction: TicketInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, 0),
    DataBindable<TicketSnippetType2Data> {

    @JvmField
    internal var data: TicketSnippetType2Data? = null
    /**
     * Every view reference is nullable because findViewById returns null when the inflated layout
     * lacks the id, and each use goes through a safe call.
     */
    private val ticketBackground: ZTicketBackground?
    private val topLeftImage: ZRoundedImageView?
    private val titleTopText: ZTextView?
    private val subtitleTopText: ZTextView?

    private val subtitle1MiddleText: ZTextView?
    private val subtitle2MiddleText: ZTextView?
    private val subtitle3MiddleText: ZTextView?
    private val subtitle4MiddleText: ZTextView?
    private val subtitle5MiddleText: ZTextView?
    private val subtitle6MiddleText: ZTextView?

    private val middleImage: ZRoundedImageView?

    private val itemsContainer: LinearLayout?
    private val footerContainer: FrameLayout?

    private val bottomButton: ZButton?
    private val scallopSpace: Space?
    private val topContainerBackground: View?
    private val bottomButton2: ZButton?

    init {
        // Inflation must come before the lookups below, since they search this view's children.
        inflate(context, R.layout.layout_ticket_snippet_type_2, this)

        ticketBackground = findViewById(R.id.ticket_bg)

        topLeftImage = findViewById(R.id.riv_left_top_container)

        titleTopText = findViewById(R.id.tv_title_top_container)
        subtitleTopText = findViewById(R.id.tv_subtitle_top_container)

        subtitle1MiddleText = findViewById(R.id.tv_subtitle1_middle_container)
        subtitle2MiddleText = findViewById(R.id.tv_subtitle2_middle_container)
        subtitle3MiddleText = findViewById(R.id.tv_subtitle3_middle_container)
        subtitle4MiddleText = findViewById(R.id.tv_subtitle4_middle_container)
        subtitle5MiddleText = findViewById(R.id.tv_subtitle5_middle_container)
        subtitle6MiddleText = findViewById(R.id.tv_subtitle6_middle_container)

        middleImage = findViewById(R.id.riv_middle_container)

        itemsContainer = findViewById(R.id.ll_items_container)
        footerContainer = findViewById(R.id.footer_container)

        bottomButton = findViewById(R.id.btn_bottom_container)
        scallopSpace = findViewById(R.id.space_scallop)
        topContainerBackground = findViewById(R.id.bg_top_container)
        bottomButton2 = findViewById(R.id.btn_bottom_container_2)

        // Each button reports the whole ticket data, read at tap time, so it reflects the latest
        // setData. The third argument, FooterActionProvider, reads the bottom button from data
        // each time it is invoked.
        bottomButton?.let {
            setTrackedClickListenerLazy(
                View.OnClickListener { interaction?.onTicketClicked(data) },
                it,
                FooterActionProvider(this)
            )
        }

        bottomButton2?.let {
            setTrackedClickListenerLazy(
                View.OnClickListener { interaction?.onTicketClicked(data) },
                it,
                { data?.bottomContainer?.button2Data }
            )
        }
    }

    /**
     * Picks one footer source. footerSnippet takes precedence and becomes an image-text snippet;
     * footer is used only when footerSnippet is null or could not be added. When neither exists,
     * the container is hidden.
     */
    private fun setFooterContainer(bottomContainer: BottomContainerData) {
        // Clearing first keeps a rebind from stacking new footers on top of old ones.
        footerContainer?.removeAllViews()

        val footerV2Data = bottomContainer.footerSnippet
        // This stays false when footerSnippet is null or footerContainer is missing, and that
        // sends control to the text-footer fallback.
        var success = false
        if (footerV2Data != null) {
            footerContainer?.visibility = VISIBLE

            ZV2ImageTextSnippetType79(context, interaction = interaction).apply {
                setData(footerV2Data)

                // When a background color is set, the footer is inset by the border width on
                // start, end and bottom so the card border stays visible. Its bottom corners use
                // the card radius minus that width: a 24 px radius with a 2 px border gives 22 px
                // corners. With no data cornerRadius, the radius is 0.
                context.getColorFromData(footerV2Data.bgColor)?.let {
                    val borderWidth = ticketBackground?.borderWidth
                        ?: ResourceUtils.getDimensionPixelSize(R.dimen.border_stroke_width)
                    setMarginsDefaults(
                        start = borderWidth,
                        end = borderWidth,
                        bottom = borderWidth
                    )

                    val bottomCornerRadius =
                        this@ZTicketSnippetType2.data?.cornerRadius?.toPixelsSystem()?.minus(borderWidth) ?: 0
                    setCornerRadiusBackground(
                        it,
                        CornerRadiusData(
                            isBottomRight = true,
                            isBottomLeft = true,
                            cornerRadius = bottomCornerRadius.toFloat()
                        )
                    )
                } ?: run {
                    // With no color, any old background is cleared so the card fill shows through.
                    background = null
                }

                setPaddingFromLayoutConfigOrKeep(
                    LayoutConfigData(
                        paddingTop = R.dimen.dimen_14,
                        paddingBottom = R.dimen.dimen_14,
                        paddingStart = R.dimen.dimen_12,
                        paddingEnd = R.dimen.dimen_12
                    )
                )

                if (footerContainer != null) {
                    footerContainer.addView(this)
                    success = true
                }
            }
        }

        // In this fallback the border width falls back to 0 when ticketBackground is null, where
        // the branch above falls back to border_stroke_width.
        if (!success) {
            val footer = bottomContainer.footer
            if (footer != null) {
                footerContainer?.visibility = VISIBLE
                ZTextSnippetType5(context).apply {

                    // Null gradient data leaves the snippet with no background.
                    background = footer.gradientColorData?.getLinearGradientColorDrawable(context)

                    val topCornerRadius =
                        this@ZTicketSnippetType2.data?.cornerRadius?.toPixelsSystem()?.toFloat() ?: 0f

                    // Clips to the full card radius, not the radius minus the border used by the
                    // image-text footer.
                    setOutlineClipDefault(topCornerRadius)

                    val borderWidth = ticketBackground?.borderWidth ?: 0

                    setMarginsDefaults(
                        start = borderWidth,
                        end = borderWidth,
                        bottom = borderWidth
                    )

                    setData(ZTextSnippetType5Data.NetworkDataMapper.fromNetworkData(footer))

                    setPaddingFromLayoutConfigOrKeep(
                        LayoutConfigData(
                            paddingBottom = R.dimen.dimen_12,
                            paddingStart = R.dimen.dimen_16,
                            paddingEnd = R.dimen.dimen_16
                        )
                    )

                    footerContainer?.addView(this)
                }
            } else {
                // With neither footer kind present, the container is hidden; it was already
                // emptied above.
                footerContainer?.visibility = GONE
            }
        }
    }

    /**
     * A null argument is ignored and leaves the previous binding on screen. Otherwise every
     * section is rebound, and each missing section hides its views so a reused view keeps no stale
     * content.
     */
    override fun setData(snippetData: TicketSnippetType2Data?) {
        if (snippetData == null) return
        data = snippetData

        // also returns its non-null receiver, so the run branch fires only when topContainer
        // itself is null.
        snippetData.topContainer?.also {
            val containerBgColor = it.bgColor
            if (containerBgColor != null) {
                topContainerBackground?.visibility = VISIBLE
                // Uses the same radius rule as the card below (data cornerRadius, else
                // sushi_spacing_macro), so the colored top band follows the card's rounded top.
                val cornerRadius = data?.cornerRadius?.toPixelsSystem()
                    ?: context.getPixelOffset(R.dimen.sushi_spacing_macro)
                setTopRoundedOutline(cornerRadius, 0, topContainerBackground)
                topContainerBackground?.setBackgroundColor(
                    ZColorData.create(containerBgColor).getColor(
                        context
                    )
                )
            } else {
                // The background is cleared as well as hidden so an earlier color cannot reappear.
                topContainerBackground?.background = null
                topContainerBackground?.visibility = GONE
            }

            topLeftImage?.bindImageVisibility(it.image, null)

            titleTopText?.bindMarkdownTextDefaults(ZTextData.create(24, it.titleData))
            subtitleTopText?.bindMarkdownTextDefaults(ZTextData.create(24, it.subtitleData))
        } ?: run {
            topLeftImage?.visibility = GONE
            titleTopText?.visibility = GONE
            subtitleTopText?.visibility = GONE
            topContainerBackground?.visibility = GONE
        }

        // The six subtitles are bound one to one. When middleContainer is null, the run branch
        // hides the image and all six.
        snippetData.middleContainer?.also {
            middleImage?.bindImageVisibility(it.image, null)
            subtitle1MiddleText?.bindMarkdownTextDefaults(ZTextData.create(24, it.subtitle1))
            subtitle2MiddleText?.bindMarkdownTextDefaults(ZTextData.create(24, it.subtitle2))
            subtitle3MiddleText?.bindMarkdownTextDefaults(ZTextData.create(24, it.subtitle3))
            subtitle4MiddleText?.bindMarkdownTextDefaults(ZTextData.create(24, it.subtitle4))
            subtitle5MiddleText?.bindMarkdownTextDefaults(ZTextData.create(24, it.subtitle5))
            subtitle6MiddleText?.bindMarkdownTextDefaults(ZTextData.create(24, it.subtitle6))
        } ?: run {
            middleImage?.visibility = GONE
            subtitle1MiddleText?.visibility = GONE
            subtitle2MiddleText?.visibility = GONE
            subtitle3MiddleText?.visibility = GONE
            subtitle4MiddleText?.visibility = GONE
            subtitle5MiddleText?.visibility = GONE
            subtitle6MiddleText?.visibility = GONE
        }

        // let ends with setFooterContainer, which returns Unit, so run handles only a null
        // bottomContainer.
        snippetData.bottomContainer?.let {
            bottomButton?.setData(it.button, R.dimen.dimen_0)
            bottomButton2?.setData(it.button2Data, R.dimen.dimen_0)

            bottomButton?.compoundDrawablePadding =
                context.getPixelOffset(R.dimen.sushi_spacing_macro)

            bottomButton2?.compoundDrawablePadding =
                context.getPixelOffset(R.dimen.sushi_spacing_macro)

            itemsContainer?.visibility = VISIBLE
            // Rows are rebuilt from scratch on every bind.
            itemsContainer?.removeAllViews()
            // Each item becomes a new image-text snippet that shares the ticket's interaction.
            // When there is no primary button, the last item gets only a page-side bottom margin.
            // Every other item is followed by a grey separator, as is the last item when a button
            // exists. For example, three items and no button give item, separator, item,
            // separator, item; with a button, a separator also follows the third item.
            it.items?.forEachIndexed { index, itemData ->
                ZV2ImageTextSnippetType79(context).apply {
                    setSnippetInteraction(this@ZTicketSnippetType2.interaction)
                    setData(itemData)
                    itemsContainer?.addView(this)

                    // Here it is the bottom container, not the item; data is the same object,
                    // since it was assigned at the top of setData.
                    if (index == it.items.size - 1 && this@ZTicketSnippetType2.data?.bottomContainer?.button == null) {
                        setMarginsFromResources(
                            bottom = R.dimen.sushi_spacing_page_side
                        )
                    } else {
                        // The separator is added after the item view, so it sits below it in the
                        // container.
                        ZSeparator(context).apply {
                            itemsContainer?.addView(this)
                            setMarginsFromResources(top = R.dimen.sushi_spacing_page_side, bottom = R.dimen.sushi_spacing_page_side)
                            setSeparatorColor(ColorResolver.resolveColor(context, R.color.sushi_grey_200))
                        }

                        setMarginsFromResources(bottom = R.dimen.sushi_spacing_femto)
                    }
                }
            }

            setFooterContainer(it)
        } ?: run {
            itemsContainer?.removeAllViews()
            itemsContainer?.visibility = GONE
            bottomButton?.visibility = GONE
            bottomButton2?.visibility = GONE
            footerContainer?.removeAllViews()
            footerContainer?.visibility = GONE
        }

        // A hidden cutout means no scallop, no divider and a shorter spacer (dimen_20 instead of
        // size_30). scallopPositionPercent is not touched in this branch and keeps any earlier
        // value.
        if (data?.shouldHideTicketCutout == true) {
            ticketBackground?.scallopRadius = 0
            ticketBackground?.showDivider = false
            scallopSpace?.setViewHeight(context.getPixelOffset(R.dimen.dimen_20))
        } else {
            scallopSpace?.setViewHeight(context.getPixelOffset(R.dimen.size_30))
            ticketBackground?.scallopRadius =
                context.getPixelOffset(R.dimen.sushi_spacing_base)

            ticketBackground?.showDivider = true

            // Handle scallop position percent.
            scallopSpace?.apply {
                // The scallop is centred on scallopSpace, as a percentage of this view's height. A
                // spacer with top 200 and height 40 in a 440 px view gives (200 + 20) / 440 * 100
                // = 50. Positions are used directly only once layout is complete and no new layout
                // is pending.
                if (isLaidOut && !isLayoutRequested) {
                    val scallopPosition = (top + height / 2f) / this@ZTicketSnippetType2.height * 100
                    ticketBackground?.scallopPositionPercent = scallopPosition
                } else {
                    // Otherwise the value is computed on the spacer's next layout. The listener
                    // removes itself first, so it runs once per registration.
                    addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            val scallopPosition = (v.top + v.height / 2f) / this@ZTicketSnippetType2.height * 100
                            ticketBackground?.scallopPositionPercent = scallopPosition
                        }
                    })
                }
            }
        }

        // When data leaves them unset, the card falls back to a sushi_grey_200 border, a
        // sushi_white fill and a sushi_spacing_macro radius.
        ticketBackground?.borderColor = ZColorData.create(data?.borderColor).getColor(context, ColorResolver.resolveColor(context, R.color.sushi_grey_200))
        ticketBackground?.setBackgroundColor(ZColorData.create(data?.cardBgColor).getColor(context, ColorResolver.resolveColor(context, R.color.sushi_white)))
        ticketBackground?.cornerRadius =
            data?.cornerRadius?.toPixelsSystem()
                ?: context.getPixelOffset(R.dimen.sushi_spacing_macro)
    }

    /**
     * Extends the image-text snippet interaction so one object can be passed to the item and
     * footer snippets. onTicketClicked receives the whole ticket data from either button.
     */
    interface TicketInteraction : ZV2ImageTextSnippetType79.Interaction {
        fun onTicketClicked(data: TicketSnippetType2Data?)
        fun onActionClicked(data: ActionItemData?)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
