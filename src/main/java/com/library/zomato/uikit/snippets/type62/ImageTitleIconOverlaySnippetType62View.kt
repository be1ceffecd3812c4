/*
 * Binds an ImageTitleIconOverlaySnippetType62Data onto an inflated SnippetBinding2: a background
 * image with an optional top tag, title and subtitles, two buttons, left and right icons, an
 * optional header with separator, and a flipper of text rows. The constructor inflates the binding
 * and attaches the click listeners, passing the callbacks and this view to each. setData stores
 * the data and then rebinds every part of the view, so one instance can be bound again with new
 * data. setHeaderData and setupViewFlipperItems are called only from setData, and only after it
 * has shown the matching views.
 */
package com.library.zomato.uikit.snippets.type62

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ButtonClickListener3
import unnamed.BottomButtonClickListener2
import unnamed.DataBindable
import unnamed.DimensionUtils
import unnamed.DispatchingClickListener3
import unnamed.IconStyleData
import unnamed.ImageDimensionUtils2
import unnamed.MultiActionClickListener
import unnamed.ResourceUtils
import unnamed.SnippetBinding2
import unnamed.SnippetClickListener43
import unnamed.ViewCallbacks2
import unnamed.WhiteColorSupplier
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.bindIconText
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.hideView
import unnamed.isNullOrEmpty
import unnamed.resolveColorData
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromResources
import unnamed.setOutlineClipDefault
import unnamed.showView

