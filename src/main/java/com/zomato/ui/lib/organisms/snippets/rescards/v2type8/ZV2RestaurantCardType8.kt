/*
 * Renders a restaurant card from a V2RestaurantCardDataType8 model inside a cell whose layout is
 * inflated asynchronously. Once the layout exists, onViewInflated looks up every child view and
 * inflates the media stub; setData then stores the model and runs a fixed sequence of setup
 * helpers, each binding one region of the card and hiding it when its data is missing. The
 * carousel's prepared page data is cached on the model's extraInfo, so binding the same model
 * again reuses it. onDraw paints an optional gradient border behind the children, onShow and
 * onHide start and pause the bottom-right Lottie animation, and clicks reach the host through
 * Interaction and ClickDispatcher2.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainerItem

import java.lang.ref.WeakReference

import unnamed.ButtonBookmarkHelper
import unnamed.ClickDispatcher2
import unnamed.CompoundDrawableSizes
import unnamed.CollectionUtils
import unnamed.CarouselGalleryRvData
import unnamed.CarouselGalleryRvDataItem
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageDimensionUtils
import unnamed.ImagePlacement
import unnamed.InteractionTarget
import unnamed.ResourceUtils
import unnamed.ViewCallbacks
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZText
import unnamed.createBorderGradient
import unnamed.getColorFromData
import unnamed.getIconTextViewType
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getScreenWidth
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline
import unnamed.setCircleBackground
import unnamed.setMarginsDefaultsNullable
import unnamed.setOutlineShadowColors
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault

/**
 * All child view references stay null until onViewInflated runs, so every helper reaches them
 * through safe calls and does nothing for a view that the layout lacks.
 */
