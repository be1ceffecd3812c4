/*
 * Renders one card: an image inside a bordered, elevated container, with optional Lottie
 * animation, overlay thumbnails, title, subtitles, a bottom image or tag, and hidden placeholder
 * texts. Views are looked up once in onViewInflated and held in lateinit fields, so setData and
 * updateLottieAnimation must not run before inflation. setData is the single entry point: it
 * rebuilds the overlay, stores the data in snippetData, then sizes and styles the image container
 * and binds every text and image view. Click listeners and updateLottieAnimation read snippetData,
 * so they always act on the most recently bound item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.snippets.ZFontExtraMarginTagView

import unnamed.DataBindable
import unnamed.ImageTextSnippetType19Interaction
import unnamed.applyScaleType
import unnamed.bindImageVisibility
import unnamed.bindZImageVisibility
import unnamed.computeItemWidth
import unnamed.dpToPx
import unnamed.getDimenFloat
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.loadRoundedImage
import unnamed.normalizeInteger
import unnamed.parseColorOrDefault
import unnamed.resolveColor
import unnamed.resolveColorData
import unnamed.setImageSizeAspect
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromResources
import unnamed.setMarginsOrKeep
import unnamed.setOvalBackground
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault
import unnamed.bindZText
import unnamed.setTextZ
import unnamed.toPixelsSystem

/**
 * The optional interaction receives every tap. Its callback gets the bound snippetData, so nothing
 * fires until setData has stored non-null data.
 */
