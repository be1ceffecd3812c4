/*
 * Binds a CrystalSnippetDataType1 onto an inflated card layout with a left image, a title, three
 * subtitles, a tag, a rating area, a footer, a right image, a right icon and two buttons. The
 * constructor inflates the layout, caches each child view and configures the feedback rating bar
 * once. setData then walks the item top to bottom: it picks a background, sizes and rounds each
 * image, binds texts and buttons, and sets every optional child to visible or gone. Because the
 * view may be bound again with another item, each step either clears or replaces the listeners,
 * visibility and margins left by the previous bind. The two nested listener classes take star
 * selections, write the rating into the item's review action data and hand it to the interaction
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.crystal.ImageTextTag
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryType2RatingContainer
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import com.zomato.ui.lib.utils.setCornerRadiusByType

import unnamed.TrackingEventSender
import unnamed.AnalyticsHelper
import unnamed.CrystalButtonClickListener
import unnamed.CrystalSnippetClickListener
import unnamed.CrystalSnippetClickListener6
import unnamed.CrystalSnippetListener
import unnamed.DataBindable
import unnamed.EllipsizeLayoutListener
import unnamed.EventLoggerUtils
import unnamed.FeedbackRatingBarData
import unnamed.SnippetClickListener2
import unnamed.applyScaleType
import unnamed.bindIconData
import unnamed.bindImage
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.resolveColor
import unnamed.setGradientBackgroundDefault
import unnamed.setMarginsFromLayoutConfig
import unnamed.setMarginsIfChanged
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault

/**
 * Card view for the crystal type 1 snippet. The optional interaction listener receives button,
 * rating and review callbacks through the click listeners and rating handlers created in setData.
 */
class CrystalSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: CrystalSnippetListener? = null,
) : FrameLayout(ctx, attrs, defStyle), DataBindable<CrystalSnippetDataType1> {
    val root: ConstraintLayout
    val image: ZRoundedImageView
    private val overlayIcon: ZIconFontTextView
    private val imageGradient: View
    private val llContainer: LinearLayout
    private val title: ZTextView
    private val subtitle1: ZTextView
    private val subtitle1Container: ConstraintLayout
    private val subtitle1Tag: ZTag
    private val subtitle2: ZTextView
    val subtitle3: ZTextView
    val rightImage: ZRoundedImageView
    private val imageTextTag: ImageTextTag
    val bottomButton: ZButton
    private val rightButton: ZButton
    val ratingBar: FeedbackRatingBar
    private val ratingView: RatingSnippetItem
    /**
     * Fallback width and height in pixels, from the size_32 dimension, for an image whose data
     * gives no size.
     */
    private val size32: Int
    private val bottomRatingBar: ZStarRatingBar
    private val footerData: ZTextView
    private val rightIcon: ZIconFontTextView
    private var ellipsizeListener: EllipsizeLayoutListener? = null
    /**
     * baseSpacing and macroSpacing are read once here and reused at the end of setData for the
     * horizontal margins of the text container.
     */
    private var baseSpacing: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    private var macroSpacing: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

    /**
     * Converts dp to pixels with the system display density and truncates toward zero. For
     * example, 3 dp at density 2.75 gives 8.25 and becomes 8 px.
     */
    fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

    companion object {
        const val UNSET_VALUE = 0
    }

    init {
        inflate(ctx, R.layout.layout_crystal_snippet_type_1, this)
        size32 = resources.getDimensionPixelSize(R.dimen.size_32)
        root = findViewById(R.id.root)
        image = findViewById(com.razorpay.R.id.image)
        imageGradient = findViewById(R.id.image_gradient)
        overlayIcon = findViewById(R.id.overlay_icon)
        llContainer = findViewById(R.id.ll_container)
        title = findViewById(com.razorpay.R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle1Tag = findViewById(R.id.subtitle1_tag)
        subtitle1Container = findViewById(R.id.subtitle1_container)
        bottomButton = findViewById(R.id.bottom_button)
        rightButton = findViewById(R.id.right_button)
        imageTextTag = findViewById(R.id.image_text_tag)
        ratingBar = findViewById(R.id.rating_bar)
        ratingView = findViewById(R.id.rating_view)
        rightImage = findViewById(R.id.right_image)
        bottomRatingBar = findViewById(R.id.bottom_rating_bar)
        footerData = findViewById(R.id.footer_data)
        rightIcon = findViewById(com.razorpay.R.id.right_icon)
        // The rating bar is configured once at construction. Later binds only
        // change its visibility and listener.
        ratingBar.setData(
            FeedbackRatingBarData(
                spacing = R.dimen.sushi_spacing_page_side
            )
        )
    }

    /**
     * A null item returns at once and leaves the views as the last bind set them. Otherwise every
     * section below is applied in order, and several of them depend on values written by earlier
     * ones.
     */
    override fun setData(item: CrystalSnippetDataType1?) {
        item ?: return

        setMarginsFromLayoutConfig(root, item.layoutConfigData)
        setPaddingFromLayoutConfigOrKeep(root, item.layoutConfigData)

        val gradientDrawable = item.bgGradient
        val cardUIData = item.cardUIData

        // Three background cases: a gradient from the data, a plain shape when only a border
        // colour is given, or no background at all. Clearing the background in the last case stops
        // a recycled view from keeping the previous item's card.
        if (gradientDrawable != null) {
            // The item's own gradient object is mutated with stroke and radius before it is
            // applied. The radius comes from cardUIData or falls back to the macro spacing
            // dimension.
            gradientDrawable.strokeColor = ZColorData.create(
                item.borderColor
            )
            gradientDrawable.strokeWidth = context.getPixelOffset(R.dimen.sushi_spacing_pico)
            val radius = cardUIData?.radius ?: resources.getDimension(R.dimen.sushi_spacing_macro)
            gradientDrawable.cornerRadius = radius

            setGradientBackgroundDefault(
                data = gradientDrawable,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
        }
        else if (item.borderColor != null) {
            val radius = cardUIData?.radius ?: resources.getDimension(R.dimen.sushi_spacing_macro)
            // Missing or unresolvable background and border colours both fall back to transparent,
            // so the shape still draws with the given radius.
            val bgColor = context.getColorFromData(item.bgColor) ?: context.resolveColor(R.color.color_transparent)
            val borderColor = context.getColorFromData(item.borderColor) ?: context.resolveColor(R.color.color_transparent)
            setShapeBackgroundDefault(
                this,
                bgColor,
                radius,
                borderColor,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
            // Elevation is assigned only in this border-only branch, from cardUIData or the femto
            // spacing dimension.
            val elevation = cardUIData?.elevation ?: resources.getDimension(R.dimen.sushi_spacing_femto)
            this.elevation = elevation
        }
        else {
            background = null
        }

        item.leftImage?.let { leftImage ->
            image.visibility = View.VISIBLE

            // Handle height and width
            (image.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The data gives dp, and dpToPx converts it; a missing side uses size32. For
                // example, height 40 at density 2 gives 80 px. This must happen before the corner
                // call below, which reads the new height.
                height = leftImage.height?.let { dpToPx(it) } ?: size32
                width = leftImage.width?.let { dpToPx(it) } ?: size32
            }

            // The fifth argument is half the image height just set, so a circular shape type gets
            // a radius equal to half the side. With the 80 px height above, that radius is 40 px.
            setCornerRadiusByType(
                leftImage,
                image,
                resources.getDimension(R.dimen.dimen_0),
                resources.getDimension(R.dimen.sushi_spacing_mini),
                image.layoutParams.height / 2f,
                resources.getDimension(R.dimen.dimen_0)
            )

            image.applyScaleType(leftImage.scaleType, ImageView.ScaleType.FIT_CENTER)

            image.bindImage(data = item.leftImage)

            // The listener is cleared when the image has no click action, so a recycled view does
            // not keep firing for the previous item.
            if (leftImage.clickAction != null) {
                image.setOnClickListener(CrystalSnippetClickListener6(this, item))
            } else {
                image.setOnClickListener(null)
            }

            if (leftImage.overlayIcon != null) {
                // The overlay is a scrim from dark at the bottom right to transparent at the top
                // left. It copies the image's corner radius as it stands after the rounding call
                // above, so its corners line up with the image.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.BR_TL,
                    intArrayOf(
                        context.resolveColor(R.color.color_black_alpha_sixty),
                        context.resolveColor(R.color.color_transparent)
                    )
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = image.cornerRadius
                }
                imageGradient.visibility = View.VISIBLE
                imageGradient.background = gradientDrawable
                overlayIcon.visibility = View.VISIBLE
                overlayIcon.bindIconData(leftImage.overlayIcon)
            } else {
                overlayIcon.visibility = View.GONE
                imageGradient.visibility = View.GONE
            }
        } ?: run {
            image.visibility = View.GONE
            overlayIcon.visibility = View.GONE
            imageGradient.visibility = View.GONE
        }

        // Same sizing and rounding steps as the left image, applied to the right image view. The
        // name rightImage is shadowed here, so this.rightImage refers to the view.
        item.rightImage?.let { rightImage ->
            this.rightImage.visibility = View.VISIBLE

            // Handle height and width
            (this.rightImage.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                height = rightImage.height?.let { dpToPx(it) } ?: size32
                width = rightImage.width?.let { dpToPx(it) } ?: size32
            }

            setCornerRadiusByType(
                rightImage,
                this.rightImage,
                resources.getDimension(R.dimen.dimen_0),
                resources.getDimension(R.dimen.sushi_spacing_mini),
                this.rightImage.layoutParams.height / 2f,
                resources.getDimension(R.dimen.dimen_0)
            )

            this.rightImage.applyScaleType(rightImage.scaleType, ImageView.ScaleType.FIT_CENTER)

            this.rightImage.bindImage(item.rightImage)
        } ?: run {
            this.rightImage.visibility = View.GONE
        }

        item.title?.let {
            val title = title
            // The old ellipsize listener is always removed first, so repeated binds never stack
            // layout listeners on the title. Keeping it in a field is what makes that removal
            // possible.
            title.removeOnLayoutChangeListener(ellipsizeListener)
            // The ellipsize listener is attached only for single-line titles, with a null maxLines
            // treated as 1. It gets the title's suffix, or an empty suffix, and the size_32 pixel
            // offset as its limit. A title with more lines is left with no listener.
            if (it.maxLines == null || it.maxLines == 1) {
                val actualMaxLines = it.maxLines ?: 1
                val renderSuffix = it.suffixText ?: ""
                val limitEllipsizeText = title.context.resources.getDimensionPixelOffset(R.dimen.size_32)
                ellipsizeListener =
                    EllipsizeLayoutListener(title, actualMaxLines, limitEllipsizeText, renderSuffix)
                ellipsizeListener?.let {
                    title.addOnLayoutChangeListener(it)
                }
            }
            // Title
            title.bindTextDataDefaults(
                ZTextData.create(
                    24,
                    it,
                    defaultTextColorAttr = android.R.attr.textColorPrimary,
                    maxLines = 1
                )
            )

        } ?: run {
            title.visibility = View.GONE
        }

        // Subtitle 1
        item.subtitle1?.let {
            // The container holding subtitle1 and its tag becomes visible whenever subtitle1
            // exists. The tag is bound through setZTagDataWithVisibility from item.subtitle1Tag,
            // which may be null.
            subtitle1Container.visibility = View.VISIBLE
            val zTagData = ZTagData.create(item.subtitle1Tag)
            subtitle1Tag.setZTagDataWithVisibility(zTagData)
            subtitle1.bindTextDataDefaults(
                ZTextData.create(
                    21,
                    it,
                    colorId = R.color.sushi_grey_500,
                    prefixText = it.prefixText,
                    suffixText = it.suffixText,
                    maxLines = 1
                )
            )
        } ?: run {
            subtitle1.visibility = View.GONE
            subtitle1Container.visibility = View.GONE

        }

        // Subtitle 2
        item.subtitle2?.let {
            subtitle2.bindTextDataDefaults(
                ZTextData.create(
                    21,
                    item.subtitle2,
                    colorId = R.color.sushi_grey_500
                )
            )
        } ?: run {
            subtitle2.visibility = View.GONE
        }

        // Subtitle 3
        subtitle3?.bindTextDataDefaults(
            ZTextData.create(
                13,
                item.subtitle3,
                colorId = R.color.sushi_grey_800
            )
        )


        // Bottom button
        item.bottomButton?.let {
            bottomButton.visibility = View.VISIBLE
            // The same button data object is also passed to the click listener, so the callback
            // receives the button that was tapped.
            bottomButton.bindButtonData(item.bottomButton, R.dimen.sushi_spacing_micro)
            bottomButton.setOnClickListener(
                CrystalButtonClickListener(
                    this,
                    item,
                    it
                )
            )
        } ?: run {
            bottomButton.visibility = View.GONE
        }

        // Right Button
        item.rightButton?.let {
            rightButton.visibility = View.VISIBLE
            rightButton.bindButtonData(item.rightButton, R.dimen.sushi_spacing_micro)
            val padV = context.getPixelOffset(R.dimen.sushi_spacing_macro)
            val padH = context.getPixelOffset(R.dimen.sushi_spacing_base)
            // Vertical padding uses macro spacing and horizontal padding uses base spacing. The
            // padding is set after bindButtonData, so these are the values left on the button.
            rightButton.setPadding(padH, padV, padH, padV)
            rightButton.setOnClickListener(
                CrystalSnippetClickListener(
                    this,
                    item,
                    it
                )
            )
        } ?: run {
            rightButton.visibility = View.GONE
        }

        // Root
        val clickAction = item.clickAction
        if (clickAction != null) {
            // The root is clickable only when the item has a click action; otherwise a leftover
            // listener is removed.
            root.setOnClickListener(SnippetClickListener2(0, this, item))
        } else {
            root.setOnClickListener(null)
        }

        item.tagData?.let {
            imageTextTag.visibility = View.VISIBLE
            imageTextTag.setData(it)
        } ?: run {
            imageTextTag.visibility = View.GONE
        }

        // The ratingSnippet branch can show ratingView, but the ratingContainer branch below runs
        // later and hides it again. When both are present, the container's feedback bar wins.
        item.ratingSnippet?.let {
            ratingView.visibility = View.VISIBLE
            ratingView.bindRatingData(
                "200",
                listOf(it)
            )
        } ?: run {
            ratingView.visibility = View.GONE
        }

        // Rating container
        item.ratingContainer?.let { ratingContainer ->
            ratingView.visibility = View.GONE
            // Showing the feedback bar hides bottomRatingBar here. The bottomRating block that
            // follows still decides that bar's final visibility.
            ratingBar.visibility = View.VISIBLE
            bottomRatingBar.visibility = View.GONE
            ratingBar.setOnRatingChangeListener(
                OrderRatingListener(
                    snippet = this, snippetData = item, container = ratingContainer
                )
            )
        } ?: run {
            ratingBar.visibility = View.GONE
        }

        val bottomRating = item.bottomRating
        if (bottomRating != null) {
            bottomRatingBar?.visibility = View.VISIBLE
            // The rating value is converted with toInt, so 3.7 becomes 3 and a missing value
            // becomes 0. A missing or unresolvable star colour falls back to black.
            bottomRatingBar?.rating = bottomRating.value?.toInt() ?: 0
            bottomRatingBar?.filledColor =  context.getColorFromData(bottomRating.starColor) ?: resources.getColor(R.color.sushi_black)
            bottomRatingBar?.setOnRatingChangeListener(
                RatingValueHandler(
                    snippet = this, snippetData = item, ratingData = bottomRating
                )
            )
        } else {
            bottomRatingBar?.visibility = View.GONE
        }

        // Footer data visibility
        item.footerData?.let { footerData ->
            footerData.titleData?.let {
                // The footer is shown only when its title text exists. Its background uses the
                // data colour, or sushi_brown_050 when that colour does not resolve.
                this.footerData.visibility = View.VISIBLE
                this.footerData.bindTextDataDefaults(
                    ZTextData.create(
                        11, it, colorId = R.color.sushi_black
                    )
                )

                context.getColorFromData(footerData.bgColor)?.let {
                    this.footerData.setBackgroundColor(it)
                } ?: run {
                    this.footerData.setBackgroundColor(context.resolveColor(R.color.sushi_brown_050))
                }
            }
        } ?: run {
            footerData.visibility = View.GONE
        }



        rightIcon.bindIconData(
            data = item.rightIconData,
        )

        // Horizontal margins of the text container depend on its neighbours. With both a left
        // image and a right button, both sides get macro spacing. With only the left image, left
        // is macro and right is base. With only the right button, left is base and right is macro.
        // With neither, both sides are base.
        if (item.leftImage?.let { true } == true && item.rightButton != null) {
            llContainer.setMarginsIfChanged(macroSpacing, 0, macroSpacing, 0)
        } else if (item.leftImage?.let { true } == true) {
            llContainer.setMarginsIfChanged(
                macroSpacing,
                0,
                baseSpacing,
                0
            )
        } else if (item.rightButton != null) {
            llContainer.setMarginsIfChanged(
                baseSpacing,
                0,
                macroSpacing,
                0
            )
        } else {
            llContainer.setMarginsIfChanged(
                baseSpacing,
                0,
                baseSpacing,
                0
            )
        }
    }

    /**
     * Handles a star chosen on the feedback bar shown for a ratingContainer.
     */
    private class OrderRatingListener(
        private val container: OrderHistoryType2RatingContainer,
        private val snippet: CrystalSnippetType1,
        private val snippetData: CrystalSnippetDataType1,
    ) : FeedbackRatingBar.OnRatingChangeListener {
        /**
         * The chosen rating is first written into the container's review action data, when there
         * is one, so the object passed to onPostOrderReviewClick already holds it. The bar is then
         * updated to show the selection. A click is tracked only when EventLoggerUtils has a
         * logger.
         */
        override fun onRatingSelected(rating: Int) {
            val clickAction: ActionItemData? = container.clickAction
            val actionData = clickAction?.actionData

            if(actionData is PostOrderReviewActionData){
                actionData.apply {
                    this.rating = rating
                }
            }

            snippet.ratingBar.updateRating(rating)
            snippet.interaction?.onPostOrderReviewClick(actionData as? PostOrderReviewActionData, snippetData, rating)
            EventLoggerUtils.logger?.let {
                it.onLoading()
                TrackingEventSender.trackClick(snippetData.ratingContainer)
            }
        }

    }

    /**
     * Used as the change callback of bottomRatingBar. It works like OrderRatingListener but takes
     * its action from the bottom RatingData.
     */
    private class RatingValueHandler(
        private val ratingData: RatingData,
        private val snippet: CrystalSnippetType1,
        private val snippetData: CrystalSnippetDataType1,
    ) : (Int) -> Boolean {
        /**
         * Stores the rating in a review action data when present, then forwards the click action,
         * the item and the rating to onActionClick. It returns false for every rating.
         */
        override fun invoke(rating: Int): Boolean {

            val clickAction: ActionItemData? = ratingData.clickAction
            val actionData = clickAction?.actionData

            if(actionData is PostOrderReviewActionData){
                actionData.apply {
                    this.rating = rating
                }
            }

            snippet.interaction?.onActionClick(ratingData.clickAction, snippetData, rating)
            return false
        }

    }
}
