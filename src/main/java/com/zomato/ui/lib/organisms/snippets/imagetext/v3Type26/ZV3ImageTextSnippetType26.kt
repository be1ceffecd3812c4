/*
 * Binds snippet data to a card that shows either an overlay panel or a main panel of images,
 * title, subtitle, tag and optional bottom button. The constructor inflates the layout, caches the
 * child views and wires click listeners that read the latest bound data when clicked. setData
 * stores the value first, picks the overlay or main branch by whether an overlay container is
 * present, and then applies card-wide sizing, elevation and shape background. Because the
 * listeners read snippetData at click time, the most recent setData call decides which action a
 * click sends to the interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ImageTextInteraction
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.buildTextWithSuffix
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getItemOrNull
import unnamed.getTextViewTypeFromSize
import unnamed.parseMarkdownTextDefaults
import unnamed.resolveColorData
import unnamed.setImageAspectHeight
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault
import unnamed.setViewLayoutDefaults
import unnamed.setViewLayoutParams
import unnamed.toPixelsSystem

/**
 * The interaction receives every click action, and viewWidth is passed to both layout sizing
 * helpers in setData.
 */
class ZV3ImageTextSnippetType26 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction? = null,
    var viewWidth: Int = 1,
) : MaterialCardView(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType26> {

    /**
     * Holds the last value given to setData, including null, so after a null bind all three click
     * listeners pass null actions or do nothing.
     */
    var snippetData: V3ImageTextSnippetDataType26? = null

    override fun setData(value: V3ImageTextSnippetDataType26?) {
        snippetData = value

        // Null data still replaces snippetData above but leaves every view as it was last bound,
        // skipping the card-wide sizing and background below.
        value ?: return

        // Only subtitle2 is bound in the overlay branch; the main panel's views keep their earlier
        // content while hidden.
        if (value.overlayContainer != null) {
            rootView.visibility = View.GONE
            overlayContainerView.visibility = View.VISIBLE

            subtitle2View.bindMarkdownTextDefaults(
                ZTextData.create(
                    11, value.overlayContainer?.subtitleData, null, null, null, null, null, 0,
                    R.color.sushi_red_500
                )
            )
        } else {
            rootView.visibility = View.VISIBLE
            overlayContainerView.visibility = View.GONE
            val imageData = value.imageData
            imageView.setImageAspectHeight(imageData, R.dimen.dimen_16)
            imageView.bindImageVisibility(value.imageData, null)

            val rightImageData = value.rightImageData
            rightImageView.setImageAspectHeight(rightImageData, R.dimen.size_30)
            rightImageView.bindImageVisibility(value.rightImageData, null)

            // A title with a prefix or suffix icon is rendered as a spanned text with icon glyphs
            if (snippetData?.titleData?.prefixIcon != null || snippetData?.titleData?.suffixIcon != null) {
                titleView.visibility = View.VISIBLE
                val textColor = context.getColorFromData(snippetData?.titleData?.color)
                    ?: ContextCompat.getColor(context, R.color.sushi_black)

                // The prefix icon's color wins, and if it is missing the suffix icon's color is
                // used. For example, a prefix icon with no color and a red suffix icon give red.
                // If neither resolves, the icons take the title text color.
                val iconColor = context.getColorFromData(
                    snippetData?.titleData?.prefixIcon?.color
                        ?: snippetData?.titleData?.suffixIcon?.color
                ) ?: textColor

                // Falls back to text type 14 when the title has no font or its size maps to
                // nothing.
                val textSize = snippetData?.titleData?.font?.getTextViewTypeFromSize()
                    ?: 14

                val text = parseMarkdownTextDefaults(
                    context,
                    snippetData?.titleData?.text
                ).toString()

                val suffixCode = snippetData?.titleData?.suffixIcon?.code
                val prefixCode = snippetData?.titleData?.prefixIcon?.code
                // The icon glyph size is the pixel size of the text dimen that ZTextView uses for
                // this text type, so icons scale with the chosen title size.
                val iconSize = context.resources.getDimensionPixelOffset(
                    ZTextView.getTextSizeDimenRes(textSize)
                ).toFloat()

                titleView.apply {
                    setText(
                        buildTextWithSuffix(
                            context,
                            text,
                            iconColor,
                            suffixCode ?: "",
                            prefixCode ?: "",
                            iconSize,
                            true,
                            intArrayOf(iconColor),
                            FloatArray(0),
                            false
                        )
                    )
                    // The type and color are set after the text, so they override what the plain
                    // markdown binding would otherwise apply.
                    setTextViewType(textSize)
                    setTextColor(textColor)
                }

            } else {
                titleView.bindMarkdownTextDefaults(
                    ZTextData.create(
                        14, snippetData?.titleData, null, null, null, null, null, 0,
                        R.color.sushi_black
                    )
                )
            }


            subtitleView.bindMarkdownTextDefaults(
                ZTextData.create(
                    22, value.subtitleData, null, null, null, null, null, 0,
                    R.color.sushi_grey_500
                )
            )

            // The tag's styling is computed even when it has no text and the view is hidden, so
            // its background is still replaced on every bind.
            value.tag.let { tag ->
                with(subtitle1View) {
                    val tagText = tag?.tagText
                    if (tagText != null) {
                        bindMarkdownTextDefaults(
                            ZTextData.create(
                                10, tagText, null, null, null, null, null, 0,
                                R.color.sushi_white
                            )
                        )
                        // Gravity is applied only when the parent gives LinearLayout params; with
                        // any other layout params the alignment is ignored.
                        val lp = layoutParams as? LinearLayout.LayoutParams
                        lp?.gravity = getGravityFromString(value.tag?.alignment)

                        // One layout config, when present, drives both margins and padding. When
                        // it is absent, each call gets its own default.
                        val layoutConfigData = value.subtitle1LayoutConfigData
                        setMarginsFromLayoutConfig(
                            layoutConfigData ?: LayoutConfigData(R.dimen.sushi_spacing_micro)
                        )
                        setPaddingFromLayoutConfigOrKeep(
                            layoutConfigData ?: LayoutConfigData(
                                0, 0, 0, 0,
                                R.dimen.size_3,
                                R.dimen.sushi_spacing_micro,
                                R.dimen.sushi_spacing_micro,
                                R.dimen.sushi_spacing_micro
                            )
                        )

                    } else {
                        visibility = View.GONE
                    }

                    // The tag fill and border colors both fall back to black when their color data
                    // does not resolve.
                    val color = context?.resolveColorData(
                        value.tag?.tagColorData
                    ) ?: resources.getColor(R.color.sushi_black)

                    // The tag radius is read from snippetData and not from value, but both refer
                    // to the same object because snippetData was assigned at the top of setData.
                    val radius = snippetData?.tag?.cornerRadius?.dpToPxSystem()
                        ?: resources.getDimension(R.dimen.corner_radius_micro)

                    val borderColor = context?.resolveColorData(
                        value.tag?.borderColor
                    ) ?: resources.getColor(R.color.sushi_black)

                    val borderWidth =
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

                    setShapeBackgroundDefault(
                        color,
                        radius,
                        borderColor,
                        borderWidth,
                        null
                    )
                }
            }

            // The color comes from value.bgColor, and the app background color is used when it
            // does not resolve.
            setBackgroundColor(
                imageView.context.getColorFromData(value.bgColor)
                    ?: resources.getColor(R.color.z_color_background)
            )

            // The button, separator and spacer are shown and hidden together, so the button never
            // appears without its divider.
            if (value.bottomButton != null) {
                centerButton.visibility = View.VISIBLE
                separatorView.visibility = View.VISIBLE
                spaceView.visibility = View.VISIBLE
                centerButton.setData(
                    value.bottomButton
                )

            } else {
                centerButton.visibility = View.GONE
                separatorView.visibility = View.GONE
                spaceView.visibility = View.GONE
            }

        }

        // A non-null visibleCards count takes the explicit sizing path. Otherwise the
        // items-per-screen dimen supplies the default.
        val visibleCards = value.visibleCards
        if (visibleCards != null) {
            setViewLayoutParams(visibleCards, viewWidth, -1)
        } else {
            setViewLayoutDefaults(R.dimen.items_per_screen_image_text_type_41, viewWidth, -2)
        }


        // Hiding the shadow lowers elevation to the femto dimen rather than zero. Because it is
        // reassigned on every bind, the value set in init only lasts until the first non-null
        // bind.
        if (snippetData?.shouldHideShadow == true)
            elevation = context.resources.getDimension(R.dimen.sushi_spacing_femto)
        else
            elevation = context.resources.getDimension(R.dimen.sushi_spacing_nano)
        val color = resources.getColor(R.color.sushi_white)
        // The card radius falls back to the type-10 corner radius dimen when the data gives none.
        val radius = value.cornerRadius?.dpToPxSystem()
            ?: resources.getDimension(R.dimen.v1_type10_corner_radius)
        // Only the first border color is used. A null or empty list resolves to nothing and falls
        // back to grey 200.
        val borderColor = context?.resolveColorData(
            value.border?.colors?.let { getItemOrNull(0, it) }
        ) ?: resources.getColor(R.color.sushi_grey_200)

        // The border width is converted to pixels when given. Otherwise the pico spacing dimen is
        // used, the same as the tag border.
        val borderWidth = value.border?.width?.toPixelsSystem()
            ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        setShapeBackgroundDefault(
            color,
            radius,
            borderColor,
            borderWidth,
            null
        )

    }

    /**
     * These are assigned once in init from the inflated layout. Each is non-null, so every id must
     * exist in the layout or the lookup fails during construction.
     */
    private val rootView: View
    private val separatorView: View
    private val spaceView: Space
    private val overlayContainerView: View
    private val subtitle2View: ZTextView
    private val subtitle1View: ZTextView
    private val subtitleView: ZTextView
    private val titleView: ZTextView
    private val imageView: ZRoundedImageView
    private val centerButton: ZButton
    private val rightImageView: ZRoundedImageView

    init {
        // The layout must be inflated into this card before any findViewById call below, since the
        // lookups search this view's children.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_26, this)
        rootView = findViewById(R.id.root)
        separatorView = findViewById(R.id.seperator)
        spaceView = findViewById(R.id.space)
        overlayContainerView = findViewById(R.id.overlay_container)
        subtitle2View = findViewById(R.id.subtitle2TextView)
        subtitle1View = findViewById(R.id.subtitle1TextView)
        subtitleView = findViewById(R.id.subtitleTextView)
        titleView = findViewById(R.id.title)
        imageView = findViewById(R.id.imageContainer)
        centerButton = findViewById(R.id.center_button)
        rightImageView = findViewById(R.id.right_image)

        elevation = context.resources.getDimension(R.dimen.sushi_spacing_nano)
        radius = context.resources.getDimension(R.dimen.sushi_spacing_macro)
        // Shadow color properties exist only from API 28 onward, so older devices keep the
        // platform's default shadow colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
            outlineSpotShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
        }

        // A click with no bound button data does nothing, while the other two listeners always
        // call the interaction, even with a null action.
        centerButton.setOnClickListener {
            snippetData?.bottomButton?.let { button ->
                interaction?.onClickAction(button.clickAction)
            }
        }

        overlayContainerView.setOnClickListener {
            // Passes the overlay's action, which is null once null data has been bound.
            interaction?.onClickAction(snippetData?.overlayContainer?.clickAction)
        }

        rootView.setOnClickListener {
            // The main content click passes the snippet's own action.
            interaction?.onClickAction(snippetData?.clickAction)
        }

        // Children may draw outside the card's bounds instead of being clipped.
        clipChildren = false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