class ZV2ImageTextSnippetType19 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = UNSET,
    var interaction: ImageTextSnippetType19Interaction? = null,
) : AsyncCell(context, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType19> {

    /**
     * Assigned in onViewInflated. updateLottieAnimation touches it without a check, so calling
     * that before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var lottieView: ZLottieAnimationView

    /** Whether [lottieView] has been looked up yet; holders check it before touching the view. */
    fun isLottieViewSet(): Boolean = this::lottieView.isInitialized
    /**
     * The subtitle, title and suffix-image views are all lateinit and filled only in
     * onViewInflated. The Dummy variants are bound but kept INVISIBLE by setData.
     */
    lateinit var subtitle: StaticTextView
    lateinit var subtitle2: StaticTextView
    lateinit var subtitle2Dummy: StaticTextView
    lateinit var subtitleDummy: StaticTextView
    lateinit var title: StaticTextView
    lateinit var titleDummy: StaticTextView
    lateinit var overlayContainer: FrameLayout
    lateinit var titleSuffixImage: ZRoundedImageView

    companion object {
        const val UNSET = 0

        // Places the bottom image so that it overlaps the bottom edge of the image container
        private fun adjustBottomImageMargin(item: ZV2ImageTextSnippetType19) {
            // Both heights are read after layout (the caller posts this), because before the first
            // layout pass they are still 0.
            val bottomImageHeight = item.bottomImage.height
            val imageContainerHeight = item.imageContainer.height
            // The top margin is the container height minus half the bottom image's height, using
            // integer division. A 200 px container and a 40 px image give 180.
            val margin = (imageContainerHeight - bottomImageHeight / 2)
            val layoutParams =
                item.bottomImage.layoutParams as? ViewGroup.MarginLayoutParams
            // The margin is applied only when the params support margins; otherwise nothing
            // changes.
            layoutParams?.let {
                layoutParams.setMargins(
                    layoutParams.marginStart,
                    margin,
                    layoutParams.marginEnd,
                    layoutParams.bottomMargin,
                )
                item.bottomImage.layoutParams = layoutParams
            }
        }

        /**
         * Returns a container height in pixels, or null when neither dimension is set. A height
         * takes priority and is passed through normalizeInteger. Otherwise the width is converted
         * with dpToPx and divided by aspectRatio, which defaults to 1. If dpToPx turns the width
         * into 200 and aspectRatio is 2, the result is 100.
         */
        fun computeImageHeight(imageData: ImageData): Int? {
            val rawHeight = imageData.height
            val rawWidth = imageData.width
            return when {
                rawHeight != null -> rawHeight.normalizeInteger()
                rawWidth != null -> (rawWidth.dpToPx() / (imageData.aspectRatio ?: 1f)).toInt()
                else -> null
            }
        }
    }

    /**
     * Padding values are read once per instance. micro is used for the default image padding and
     * for the background-colour layout; femto is used for the plain layout.
     */
    private val microPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    private val femtoPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    /**
     * Scales passed to the image helpers: 2.5 for the bottom image, 1 for the main image and
     * overlay thumbnails.
     */
    private val bottomImageScale = 2.5f
    private val imageScale = 1f
    /**
     * The last item passed to setData, or null. setOverlayData compares against it before setData
     * overwrites it, so the order of those two steps matters.
     */
    var snippetData: V2ImageTextSnippetDataType19? = null

    lateinit var bottomImage: ZRoundedImageView
    lateinit var bottomTag: ZFontExtraMarginTagView
    lateinit var image: ZRoundedImageView
    lateinit var imageContainer: ConstraintLayout

    init {
        // The returned offset is discarded, so this call changes no state.
        resources.getDimensionPixelOffset(R.dimen.dimen_0)
    }

    private fun setOverlayData(data: V2ImageTextSnippetDataType19) {
        // Reads the previous item's overlay list. This works only because setData calls this
        // method before it replaces snippetData.
        val oldOverlayImages = snippetData?.overlayContainerData?.images
        val newOverlayImages = data.overlayContainerData?.images

        // Skip rebuilding the overlay when the image URLs have not changed
        val isDataChanged = oldOverlayImages?.size != newOverlayImages?.size ||
                oldOverlayImages?.mapIndexed { index, imageData -> imageData.url == getItemOrNull(index, newOverlayImages)?.url }?.contains(false) != false

        if (!isDataChanged) return

        // Old thumbnails are dropped before the new layout is added, so views never accumulate
        // across rebinds.
        overlayContainer.removeAllViews()
        val numImages = data.overlayContainerData?.images?.size
        when (numImages) {
            null, 0 -> overlayContainer.visibility = View.GONE
            1 -> {
                overlayContainer.visibility = View.VISIBLE
                overlayContainer.addView(createImageView(getItemOrNull(0, data.overlayContainerData?.images)))
            }
            // Two images sit side by side, with a nano end margin on the first as a gap.
            2 -> {
                overlayContainer.visibility = View.VISIBLE
                overlayContainer.addView(LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    addView(createImageView(getItemOrNull(0, data.overlayContainerData?.images))?.apply {
                        setMarginsDefaults(end = R.dimen.sushi_spacing_nano)
                    })
                    addView(createImageView(getItemOrNull(1, data.overlayContainerData?.images)))
                })
            }
            // Three images form a pyramid: one centered on the top row, and two on a second row
            // pushed down by a nano top margin.
            3 -> {
                overlayContainer.visibility = View.VISIBLE
                overlayContainer.addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(LinearLayout(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, // Match width of container
                            ViewGroup.LayoutParams.WRAP_CONTENT // Wrap height to content
                        )
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER
                        // createImageView returns null for a missing item, so each optional
                        // thumbnail is added only when present.
                        createImageView(getItemOrNull(0, data.overlayContainerData?.images))?.let {
                            addView(it)
                        }
                    })
                    addView(LinearLayout(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, // Match width of container
                            ViewGroup.LayoutParams.WRAP_CONTENT // Wrap height to content
                        )
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER
                        createImageView(getItemOrNull(1, data.overlayContainerData?.images))?.let {
                            it.setMarginsDefaults(end = R.dimen.sushi_spacing_nano)
                            addView(it)
                        }
                        createImageView(getItemOrNull(2, data.overlayContainerData?.images))?.let {
                            addView(it)
                        }
                        setMarginsDefaults(top = R.dimen.sushi_spacing_nano)
                    })
                })
            }
            else -> {
                overlayContainer.visibility = View.VISIBLE
                overlayContainer.addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(LinearLayout(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, // Match width of container
                            ViewGroup.LayoutParams.WRAP_CONTENT // Wrap height to content
                        )
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER
                        createImageView(getItemOrNull(0, data.overlayContainerData?.images))?.let {
                            it.setMarginsDefaults(end = R.dimen.sushi_spacing_nano)
                            addView(it)
                        }
                        createImageView(getItemOrNull(1, data.overlayContainerData?.images))?.let {
                            addView(it)
                        }
                    })
                    addView(LinearLayout(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, // Match width of container
                            ViewGroup.LayoutParams.WRAP_CONTENT // Wrap height to content
                        )
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER
                        createImageView(getItemOrNull(2, data.overlayContainerData?.images))?.let {
                            it.setMarginsDefaults(end = R.dimen.sushi_spacing_nano)
                            addView(it)
                        }
                        createImageView(getItemOrNull(3, data.overlayContainerData?.images))?.let {
                            addView(it)
                        }
                        setMarginsDefaults(top = R.dimen.sushi_spacing_nano)
                    })
                })
            }
        }
    }


    /**
     * Runs after the layout is inflated. It binds all lateinit views, then applies the image
     * defaults that setData later overrides branch by branch.
     */
    override fun onViewInflated(view: View) {
        run {
            bottomImage = findViewById(R.id.bottomImage)
            bottomTag = findViewById(R.id.bottomTag)
            image = findViewById(R.id.image)
            imageContainer = findViewById(R.id.imageContainer)
            lottieView = findViewById(R.id.lottie_view)
            subtitle = findViewById(R.id.subtitle)
            subtitle2 = findViewById(R.id.subtitle2)
            subtitle2Dummy = findViewById(R.id.subtitle2Dummy)
            subtitleDummy = findViewById(R.id.subtitleDummy)
            title = findViewById(R.id.title)
            titleDummy = findViewById(R.id.titleDummy)
            overlayContainer = findViewById(R.id.type_19_overlay_container)
            titleSuffixImage = findViewById(R.id.title_suffix_image)
        }
        // With clipping off, children can draw outside their parent's bounds. That includes
        // container shadows and the bottom image, which is shifted past the container edge.
        clipToPadding = false
        clipChildren = false
        // The card, the image and the overlay all route to the same callback with the current
        // snippetData. A tap before the first setData, or with no interaction set, does nothing.
        setOnClickListener {
            snippetData?.let { itemData -> interaction?.onV2ImageTextSnippetType19Clicked(itemData) }
        }
        image.setOnClickListener {
            snippetData?.let { itemData -> interaction?.onV2ImageTextSnippetType19Clicked(itemData) }
        }
        overlayContainer.setOnClickListener {
            snippetData?.let { itemData -> interaction?.onV2ImageTextSnippetType19Clicked(itemData) }
        }
        // Initial image setup: a square aspect ratio, fit-center scaling and micro padding.
        // setData replaces the scale type, padding and margins on both branches.
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setAspectRatio(1f)

        image.setPadding(microPadding, microPadding, microPadding, microPadding)
    }

    /**
     * The loading placeholder is a single size_100 square with a grey-100 fill, a size_35 corner
     * radius and a transparent pico stroke. It is tagged ghost_view.
     */
    override fun getShimmerView(): View {
        val imageGhost = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                resources.getDimensionPixelOffset(R.dimen.size_100),
                resources.getDimensionPixelOffset(R.dimen.size_100),
            )
            id = R.id.ghost_view
            this.setOvalBackground(
                backgroundColor = resources.getColor(R.color.sushi_grey_100),
                cornerRadius = resources.getDimensionPixelOffset(R.dimen.size_35),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                strokeColor = context.resolveColor(R.color.color_transparent),
            )
        }
        return imageGhost
    }

    override fun getLayoutId(): Int = R.layout.layout_v2_image_text_snippet_type_19

    /**
     * Builds one overlay thumbnail, or returns null when the item is absent. The height is fixed
     * at size_36 and the width wraps. setImageSizeAspect receives the image data together with
     * that size_36 reference. The scale type comes from the data, falling back to CENTER_CROP.
     */
    private fun createImageView(imageData: ImageData?): ZRoundedImageView? {
        return if (imageData == null)
            null
        else
            ZRoundedImageView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    this.resources.getDimensionPixelSize(R.dimen.size_36)
                )
                loadRoundedImage(imageData, imageScale, ColorData("grey", "100"))
                applyScaleType(imageData.scaleType, defaultScaleType = ImageView.ScaleType.CENTER_CROP)
                setImageSizeAspect(imageData, imageScale, R.dimen.size_36)
            }

    }

    /**
     * Reads animation settings from snippetData, so it must run after setData has stored the item.
     * With no animationData the view is hidden. A null repeatCount means looping forever; any
     * other value is used as given.
     */
    fun updateLottieAnimation() {
        val animationData = snippetData?.imageData?.animationData
        animationData?.let {
            lottieView.visibility = View.VISIBLE
            lottieView.setAnimationFromUrl(animationData.url)
            animationData.repeatCount?.let { repeatCount ->
                lottieView.repeatCount = repeatCount
            } ?: run {
                lottieView.repeatCount = LottieDrawable.INFINITE
            }
            lottieView.playAnimation()
        } ?: run {
            lottieView.visibility = View.GONE
        }
    }

    /**
     * A null item clears snippetData and returns, leaving every view as the previous bind left it.
     */
    override fun setData(data: V2ImageTextSnippetDataType19?) {
        data?.let {
            setOverlayData(data)
        }
        snippetData = data
        data ?: return

        image.loadRoundedImage(data.imageData, imageScale, ColorData("grey", "100"))
        // Selects one of two styling branches. A non-empty backgroundColorHex means a full-width
        // tile filled with that colour; anything else means a sized, bordered image.
        val isImageBackgroundExists =
            data.imageData?.backgroundColorHex != null && data.imageData?.backgroundColorHex?.isNotEmpty() == true
        if (isImageBackgroundExists) {
            // Stretch the container to the full width unless it already matches its parent
            if (imageContainer.layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                imageContainer.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            // The hex colour is parsed with white as the fallback for unparsable input.
            val bgColor = parseColorOrDefault(context.resolveColor(R.color.sushi_white), data.imageData?.backgroundColorHex)
            image.setMarginsFromResources(
                R.dimen.sushi_spacing_pico,
                R.dimen.sushi_spacing_pico,
                R.dimen.sushi_spacing_pico,
                R.dimen.sushi_spacing_pico,
            )
            // A grey-200 pico border with a dimen_10 corner radius is drawn unless removeBorder is
            // exactly true. A null removeBorder still draws the border.
            if (data.removeBorder != true) {
                imageContainer.setShapeBackgroundDefault(
                    bgColor,
                    image.context.getPixelOffset(R.dimen.dimen_10).toFloat(),
                    image.context.resolveColor(R.color.sushi_grey_200),
                    image.context.getPixelOffset(R.dimen.sushi_spacing_pico),
                )
            } else {
                imageContainer.background = null
            }
            // In this branch the image itself has square corners, and any rounding comes from the
            // container background.
            image.setCornerRadius(image.context.getPixelOffset(R.dimen.dimen_0).toFloat())
            imageContainer.setPadding(microPadding, microPadding, microPadding, microPadding)

        }
        else {
            image.applyScaleType(
                data.imageData?.scaleType,
                defaultScaleType = ImageView.ScaleType.FIT_XY,
            )
            // First compute the desired item width based on your data.
            var itemWidth = context.computeItemWidth(
                arrMargins = 2,
                itemsPerScreenF = data.visibleCards
                    ?: context.getDimenFloat(R.dimen.items_per_screen_image_text_v2_type_19),
            )
            // If custom dimensions are provided, update the image container LayoutParams explicitly.
            if ((data.imageData?.width != null && data.imageData?.height != null) ||
                ((data.imageData?.width != null || data.imageData?.height != null) && data.imageData?.aspectRatio != null)
            ) {
                val imageData = data.imageData!!
                // Twice the border width in pixels, added to both dimensions so the border ring
                // sits outside the image area.
                val elevationWidth = (imageData.border?.width?.toPixelsSystem()?.toInt() ?: 0).times(2)
                // The width is taken directly from imageData.width, or derived from the height
                // times aspectRatio. If dpToPx gives 100 for the height and aspectRatio is 1.5,
                // imageWidth is 150. With a 2 px border the container becomes 154 wide.
                val imageWidth = imageData.width.let { rawWidth ->
                    if (rawWidth != null) {
                        rawWidth.normalizeInteger()
                    } else {
                        imageData.height?.let { rawHeight ->
                            (rawHeight.dpToPx() * (imageData.aspectRatio ?: 1f)).toInt()
                        }
                    }
                }
                itemWidth = imageWidth?.plus(elevationWidth) ?: 0
                val imageHeight = computeImageHeight(imageData)?.plus(elevationWidth) ?: 0
                imageContainer.layoutParams.apply {
                    height = imageHeight
                    width = itemWidth
                }
            } else if (imageContainer.layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                imageContainer.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // The border thickness doubles as the container padding, so the container's stroke
            // shows around the image. With removeBorder true, only femto padding remains and
            // borderSize is 0.
            val borderSize = if (data.removeBorder == true) {
                imageContainer.setPadding(femtoPadding, femtoPadding, femtoPadding, femtoPadding)
                0
            } else {
                (data.imageData?.border?.width?.toPixelsSystem()?.toInt()
                    ?: context.getPixelOffset(R.dimen.sushi_spacing_pico)).also {
                    imageContainer.setPadding(it, it, it, it)
                }
            }
            // The image's inner width after the border on both sides. For example, 154 − 2×2 =
            // 150.
            val updatedItemWidth = itemWidth - (borderSize * 2)
            if (data.removeCornerRadius == true) {
                image.setCornerRadius(context.getPixelOffset(R.dimen.dimen_0).toFloat())
            } else {
                // A CIRCLE image gets a radius of half its inner width (75 for the example above).
                // Otherwise the radius is cornerRadius via dpToPx, or dimen_10.
                image.setCornerRadius((if (data.imageData?.type == ImageType.CIRCLE) updatedItemWidth / 2 else data.cornerRadius?.dpToPx() ?: context.getPixelOffset(R.dimen.dimen_10)).toFloat())
            }
            image.setPadding(femtoPadding, femtoPadding, femtoPadding, femtoPadding)
            image.setMarginsFromResources(
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
            )
            if (data.removeBorder != true) {
                imageContainer.setShapeBackgroundDefault(
                    bgColor = context.resolveColor(R.color.sushi_color_white),
                    cornerRadius = if (data.imageData?.type == ImageType.CIRCLE) (itemWidth / 2).toFloat() else ((data.cornerRadius?.dpToPx() ?: context.getPixelOffset(R.dimen.dimen_10)) + (data.imageData?.border?.width?.toPixelsSystem()?.toInt() ?: context.getPixelOffset(R.dimen.sushi_spacing_pico))).toFloat(),
                    strokeColor = resolveColorData(
                        context,
                        getItemOrNull(0, data.imageData?.border?.colors),
                    ) ?: context.resolveColor(R.color.sushi_color_white),
                    strokeWidth = data.imageData?.border?.width?.toPixelsSystem()?.toInt()
                        ?: context.getPixelOffset(R.dimen.sushi_spacing_pico),
                )
            } else {
                // Without a border, the background is removed unless mediaBackground and
                // removeCornerRadius are both explicitly false. A null value counts as not false,
                // so it clears the background.
                if (data.mediaBackground != false || data.removeCornerRadius != false) {
                    imageContainer.background = null
                } else {
                    imageContainer.setShapeBackgroundDefault(
                        bgColor = context.resolveColor(R.color.sushi_color_white),
                        cornerRadius = (if (data.imageData?.type == ImageType.CIRCLE) itemWidth / 2 else data.cornerRadius?.dpToPx() ?: context.getPixelOffset(R.dimen.dimen_10)).toFloat(),
                        strokeColor = image.context.resolveColor(R.color.color_transparent),
                        strokeWidth = context.getPixelOffset(R.dimen.dimen_0),
                    )
                }
            }
        }
        // Called only after snippetData holds the new item, because the method reads the animation
        // from it.
        updateLottieAnimation()
        // A media background sits flush, with zero margins and a femto elevation.
        if (data.mediaBackground == true) {
            imageContainer.setMarginsOrKeep(
                top = 0,
                bottom = 0,
                start = 0,
                end = 0,
            )
            imageContainer.elevation = context.getPixelOffset(R.dimen.sushi_spacing_femto).toFloat()
            imageContainer.translationZ = context.getPixelOffset(R.dimen.sushi_spacing_femto).toFloat()
        } else {
            // Margins are twice the elevation to leave room for the shadow. If dpToPx gives 3 for
            // the elevation, margins become 6 and the elevation is 3. Without an elevation, the
            // margin is nano and the elevation is pico.
            val elevation = data.elevation?.dpToPx()?.times(2) ?: context.getPixelOffset(R.dimen.sushi_spacing_nano)
            imageContainer.setMarginsOrKeep(
                top = elevation,
                bottom = elevation,
                start = elevation,
                end = elevation,
            )
            imageContainer.elevation = (data.elevation?.dpToPx() ?: context.getPixelOffset(R.dimen.sushi_spacing_pico)).toFloat()
            imageContainer.translationZ = context.getPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
        }
        title.setTextZ(ZTextData.create(23, data.titleData))
        title.setPaddingFromLayoutConfigOrKeep(data.titlePaddingLayoutConfigData)
        // The title's suffix image is shown or hidden according to the title's suffixImage and
        // sized against the sushi_spacing_base dimension.
        titleSuffixImage.bindImageVisibility(data.titleData?.suffixImage, null)
        titleSuffixImage.setImageSizeAspect(data.titleData?.suffixImage, 1f, R.dimen.sushi_spacing_base)

        subtitle.setTextZ(ZTextData.create(12, data.subtitleData))

        subtitle2.setTextZ(ZTextData.create(12, data.subtitle2Data))

        // The bottom image appears only when its URL is non-empty and no tag is set, so a tag
        // always takes precedence.
        if (data.bottomImageData?.url.isNullOrEmpty().not() && data.tagData == null) {
            bottomImage.apply {
                setImageSizeAspect(data.bottomImageData, bottomImageScale, R.dimen.dimen_12)
                bindZImageVisibility(ZImageData.create(data.bottomImageData), bottomImageScale)
                // Posting defers the margin change until after layout, when both heights are
                // known.
                post {
                    adjustBottomImageMargin(this@ZV2ImageTextSnippetType19)
                }
            }
        } else {
            bottomImage.visibility = View.GONE
        }

        // The tag's text view type is derived from the tag font size, or defaults to 23 when there
        // is no font.
        bottomTag.setTextViewType(data.tagData?.tagText?.font?.getTextViewTypeFromSize() ?: 23)
        data.tagData?.let { bottomTag.setTagData(it) }
            ?: run {
                // INVISIBLE keeps the tag's space in the layout, while GONE collapses it.
                bottomTag.visibility =
                    if (data.shouldTagInvisible) View.INVISIBLE else View.GONE
            }

        // Transparency is subtracted from full opacity, so 0.3 gives an alpha of 0.7 and a missing
        // value gives 1.
        bottomTag.alpha = 1.0f - (data.tagData?.transparency?.toFloat() ?: 0f)
        // After layout, the bottom image's bottom margin is set to half the tag's measured height.
        // A GONE tag measures 0, so the margin becomes 0.
        bottomTag.post {
            val bottomTagHeightPx = bottomTag.measuredHeight
            bottomImage.setMarginsOrKeep(bottom = (bottomTagHeightPx / 2))
        }

        val titleTextData = data.titleData
        val hasTitleText = titleTextData?.text?.isNotEmpty() == true
        // The dummy title is dropped only when there is no text and no positive titleMinLines.
        // Otherwise it is bound with those min lines and kept INVISIBLE, so it occupies layout
        // space without drawing.
        if (hasTitleText.not() && data.titleMinLines <= 0) {
            titleDummy.visibility = View.GONE
        } else {
            titleDummy.bindZText(
                ZTextData.create(23, data.titleData, textColorAttr = android.R.attr.textColorPrimary),
                data.titleMinLines,
            )
            titleDummy.visibility = View.INVISIBLE
        }

        val subtitleTextData = data.subtitleData
        val hasSubtitleText = subtitleTextData?.text?.isNotEmpty() == true
        // The same rule as the dummy title, driven by subtitleMinLines and using the secondary
        // text colour.
        if (hasSubtitleText.not() && data.subtitleMinLines <= 0) {
            subtitleDummy.visibility = View.GONE
        } else {
            subtitleDummy.bindZText(
                ZTextData.create(12, data.subtitleData, textColorAttr = android.R.attr.textColorSecondary),
                data.subtitleMinLines,
            )
            subtitleDummy.visibility = View.INVISIBLE
        }

        val subtitle2TextData = data.subtitle2Data
        val hasSubtitle2Text = subtitle2TextData?.text?.isNotEmpty() == true
        // The same rule again for the second subtitle, driven by subtitle2MinLines.
        if (hasSubtitle2Text.not() && data.subtitle2MinLines <= 0) {
            subtitle2Dummy.visibility = View.GONE
        } else {
            subtitle2Dummy.bindZText(
                ZTextData.create(12, data.subtitle2Data, textColorAttr = android.R.attr.textColorSecondary),
                data.subtitle2MinLines,
            )
            subtitle2Dummy.visibility = View.INVISIBLE
        }
        val hasAnimationUrl = data.imageData?.animationData?.url.isNullOrEmpty().not()
        val hasImageUrl = data.imageData?.url.isNullOrEmpty().not()
        // The image container is hidden only when there is neither an animation URL nor an image
        // URL. An empty string counts as missing.
        if (!hasAnimationUrl && !hasImageUrl) {
            imageContainer.visibility = View.GONE
        } else {
            imageContainer.visibility = View.VISIBLE
        }
    }
}