class ZV2RestaurantCardType8 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: Interaction? = null
) : AsyncCell(ctx, attrs, defStyle), DataBindable<V2RestaurantCardDataType8>, ViewCallbacks {

    private val extraSpacing = context.getPixelOffset(
        R.dimen.sushi_spacing_extra
    )

    private val macroSpacing = context.getPixelOffset(
        R.dimen.sushi_spacing_macro
    )

    /**
     * Negated in onDraw and passed as the border's offset and top, so the border is drawn one pico
     * spacing outside the card edge.
     */
    private val picoSpacing = context.getPixelOffset(R.dimen.sushi_spacing_pico)

    /**
     * The path, rect and paint are reused by every onDraw call rather than allocated per frame.
     */
    private var clipPath = Path()
    private var clipRect = Rect()
    private var borderPaint: Paint = Paint().apply { style = Paint.Style.STROKE }
    /**
     * Holds the gradient returned by the last createBorderGradient call and passes it back in on
     * the next frame.
     */
    private var borderGradient: LinearGradient? = null
    private val nanoSpacing = context.getPixelOffset(R.dimen.sushi_spacing_nano)
    /**
     * The resource id is passed to the carousel data as radiusDimenRes, while cornerRadius below
     * is the same dimension in pixels for view outlines.
     */
    private val cornerRadiusRes = R.dimen.dimen_20
    private val cornerRadius = context.resources.getDimension(R.dimen.dimen_20)
    /**
     * Eight entries because corner radii arrays hold an x and a y radius for each of the four
     * corners, here all equal.
     */
    private val cornerRadii = floatArrayOf(
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
    )
    private val layoutIdRes = R.layout.v2_res_snippet_layout_type_8

    /**
     * setData assigns this even when the model is null, and setMediaCarousel writes isSelected and
     * extraInfo back into it, so those changes live on the bound model itself.
     */
    var currentData: V2RestaurantCardDataType8? = null

    var imageView: ZRoundedImageView? = null
    var title: StaticTextView? = null
    var subtitle: StaticTextView? = null
    var subtitle2: StaticTextView? = null
    var subtitle3: StaticTextView? = null
    var subtitle4: StaticTextView? = null
    var subtitleImage: ZRoundedImageView? = null
    private var mediaContainer: FrameLayout? = null // inflated from mediaViewStub

    var carouselGalleryView: CarouselGalleryView? = null
    var ratingSnippet: RatingSnippetItem? = null
    var topTitle: StaticTextView? = null
    var horizontalScrollView: HorizontalScrollView? = null
    var topLeftTag: ZTag? = null
    var bottomTitle: StaticTextView? = null
    var imageTopContainerView: ImageBottomContainerView? = null
    var imageTopContainerView1: ImageBottomContainerView? = null
    var imageTopContainerView2: ImageBottomContainerView? = null
    var priceBoxContainer: LinearLayout? = null
    var priceTitle: StaticTextView? = null
    var priceSubtitle: StaticTextView? = null
    var topRightAction: ZButton? = null
    private var bottomRightAnimation: ZLottieAnimationView? = null
    private var bottomRightText: ZTextView? = null
    private var topRightActionContainer: FrameLayout? = null
    private var bottomTag: ZTag? = null
    private var mediaViewStub: ViewStub? = null

    // The carousel size is read but the start page is always the default one.
    private fun getNormalisedCurrentIndex(): Int {
        currentData?.mediaCarousel?.size
        return defaultIndex
    }

    /**
     * The animation and overlay text are shown only when bottomRightImage has overlayText; an
     * animation URL without overlay text leaves both hidden.
     */
    private fun setLottieImage(type: V2RestaurantCardDataType8) {
        type.bottomRightImage?.takeIf { it.overlayText != null }?.let {
            bottomRightAnimation?.visibility = VISIBLE
            bottomRightAnimation?.setAnimationFromUrl(it.animationData?.url)
            bottomRightText?.bindMarkdownTextDefaults(
                ZTextData.Companion.create(32, it.overlayText, colorId = R.color.sushi_white)
            )
        } ?: run {
            bottomRightAnimation?.visibility = GONE
            bottomRightText?.visibility = GONE
        }

        // Clickability is decided separately from visibility, and the else branch clears the
        // listener and press animator so a rebound view keeps none from an earlier model.
        if (type.bottomRightImage?.clickAction != null) {
            bottomRightAnimation?.apply {
                isClickable = true
                isFocusable = true
                stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    context,
                    R.animator.scale_animator
                )
                // The listener reads clickAction from the captured model when the click happens
                // and forwards it to the host's onActionRequested.
                setOnClickListener { interaction?.onActionRequested(type.bottomRightImage?.clickAction) }
            }
        } else {
            bottomRightAnimation?.apply {
                isClickable = false
                isFocusable = false
                stateListAnimator = null
                setOnClickListener(null)
            }
        }
    }

    /**
     * Shows either the media carousel or the single image: the carousel when mediaCarousel has
     * items and the carousel view exists, otherwise the image.
     */
    private fun setMediaCarousel(type: V2RestaurantCardDataType8) {
        var isMediaCarouselSet = false

        // Only an unset flag is replaced; an explicit false on the model is kept.
        if (currentData?.isSelected == null) {
            currentData?.isSelected = true
        }

        if (type.mediaCarousel.isNullOrEmpty().not()) {
            imageView?.visibility = GONE

            // onViewInflated already assigns the stub and inflates it, so this branch inflates
            // here only when no stub view was found.
            if (mediaViewStub == null) {
                inflateMediaCarousel()
                mediaViewStub?.visibility = VISIBLE
            } else {
                mediaViewStub?.visibility = VISIBLE
            }
            carouselGalleryView?.visibility = VISIBLE
            // The card is wrapped in CardInteractionListener and held through a WeakReference, so
            // the carousel does not keep the card alive.
            carouselGalleryView?.interaction = WeakReference(CardInteractionListener(this))
            // The carousel data is built once per model and stored in extraInfo; a later bind of
            // the same model skips this block.
            if (currentData?.extraInfo == null) {
                var carouselData = ArrayList<CarouselGalleryRvDataItem>()
                type.mediaCarousel?.forEach {
                    // Maps media type to a carousel view type, for example "video" to
                    // "media_video_1"; any other type yields null, but the item is still added.
                    val rvDataType = when (it.mediaContent?.type) {
                        "video" -> "media_video_1"
                        "image" -> "media_image_1"
                        else -> null
                    }
                    carouselData.add(CarouselGalleryRvDataItem(type = rvDataType, data = it))
                }

                // Indicators are hidden, pages auto-scroll every 5000 ms and paging does not wrap
                // around.
                currentData?.extraInfo = CarouselGalleryRvData(
                    items = carouselData,
                    shouldShowIndicatorView = false,
                    indicatorPosition = ImagePlacement.inside,
                    bottomDotsIndicatorMargin = R.dimen.dimen_0,
                    currentSelectedPage = defaultIndex,
                    shouldAutoScroll = true,
                    isInfinitePagerEnabled = false,
                    carouselScrollSpeed = 1500,
                    autoScrollTime = 5000L,
                    radiusDimenRes = cornerRadiusRes,
                    marginPageSideDimenRes = R.dimen.sushi_spacing_page_side,
                    extraSideMargin = R.dimen.sushi_spacing_extra,
                )
            } else {
                currentData?.extraInfo?.currentSelectedPage = null
            }
            // After either branch the stored page is cleared, leaving the start page to
            // setCurrentPageValue, which always gets defaultIndex, 0.
            currentData?.extraInfo?.currentSelectedPage = null
            carouselGalleryView?.setCurrentPageValue(getNormalisedCurrentIndex())
            // The flag is set only when the carousel view exists; without it the card falls back
            // to the single image below.
            carouselGalleryView?.let {
                it.setData(currentData?.extraInfo)
                isMediaCarouselSet = true
            }
        }

        // Runs when the carousel list was empty or null, or the carousel view was missing.
        isMediaCarouselSet.takeIf { it.not() }?.let {
            mediaViewStub?.visibility = GONE
            type.imageData?.let {
                // The ratio 1145 / 1000 equals the 1.145 passed to bindImageVisibility below, and
                // visibleCards defaults to 1 when unset.
                ImageDimensionUtils.checkDimensions(
                    it,
                    type.visibleCards ?: 1f,
                    1145.0f / 1000.0f,
                )
                imageView?.bindImageVisibility(it, 1.145f)
            }
            // Without image data the image is hidden, so the card shows neither media nor image.
            if (type.imageData == null) {
                imageView?.visibility = GONE
            }
        }
        // Runs on every bind, whichever branch was taken above.
        carouselGalleryView?.setGradientVisibility(GONE)
    }

    private fun setTitleAndSubtitles(type: V2RestaurantCardDataType8) {
        title?.bindZText(
            ZTextData.Companion.create(36, type.title, colorId = R.color.sushi_grey_900)
        )
        subtitle?.bindZText(
            ZTextData.Companion.create(13, type.subtitle1, colorId = R.color.sushi_grey_600)
        )
        subtitle2?.bindZText(
            ZTextData.Companion.create(13, type.subtitle2, colorId = R.color.sushi_grey_600)
        )
        subtitle3?.bindZText(
            ZTextData.Companion.create(13, type.subtitle3, colorId = R.color.sushi_grey_600)
        )
        subtitle4?.bindZText(
            ZTextData.Companion.create(13, type.subtitle4, colorId = R.color.sushi_grey_600)
        )
        subtitleImage?.bindImageVisibility(type.subtitleImage, null)

        // Subtitle gets an extra top margin only when subtitle3 has no text; otherwise only start
        // and end are passed.
        if (type.subtitle3?.text.isNullOrEmpty()) {
            subtitle?.setMarginsDefaultsNullable(
                start = 0,
                end = macroSpacing,
                top = extraSpacing
            )
        } else {
            subtitle?.setMarginsDefaultsNullable(start = 0, end = macroSpacing)
        }
        topLeftTag?.setZTagDataWithVisibility(ZTagData.create(type.topLeftTag, tagColorRes = R.color.sushi_black, textColorRes = R.color.sushi_white))
        topLeftTag?.apply {
            // Alpha is one minus transparency: a transparency of 0.3 gives alpha 0.7, and a
            // missing value leaves the tag fully opaque.
            alpha = 1 - (type.topLeftTag?.transparency?.toFloat() ?: 0f)
        }
    }

    private fun setupBottomTag(type: V2RestaurantCardDataType8) {
        // This writes the small size into the model's tag data before binding, so the change stays
        // on the model.
        type.bottomTagData?.tagSize = TagDataSize.SIZE_SMALL
        bottomTag?.setTagData(type.bottomTagData)
        bottomTag?.apply {
            // The prefix icon is drawn at the start of the tag text, sized to the icon's text type;
            // no icon code clears the start drawable.
            val iconDrawable = type.bottomTagData?.tagText?.prefixIcon?.code?.let {
                CompoundDrawableSizes.CompoundDrawableHelper.createIconDrawable(
                    this,
                    it,
                    ResourceUtils.getDimensionPixelOffset(
                        ZTextView.getTextSizeDimen(
                            getIconTextViewType(type.bottomTagData?.tagText?.prefixIcon)
                        )
                    )
                )
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null)

            // Falls back to red 500 when the prefix icon has no colour or getColorFromData returns
            // null for it.
            val colour =
                getColorFromData(
                    context,
                    type.bottomTagData?.tagText?.prefixIcon?.color
                )
            setCompoundDrawableColor(
                colour
                    ?: ResourceUtils.getColor(R.color.sushi_red_500)
            )
        }
        bottomTag?.setPaddingFromResources(
            start = R.dimen.sushi_spacing_macro,
            top = R.dimen.sushi_spacing_macro,
            end = R.dimen.dimen_10,
            bottom = R.dimen.sushi_spacing_macro
        )
        // The background is applied last, after the tag data and padding.
        bottomTag?.setBackgroundColorOrGradient(type.bottomTagData)
    }

    /**
     * Binds the bottom image-tag container's first two items to the two bottom views; any further
     * items are not shown.
     */
    private fun setupImageTags(type: V2RestaurantCardDataType8) {
        if (type.imageTagBottomContainer?.items.isNullOrEmpty()) {
            imageTopContainerView1?.visibility = GONE
            imageTopContainerView2?.visibility = GONE
        } else {
            type.imageTagBottomContainer?.items?.let {
                val imageTopModel = getItemOrNull(
                    0,
                    it
                )
                if (imageTopModel != null && imageTopContainerView1 != null) {
                    imageTopContainerView1?.visibility = VISIBLE
                    // shouldFoldAtStart is set on the model before setData, so the view reads it
                    // while binding.
                    imageTopModel.shouldFoldAtStart = true
                    imageTopContainerView1?.setData(imageTopModel)
                } else {
                    imageTopContainerView1?.visibility = GONE
                }
                val imageTopModel1 = getItemOrNull(
                    1,
                    it
                )
                if (imageTopModel1 != null && imageTopContainerView2 != null) {
                    imageTopContainerView2?.visibility = VISIBLE
                    imageTopModel1.shouldFoldAtStart = true
                    imageTopContainerView2?.setData(imageTopModel1)
                } else {
                    imageTopContainerView2?.visibility = GONE
                }
            }
        }

        // The top container shows only the first item of its list; an empty or null list hides the
        // view.
        val imageTopModel = type.imageTagTopContainer?.items
            ?.takeIf { it.isNotEmpty() }
            ?.let { getItemOrNull(0, it) }
        if (imageTopModel != null && imageTopContainerView != null) {
            imageTopContainerView?.visibility = VISIBLE
            imageTopModel.shouldFoldAtStart = true
            imageTopContainerView?.setData(imageTopModel)
        } else {
            imageTopContainerView?.visibility = GONE
        }
    }

    /**
     * The price box is visible only when the model has priceBoxContainer data; missing colours
     * fall back to a white fill and a grey 200 stroke.
     */
    private fun setupPriceContainer(type: V2RestaurantCardDataType8) {
        type.priceBoxContainer?.apply {
            priceBoxContainer?.visibility = VISIBLE
            priceTitle?.bindZText(ZTextData.Companion.create(45, title, colorId = R.color.sushi_black))
            priceSubtitle?.bindZText(ZTextData.Companion.create(11, subtitle, colorId = R.color.sushi_grey_400))
            priceBoxContainer?.setShapeBackgroundDefault(
                bgColor = getColorFromData(context, this.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white),
                cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat(),
                strokeColor = getColorFromData(context, this.borderColor) ?: ColorUtils.getColor(context, R.color.sushi_grey_200),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
        } ?: run {
            priceBoxContainer?.visibility = GONE
        }
    }

    private fun setupRatingView(type: V2RestaurantCardDataType8) {
        // The result is non-null only when the first list item is non-null and was bound: a list
        // holding only a null item, like an empty or null list, hides the rating view.
        val isRatingViewSet = type.ratingSnippetItemData?.takeIf { it.isNotEmpty() }?.let { list ->
            ratingSnippet?.visibility = VISIBLE
            list.firstOrNull()?.let {
                ratingSnippet?.setRatingSnippetItem(it)
            }
        } != null

        isRatingViewSet.takeIf { it.not() }?.let {
            ratingSnippet?.visibility = GONE
        }
    }

    private fun setupTopAndBottomContainer(type: V2RestaurantCardDataType8) {

        // A background colour gives a rounded femto-radius background, falling back to purple 400
        // if the colour cannot be resolved; no colour clears any earlier background.
        topTitle?.run {
            val bgColor = type.topContainerData?.bgColor
            if (bgColor != null) {
                setBackgroundRounded(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    getColorFromData(context, bgColor) ?: ColorUtils.getColor(
                        context,
                        R.color.sushi_purple_400
                    ),
                    this
                )
            } else {
                background = null
            }
        }

        val topContainerTitle = type.topContainerData?.title
        // The top title is hidden when there is no title text.
        if (topContainerTitle != null && topTitle != null) {
            topTitle?.bindZText(
                ZTextData.Companion.create(13, topContainerTitle, colorId = R.color.sushi_white)
            )
        } else {
            topTitle?.visibility = GONE
        }

        // Same rule as the top title, with a micro radius and a white fallback colour.
        bottomTitle?.run {
            val bgColor = type.bottomContainerData?.bgColor
            if (bgColor != null) {
                setBackgroundRounded(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                    getColorFromData(context, bgColor) ?: ColorUtils.getColor(
                        context,
                        R.color.sushi_white
                    ),
                    this
                )
            } else {
                background = null
            }
        }


        // True only when the bottom data, its title and the bottomTitle view are all present, and
        // the title has then been bound.
        val isBottomDataBound = type.bottomContainerData.let {
            val title = it?.title
            val b = bottomTitle
            if (it == null || title == null || b == null) {
                return@let false
            }
            b.bindZText(ZTextData.Companion.create(13, title, colorId = R.color.sushi_blue_500))
            return@let true
        }

        // The horizontal scroll view's visibility follows whether the bottom title was bound.
        if (isBottomDataBound.not()) {
            horizontalScrollView?.visibility = GONE
            bottomTitle?.visibility = GONE
        } else {
            horizontalScrollView?.visibility = VISIBLE
        }
    }

    /**
     * Called once the layout is inflated; caches each child view, then configures outline,
     * backgrounds and click handling that do not depend on data.
     */
    override fun onViewInflated(view: View) {
        imageTopContainerView = findViewById(R.id.image_tag_top_container)
        imageTopContainerView1 = findViewById(R.id.image_tag_top_container_1)
        imageTopContainerView2 = findViewById(R.id.image_tag_top_container_2)
        bottomRightAnimation = findViewById(R.id.bottom_right_image)
        bottomRightText = findViewById(R.id.bottom_right_text)
        title = findViewById(com.razorpay.R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        topRightActionContainer = findViewById(R.id.top_right_action_container)
        topRightAction = findViewById(R.id.top_right_action)
        imageView = findViewById(com.razorpay.R.id.image)
        mediaViewStub = findViewById(R.id.media_container_view_stub)
        ratingSnippet = findViewById(R.id.rating_snippet)
        bottomTitle = findViewById(R.id.bottom_text)
        topTitle = findViewById(R.id.topTitle)
        horizontalScrollView = findViewById(R.id.horizontalScrollVIew)
        topLeftTag = findViewById(R.id.topLeftTag)

        priceBoxContainer = findViewById(R.id.price_box)
        priceTitle = findViewById(R.id.price_title)
        priceSubtitle = findViewById(R.id.price_subtitle)
        subtitleImage = findViewById(R.id.note_image)
        bottomTag = findViewById(R.id.bottom_tag)

        // Must run after mediaViewStub is looked up above, since it inflates that stub.
        inflateMediaCarousel()

        setOutlineShadowColors(
            amb = ColorUtils.getColor(
                context,
                R.color.color_transparent
            ), spot = ColorUtils.getColor(context, R.color.sushi_grey_600)
        )
        topRightActionContainer?.setCircleBackground(
            bgColor = ColorUtils.getColor(
                context,
                R.color.sushi_white
            ),
            strokeColor = ColorUtils.getColor(
                context,
                R.color.sushi_white
            ),
            strokeWidth = resources.getDimensionPixelOffset(
                R.dimen.sushi_stoke_width_small
            )
        )

        // The whole card and the media container share the same dispatcher setup, so a tap on
        // either is handled alike.
        this.setOnClickListener(ClickDispatcher2(8, this))
        mediaContainer?.setOnClickListener(ClickDispatcher2(8, this))

        bottomRightText?.compoundDrawablePadding =
            context.getPixelOffset(R.dimen.sushi_spacing_mini)

        // Lets children draw outside this view's bounds.
        clipChildren = false
        val radius = context.resources.getDimension(R.dimen.sushi_spacing_femto)
        horizontalScrollView?.setBottomRoundedOutline(radius, 0)


        val radiusImageMedia = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        // The image's outline uses the card corner radius with the pico spacing as the second
        // argument.
        imageView?.setBottomRoundedOutline(cornerRadius, radiusImageMedia)
    }

    /**
     * Replaces the stub with its FrameLayout and configures the carousel inside it; a ViewStub can
     * be inflated only once, since it removes itself from its parent.
     */
    fun inflateMediaCarousel() {
        mediaContainer = mediaViewStub?.inflate() as? FrameLayout
        carouselGalleryView = mediaContainer?.findViewById(R.id.media)
        mediaContainer?.setBottomRoundedOutline(cornerRadius, 0)
        // Page changes animate over 300 ms.
        carouselGalleryView?.setCustomScrollDuration(300)

        val leftSwipeButton =
            mediaContainer?.findViewById<StaticIconView>(R.id.left_swipe_button)
        val rightSwipeButton =
            mediaContainer?.findViewById<StaticIconView>(R.id.right_swipe_button)

        // The swipe buttons are always hidden; paging is by swipe and auto-scroll only.
        leftSwipeButton?.visibility = GONE
        rightSwipeButton?.visibility = GONE

        carouselGalleryView?.viewPager
    }

    override fun getLayoutId() = layoutIdRes

    /**
     * Builds the placeholder shown before the real layout is ready, with height 0.8 of screen
     * width: 1080 px wide gives 864 px.
     */
    override fun getShimmerView(): View {
        val shimmerView =
            LayoutInflater.from(context)
                .inflate(R.layout.dummy_res_card_shimmer, this, false)

        val size = (getScreenWidth() * 0.8).toInt()
        shimmerView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        shimmerView.setBottomRoundedOutline(shimmerView.resources.getDimension(R.dimen.size_20), 0)

        shimmerView.setOutlineShadowColors(
            amb = ColorUtils.getColor(
                shimmerView.context,
                R.color.sushi_grey_100
            ), spot = ColorUtils.getColor(shimmerView.context, R.color.sushi_grey_400)
        )

        shimmerView.setBackgroundColor(ColorUtils.getColor(shimmerView.context, R.color.sushi_white))
        return shimmerView
    }

    /**
     * The border is painted before super.onDraw so the card content draws over it, and only when
     * the bound model has border data.
     */
    override fun onDraw(canvas: Canvas) {
        currentData?.border?.let {
            borderGradient =
                createBorderGradient(
                    this,
                    canvas,
                    it,
                    borderPaint,
                    clipPath,
                    clipRect,
                    borderGradient,
                    nanoSpacing,
                    cornerRadii,
                    offset = -picoSpacing,
                    top = -picoSpacing
                )
        }
        super.onDraw(canvas)
    }

    /**
     * Animation runs only while the cell is shown and pauses when hidden.
     */
    override fun onShow() {
        bottomRightAnimation?.playAnimation()
    }

    override fun onHide() {
        bottomRightAnimation?.pauseAnimation()
    }

    /**
     * currentData is assigned before the null check, so null clears the stored model and leaves
     * the views as they were.
     */
    override fun setData(data: V2RestaurantCardDataType8?) {
        currentData = data
        if (data == null) {
            return
        }
        setLottieImage(data)
        setTitleAndSubtitles(data)
        setupTopAndBottomContainer(data)
        // Must follow the earlier helpers only in that it writes isSelected and extraInfo into
        // data, which is the same object as currentData.
        setMediaCarousel(data)
        setupRatingView(data)
        // The toggle container is shown only when the model has a top-right toggle button, but
        // bindButtonData is called either way.
        if (currentData?.topRightToggleButton != null) {
            topRightActionContainer?.visibility = VISIBLE
        } else {
            topRightActionContainer?.visibility = GONE
        }
        topRightAction.let {
            // The host is passed only if it also implements InteractionTarget; otherwise null is
            // passed.
            ButtonBookmarkHelper.bindButtonData(
                it,
                currentData?.topRightToggleButton,
                interaction as? InteractionTarget
            )
        }
        setupImageTags(data)
        setupPriceContainer(data)
        setupBottomTag(data)
    }

    /**
     * Host callbacks; this class calls onActionRequested when the bottom-right animation is
     * tapped.
     */
    interface Interaction {
        fun onActionRequested(actionItemData: ActionItemData?)

        fun onActionPerformed(actionItemData: ActionItemData?)
    }

    companion object {
        /**
         * Start page index used for new carousel data and every setCurrentPageValue call.
         */
        const val defaultIndex = 0
    }
}
