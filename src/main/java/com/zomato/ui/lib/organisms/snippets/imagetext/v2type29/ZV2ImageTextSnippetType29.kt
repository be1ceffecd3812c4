/*
 * Renders one card-style snippet from a V2ImageTextSnippetDataType29 item: a title, two subtitles,
 * optional left and right thumbnails, a top tag image and an optional background image, all inside
 * a rounded, bordered container. The constructor inflates a fixed layout and caches its child
 * views. setData binds the texts, paints both thumbnail container shapes and decides whether the
 * background image is shown. That decision also picks the fallback fill colour passed to the
 * private applyStyling, which draws the main container shape and sets paddings and margins. Every
 * setData call also sets thumbnail visibility and replaces the click listener, so the view can be
 * rebound with new data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type29

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.ColorResolver
import unnamed.DataBindable
import unnamed.DataBindingListener
import unnamed.SnippetClickListener32
import unnamed.getItemOrNull
import unnamed.resolveThemeColor
import unnamed.setShapeBackgroundDefault
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.bindMarkdownTextDefaults
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setMarginsFromLayoutConfig
import unnamed.setMarginsFromResources
import unnamed.setPaddingDefaults
import unnamed.loadImageWithCallback
import unnamed.bindImage

class ZV2ImageTextSnippetType29 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT,
    val interaction: DataBindingListener? = null
) : FrameLayout(ctx, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType29?> {
    /**
     * Child views are looked up once in init and kept for the life of the view; setData and
     * applyStyling only read these references.
     */
    private val mainContainer: FrameLayout
    private val bgImage: ZRoundedImageView
    private val leftImage: ZRoundedImageView
    private val rightImage: ZRoundedImageView
    private val title: ZTextView
    private val subTitle: ZTextView
    private val subTitle2: ZTextView
    private val imageContainer: FrameLayout
    private val rightImageContainer: FrameLayout
    private val topTagImage: ZRoundedImageView
    private val rootContainer: LinearLayout

    init {
        // Inflates with this as the parent, so the layout's children sit directly under this
        // FrameLayout; this must run before the findViewById calls below.
        inflate(getContext(), R.layout.layout_v2_image_text_snippet_type_29, this)
        mainContainer = this.findViewById(R.id.mainContainer)
        bgImage = this.findViewById(R.id.bgImage)
        leftImage = this.findViewById(R.id.leftImage)
        rightImage = this.findViewById(R.id.rightImage)
        title = this.findViewById(R.id.title)
        subTitle = this.findViewById(R.id.subTitle)
        subTitle2 = this.findViewById(R.id.subTitle2)
        imageContainer = this.findViewById(R.id.imageContainer)
        rightImageContainer = this.findViewById(R.id.rightImageContainer)
        topTagImage = this.findViewById(R.id.topTagImage)
        rootContainer = this.findViewById(R.id.rootContainer)

        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants: full parent width, height
        // sized to content.
        setLayoutParams(LayoutParams(-1, -2))
        setStateListAnimator(
            AnimatorInflater.loadStateListAnimator(
                getContext(),
                R.animator.scale_animator
            )
        )

        // The same micro spacing separates the end icon bound in setData from the text for
        // subTitle2 and title; subTitle's drawable padding is not set here.
        subTitle2.setCompoundDrawablePadding(
            getContext().getResources().getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        )
        title.setCompoundDrawablePadding(
            getContext().getResources().getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        )
        setClipToPadding(false)
    }

    /**
     * bgColorRes is only a fallback: a non-null colour from data.bgColor wins. Radius falls back
     * to size_12 and border colour to sushi_grey_200, with a dimen_point_five stroke. With data
     * null, every value takes its fallback.
     */
    private fun applyStyling(data: V2ImageTextSnippetDataType29?, bgColorRes: Int) {
        // Background
        setShapeBackgroundDefault(
            mainContainer,
            getColorFromData(
                mainContainer.getContext(),
                data?.bgColor
            ) ?: ColorResolver.getColor(mainContainer.getContext(), bgColorRes),
            (data?.topRadius
                ?: mainContainer.getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.size_12).toFloat()),
            getColorFromData(
                mainContainer.getContext(),
                data?.borderColor
            ) ?: ColorResolver.getColor(mainContainer.getContext(), R.color.sushi_grey_200),
            mainContainer.getContext().getResources()
                .getDimensionPixelOffset(R.dimen.dimen_point_five)
        )

        // Padding and Margins from LayoutConfig
        setPaddingFromLayoutConfigOrKeep(mainContainer, data?.layoutConfig)
        // With a null layoutConfig, both helpers receive null.
        setMarginsFromLayoutConfig(mainContainer, data?.layoutConfig)

        // Default paddings
        setPaddingDefaults(
            rootContainer,
            top = if (data?.topTagImageData != null) R.dimen.sushi_spacing_macro else R.dimen.sushi_spacing_femto,
        )

        // Top padding of both rootContainer and this view depends only on topTagImageData: a tag
        // gives sushi_spacing_macro and size_3, no tag gives sushi_spacing_femto for both.
        setPaddingDefaults(
            this,
            top = if (data?.topTagImageData != null) R.dimen.size_3 else R.dimen.sushi_spacing_femto,
        )

        // Subtitle margins are fixed resources, independent of data.
        setMarginsFromResources(
            subTitle,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_mini,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto
        )
    }

    /**
     * Steps run in a fixed order: texts, thumbnail container shapes, background image with
     * applyStyling, thumbnails, top tag, then the click listener. Null data still runs every step,
     * so both thumbnails and bgImage end up GONE and styling uses only fallbacks.
     */
    override fun setData(data: V2ImageTextSnippetDataType29?) {
        // --- Data Binding Block ---
        bindMarkdownTextDefaults(
            title,
            ZTextData.Companion.create(
                23,
                data?.title,
                textColorRes = R.color.sushi_grey_900
            )
        )

        // iconEnd becomes an empty string when the subtitle has no suffixIcon code; the same holds
        // for subTitle2 below.
        bindMarkdownTextDefaults(
            subTitle,
            ZTextData.Companion.create(
                11,
                data?.subtitle,
                iconEnd = data?.subtitle?.suffixIcon?.code ?: "",
                textColorRes = R.color.sushi_grey_500
            )
        )

        bindMarkdownTextDefaults(
            subTitle2,
            ZTextData.Companion.create(
                11,
                data?.subtitle2,
                iconEnd = data?.subtitle2?.suffixIcon?.code ?: "",
                textColorRes = R.color.sushi_grey_500
            )
        )

        // Image color handling for imageContainer
        val ctx = getContext()

        // Left container fill comes from imageData.bgColor, else theme attribute themeColor050.
        // Its border uses item 0 of border.colors through getItemOrNull and falls back to
        // sushi_grey_300 when border is null or no colour results.
        setShapeBackgroundDefault(
            imageContainer,
            getColorFromData(
                ctx,
                data?.imageData?.bgColor
            ) ?: resolveThemeColor(
                ctx,
                R.attr.themeColor050
            ),
            ctx.getResources().getDimensionPixelOffset(R.dimen.size_8)
                .toFloat(),
            data?.imageData?.border?.let { border ->
                getColorFromData(
                    ctx,
                    border.colors?.let { getItemOrNull(0, it) }
                )
            } ?: ColorResolver.getColor(
                ctx, R.color.sushi_grey_300
            ),
            ctx.getResources().getDimensionPixelOffset(
                R.dimen.border_stroke_width
            )
        )

        // Right image container logic
        setShapeBackgroundDefault(
            rightImageContainer,
            data?.rightImageData?.bgColor?.let {
                // The right container resolves colours through resolveColorData rather than
                // getColorFromData; its fallbacks match the left container.
                resolveColorData(ctx, it)
            } ?: resolveThemeColor(
                ctx,
                R.attr.themeColor050
            ),
            ctx.getResources().getDimensionPixelOffset(R.dimen.size_8)
                .toFloat(),
            data?.rightImageData?.border?.let { border ->
                resolveColorData(
                    ctx,
                    border.colors?.let { getItemOrNull(0, it) }
                )
            } ?: ColorResolver.getColor(
                ctx,
                R.color.sushi_grey_300
            ),
            ctx.getResources()
                .getDimensionPixelOffset(R.dimen.border_stroke_width)
        )

        // Background Image (bgImage)
        val bgImageLet = data?.isBgImageVisible
        // A null flag counts as false, so only an explicit true makes isVisible true.
        val isVisible = (bgImageLet != null) && bgImageLet
        // Taken only when visibility is requested but the url is null or empty. For example, true
        // with url "" hides bgImage and uses a transparent fill. A url of "  " passes this test
        // and reaches the blank check below.
        if (isVisible && data?.bgImageData?.url.isNullOrEmpty()) {
            bgImage.setVisibility(GONE)
            applyStyling(data, R.color.color_transparent)
        } else {
            // bgImage is shown when a usable URL is present and hidden otherwise.
            if (data != null && data.bgImageData != null && !data.bgImageData?.url.isNullOrBlank()) {
                // A non-blank url loads the image whatever isBgImageVisible says, and the
                // container fill stays transparent.
                bgImage.loadImageWithCallback(data.bgImageData)
                applyStyling(data, R.color.color_transparent)
            } else {
                bgImage.setVisibility(GONE)
                // With no usable image, white is the fallback fill.
                applyStyling(data, R.color.sushi_white)
            }
        }

        // Left Image
        val imageContainer = imageContainer
        val leftImage = leftImage
        // A thumbnail counts as present only when its url is non-blank. Otherwise the container
        // and the image are both set to GONE, so no empty bordered box remains.
        val it = data?.imageData?.takeIf { image -> !image.url.isNullOrBlank() }
        if (it != null) {
            imageContainer.setVisibility(VISIBLE)
            leftImage.setVisibility(VISIBLE)
            bindImage(
                leftImage,
                it,
                null
            )
            // Width and height use the same dimen, giving a square thumbnail unless
            // setImageViewSize derives otherwise from the data.
            leftImage.setImageViewSize(
                it,
                R.dimen.height_image_dessert_snippet_29,
                R.dimen.height_image_dessert_snippet_29
            )
        } else {
            leftImage.setVisibility(GONE)
            imageContainer.setVisibility(GONE)
        }

        // Right Image
        val rightImageContainer = rightImageContainer
        val rightImage = rightImage
        val it2 = data?.rightImageData?.takeIf { image -> !image.url.isNullOrBlank() }
        if (it2 != null) {
            rightImageContainer.setVisibility(VISIBLE)
            rightImage.setVisibility(VISIBLE)
            this.rightImage.setImageViewSize(
                it2,
                R.dimen.height_image_dessert_snippet_29,
                R.dimen.height_image_dessert_snippet_29
            )
            // Only the right image gets a corner radius in code, size_8, the same radius used for
            // its container shape.
            this.rightImage.setCornerRadius(ctx.getResources().getDimension(R.dimen.size_8))
            bindImage(
                rightImage,
                it2,
                null
            )
        } else {
            rightImageContainer.setVisibility(GONE)
            rightImage.setVisibility(GONE)
        }

        // Top Tag Image
        bindImage(
            topTagImage,
            data?.topTagImageData,
            null
        )

        // Click Listener
        setOnClickListener(SnippetClickListener32(2, this, data))
    }

    companion object {
        /**
         * Passed to FrameLayout as defStyleAttr when the caller gives none; 0 means no default
         * style attribute.
         */
        const val DEFAULT_INT: Int = 0
    }
}