class ImageTitleIconOverlaySnippetType62View : ZDrawableConstraintLayout,
    DataBindable<ImageTitleIconOverlaySnippetType62Data> {

    companion object {
        const val ZERO: Int = 0
    }

    /**
     * Written only by setData and only with a non-null value, so a null bind keeps the previous
     * data.
     */
    var data: ImageTitleIconOverlaySnippetType62Data? = null
        private set
    /**
     * Assigned as the first step of the constructor; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SnippetBinding2
    /**
     * Resolved on first use; it is the fallback for the header stroke and the flipper background.
     */
    private val colorWhite by lazy(WhiteColorSupplier)
    /**
     * Read once per instance and used only when the header's own bgColor does not resolve.
     */
    private val headerBgColor: Int = ResourceUtils.getColor(R.color.sushi_green_200)
    /**
     * Used for all eight radii of the top tag, unlike data.cornerRadius, which shapes the header,
     * right icon and root.
     */
    private val cornerRadius: Float = ResourceUtils.getDimension(R.dimen.dimen_6dp)
    /**
     * Reached only when headerData is non-null, after setData has shown the header and separator.
     */
    private fun setHeaderData(data: ImageTitleIconOverlaySnippetType62Data) {
        binding.run {
            data.headerData?.let { headerData ->
                headerTitle.bindMarkdownTextDefaults(
                    ZTextData.create(
                        viewId = 36,
                        textData = headerData.title,
                    )
                )
                // Falls back to START when the title or its alignment is null or does not map to a
                // gravity.
                headerTitle.gravity = headerData.title?.alignment?.getGravityFromString() ?: Gravity.START
                headerLeftIcon.bindIconFontData(
                    data = ZIconData.create(headerData.leftIcon)
                )
            }
            // The first four radii use data.cornerRadius and the last four are 0, so only some
            // corners are rounded; the fill falls back to headerBgColor and the stroke to
            // colorWhite.
            header.setBackgroundWithStroke(
                bgColor = context.getColorFromData(data.headerData?.bgColor) ?: headerBgColor,
                cornerRadii = floatArrayOf(
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    0f,
                    0f,
                    0f,
                    0f
                ),
                strokeColor = context.getColorFromData(data.strokeColor) ?: colorWhite,
                strokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
            )
        }
    }

    /**
     * Appends one ZTextView per item to titleFlipper without clearing it first, so the caller must
     * remove old children; an empty list adds nothing.
     */
    private fun setupViewFlipperItems(list: List<TextData>) = with(binding) {
        list.forEach { text ->
            val textView = context?.let { ctx ->
                ZTextView(
                    context = ctx
                ).apply {
                    // Each row fills the flipper's width and wraps its own height.
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    bindTextDataDefaults(
                        data = ZTextData.create(
                            viewId = 22,
                            textData = text,
                            colorRes = R.color.sushi_black,
                        )
                    )
                }
            }
            // textView is null only when context is null, in which case no row is added.
            textView?.let(titleFlipper::addView)
        }
    }

    /**
     * Inflates the layout and sets the click handlers.
     */
    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0, callbacks: ViewCallbacks2? = null) : super(ctx, attrs, defStyle) {
        // Inflates with this view as the parent, so the inflated layout becomes this view's
        // content.
        binding = SnippetBinding2.inflate(LayoutInflater.from(context), this)

        // Gives the view default full-width, wrap-height params; a parent that adds it with its
        // own params replaces these.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Setup click listeners
        binding.rightIcon.setOnClickListener(DispatchingClickListener3(0, callbacks, this))
        binding.leftIcon.setOnClickListener(MultiActionClickListener(1, callbacks, this))
        binding.positiveButton.setOnClickListener(ButtonClickListener3(1, callbacks, this))
        binding.bottomButton.setOnClickListener(BottomButtonClickListener2(1, callbacks, this))
        setOnClickListener(SnippetClickListener43(0, callbacks, this))
    }

    /**
     * A null argument returns at once, leaving the view and the stored data as they were.
     */
    override fun setData(data: ImageTitleIconOverlaySnippetType62Data?) {
        data ?: return
        this.data = data

        // Layout / margin handling
        data.marginParams?.let { margin ->
            setMarginsFromResources(
                start = margin.left,
                top = margin.top,
                end = margin.right,
                bottom = margin.bottom
            )
        }

        // The margins above are applied only when marginParams is set; otherwise margins from an
        // earlier bind stay.
        binding.run {
            fullBgImage.bindImageVisibility(
                data.imageData?.apply {
                    // Mutates the passed imageData in place, replacing its dimension interface on
                    // every bind; a null aspectRatio becomes 1.0f.
                    imageDimensionInterface = ImageDimensionUtils2.createDimensionInterface(
                        context,
                        1.0f,
                        aspectRatio ?: 1.0f
                    )
                },
                null
            )
            // Top margin when a tag is shown, otherwise the secondary margins
            if (data.topTag != null) {
                // With a tag shown, only the top margin is passed, as dimen_10.
                fullBgImage.setMarginsDefaults(
                    top = R.dimen.dimen_10
                )
            } else {
                val margin = data.secondaryMarginParams
                // Each side falls back on its own: for example, secondaryMarginParams with only
                // left set gives start from data, top 0dp, and end and bottom 1dp.
                fullBgImage.setMarginsFromResources(
                    start = margin?.left ?: R.dimen.dimen_1dp,
                    top = margin?.top ?: R.dimen.dimen_0dp,
                    end = margin?.right ?: R.dimen.dimen_1dp,
                    bottom = margin?.bottom ?: R.dimen.dimen_1dp
                )
            }
            imageTopTextTag.bindMarkdownTextDefaults(
                ZTextData.create(
                    viewId = 33,
                    textData = data.topTag?.tagText
                )
            )
            // The tag fill falls back to sushi_orange_500 when tagColorData is null or does not
            // resolve; all eight radii are the 6dp cornerRadius.
            imageTopTextTag.setBackgroundWithCornerRadii(
                bgColor = imageTopTextTag.context?.resolveColorData(
                    colorData = data.topTag?.tagColorData
                ) ?: ResourceUtils.getColor(R.color.sushi_orange_500),
                cornerRadii = FloatArray(8) { cornerRadius },
            )
            //text data
            title.bindMarkdownTextDefaults(
                ZTextData.create(
                    viewId = 35,
                    textData = data.title
                )
            )
            subtitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    viewId = 24,
                    textData = data.subTitle
                )
            )
            // subtitle and subtitle1 share viewId 24.
            subtitle1.bindMarkdownTextDefaults(
                ZTextData.create(
                    viewId = 24,
                    textData = data.subtitle1
                )
            )
            //text vertical bias
            val titleLayoutParams = title.layoutParams
            (titleLayoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The bias is set only when the title sits in a ConstraintLayout; otherwise the
                // params are reassigned unchanged.
                verticalBias = data.textsVerticalBias
            }
            // Reassigning the params makes the bias change take effect on the next layout.
            title.layoutParams = titleLayoutParams
            //positive and bottom button
            ZButton.setData(positiveButton, data.positiveAction)
            // Both buttons are bound on every call, with positiveAction and bottomAction.
            ZButton.setData(bottomButton, data.bottomAction)

            val icon = data.rightIcon
            rightIcon.bindIconData(
                data = icon
            )
            // The right icon shares data.bgColor and strokeColor with root but falls back to
            // sushi_grey_200 rather than white.
            rightIcon.setBackgroundWithStroke(
                bgColor = context.getColorFromData(data.bgColor) ?: ResourceUtils.getColor(R.color.sushi_grey_200),
                cornerRadii = floatArrayOf(
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                ),
                strokeColor = context.getColorFromData(data.strokeColor)
                    ?: ResourceUtils.getColor(R.color.sushi_white),
                strokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
            )
            // All eight radii are data.cornerRadius, so the whole card is rounded evenly, with a
            // 1dp stroke.
            root.setBackgroundWithStroke(
                bgColor = context.getColorFromData(data.bgColor)
                    ?: ResourceUtils.getColor(R.color.sushi_white),
                cornerRadii = floatArrayOf(
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                    data.cornerRadius,
                ),
                strokeColor = context.getColorFromData(data.strokeColor)
                    ?: ResourceUtils.getColor(R.color.sushi_white),
                strokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
            )
            // With no headerData, both header and separator are hidden; with it, both are shown.
            data.headerData?.let {
                header.showView()
                separator.showView()
                // Called after the views are shown, so the header's text, icon and background are
                // set on visible views.
                setHeaderData(data)
            } ?: run {
                header.hideView()
                separator.hideView()
            }
            // Title margins from its layout config, otherwise defaults
            data.title?.layoutConfigData?.apply {
                // Uses the title's own layoutConfigData margins when present; otherwise it sets
                // only start and top, both 12dp.
                title.setMarginsFromResources(
                    start = marginStart,
                    top = marginTop,
                    end = marginEnd,
                    bottom = marginBottom
                )
            } ?: run {
                title.setMarginsDefaults(
                    start = R.dimen.dimen_12dp,
                    top = R.dimen.dimen_12dp,
                )
            }
            // A null scrollingVerticalData, null items or an empty list all hide the flipper.
            val isFlipperLeftIconVisible =
                data.scrollingVerticalData?.items.isNullOrEmpty().not()
            val flipper = titleFlipper
            if (isFlipperLeftIconVisible) {
                // Clearing first stops rows from earlier binds from piling up, because
                // setupViewFlipperItems only appends.
                flipper.removeAllViews()
                flipper.showView()
                // Clips to the image border radius when given, otherwise to the fallback from
                // DimensionUtils.applyDimension(1, 10).
                flipper.setOutlineClipDefault(
                    data.imageData?.border?.radius ?: DimensionUtils.applyDimension(1, 10)
                )
                // Falls back to colorWhite when the flipper bgColor is null or does not resolve.
                flipper.setBackgroundColor(
                    context?.resolveColorData(data.scrollingVerticalData?.bgColor)
                        ?: colorWhite
                )
                // orEmpty only satisfies the type here; items are already known to be non-empty.
                setupViewFlipperItems(data.scrollingVerticalData?.items.orEmpty())
            } else {
                flipper.hideView()
            }
            // The left icon is rebound on every call, wrapped in IconStyleData.
            leftIcon.bindIconText(
                IconStyleData(
                    icon = ZIconData.create(
                        data = data.leftIcon
                    )
                )
            )
        }
        // Runs after all the bindings, applying the same radius fallback as the flipper to the
        // bottom outline of fullBgImage.
        setBottomRoundedOutline(
            data.imageData?.border?.radius ?: DimensionUtils.applyDimension(1, 10),
            0,
            binding.fullBgImage
        )

    }
}
