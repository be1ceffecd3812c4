/*
 * Renders one image-and-text list row as a custom ConstraintLayout that inflates its layout once
 * and caches every child view. `setData` takes an `ImageTextSnippetDataType14` and binds it to the
 * views in this order: title, subtitle, rating, tag, main and left images, horizontal and vertical
 * subtitles, separator, selection styling, toggle button and bottom image. For non-null data, each
 * optional part is shown or hidden on every call, so a reused view drops what the previous item
 * showed. `currentData` is shared between `setData` and the click listener, which reads it when
 * the click happens. `interaction` receives both row clicks and, through `ToggleListener`, the
 * toggle button events.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type14

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.buildSubtitleTextDefault
import com.zomato.ui.lib.utils.setImageViewSize
import com.zomato.ui.lib.utils.appendSubtitles
import com.zomato.ui.lib.utils.populateVerticalSubtitles
import com.zomato.ui.lib.utils.isSameSubtitleStyle
import unnamed.ButtonBookmarkHelper
import unnamed.VerticalSubtitleProvider
import unnamed.TrackingRegistry
import unnamed.DataBindable
import unnamed.ColorUtils
import unnamed.ToggleListener
import unnamed.ClickableSnippetData
import unnamed.ViewLifecycleListener
import unnamed.TextDataProvider2
import unnamed.ResourceUtils
import unnamed.bindTextData
import unnamed.bindImageVisibility
import unnamed.setBackgroundRounded
import unnamed.getPixelOffset
import unnamed.setPaddingFromResources
import unnamed.setCircleBackground
import unnamed.setAlphaExcluding
import unnamed.setImageSizeAspect
import unnamed.setMarginsDefaults
import unnamed.setMarginsDefaultsNullable
import unnamed.setSeparatorConfig
import unnamed.toPixelsSystem

class ZImageTextSnippetType14 @JvmOverloads constructor(
    ctx: Context,
    atts: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(ctx, atts, defStyle), DataBindable<ImageTextSnippetDataType14>,
    ViewLifecycleListener {
    /**
     * Every view field is assigned in the first init block from the inflated layout, so they are
     * all non-null once construction finishes.
     */
    private val leftImage: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val topTag: ZTag
    private val ratingSnippet: RatingSnippetItem
    private val verticalSubtitle: ZTextView
    private val bottomSeparator: ZSeparator
    private val rightActionContainer: FrameLayout
    /**
     * Public, unlike the other views, so code outside the class can reach the toggle button
     * directly.
     */
    val rightAction: ZButton
    private val lottieAnimationView: ZLottieAnimationView
    private val title: ZTextView
    private val subtitle: ZTextView
    private val horizontalSubtitle: ZTextView
    private val secondHorizontalSubtitle: ZTextView
    private val verticalSubtitlesLayout: LinearLayout
    private val verticalSubtitleView: VerticalSubtitleView
    private val imageView: ZRoundedImageView
    private val bottomImage: ZRoundedImageView
    private val textContainer: LinearLayout
    private val rootContainer: ConstraintLayout
    /**
     * Set at the very start of `setData`, even to null, so a later click reports nothing once the
     * data has been cleared.
     */
    var currentData: ImageTextSnippetDataType14? = null
    /**
     * Corner radius passed to `setImageSizeAspect` for the left image only.
     */
    private val imageCornerRadius = 2.5f
    /**
     * Reused across binds to build the single-line vertical subtitle text, which is why `setData`
     * clears it before appending.
     */
    private val subtitleBuilder = SpannableStringBuilder()

    /**
     * Extends `ToggleListener`, so one implementer handles both the row click and the toggle
     * button callbacks passed to `ButtonBookmarkHelper`.
     */
    interface Interaction : ToggleListener {
        fun onItemClick(item: ImageTextSnippetDataType14?)
    }

    /**
     * Reads `currentData` when the click happens, so it always reports the latest bound item, and
     * it does nothing if either the data or `interaction` is null.
     */
    private val btnClickListener = View.OnClickListener { currentData?.let { interaction?.onItemClick(it) } }

    /**
     * `inflate` must run before any `findViewById`, since it attaches the layout's children to
     * this view.
     */
    init {
        inflate(getContext(), R.layout.layout_image_text_snippet_type_14, this)
        leftImage = findViewById(R.id.left_image)
        topTag = findViewById(R.id.topTag)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        bottomSeparator = findViewById(R.id.bottomSeperator)
        verticalSubtitle = findViewById(R.id.vertical_subtitle)
        imageView = findViewById(R.id.image_view)
        rightActionContainer = findViewById(R.id.rightActionContainer)
        rightAction = findViewById(R.id.rightAction)
        lottieAnimationView = findViewById(R.id.lottieAnimationView)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        horizontalSubtitle = findViewById(R.id.horizontalSubtitles)
        secondHorizontalSubtitle = findViewById(R.id.horizontalSubtitles1)
        verticalSubtitlesLayout = findViewById(R.id.vertical_subtitles_ll)
        verticalSubtitleView = findViewById(R.id.vertical_subtitle_view)
        textContainer = findViewById(R.id.textContainer)
        rootContainer = findViewById(R.id.root_container)
        imageContainer = findViewById(R.id.imageContainer)
        bottomImage = findViewById(R.id.bottom_image)
        // Loads a state-list animator that scales the row according to its view state.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(getContext(), R.animator.scale_animator)
        rootContainer.setOnClickListener(btnClickListener)
    }

    init {
        stateListAnimator = AnimatorInflater.loadStateListAnimator(getContext(), R.animator.scale_animator)
        rootContainer.setOnClickListener(btnClickListener)
    }

    /**
     * Takes the subtitle list only when the data implements `TextDataProvider2` and the list is
     * non-empty; otherwise both horizontal lines are hidden.
     */
    private fun setHorizontalSubtitlesData(data: ImageTextSnippetDataType14) {
        val textHorizontalSubtitleBoldData = (data as? TextDataProvider2)
        val secondHorizontalSubtitle = secondHorizontalSubtitle
        val horizontalSubtitle = horizontalSubtitle
        textHorizontalSubtitleBoldData?.getTextData()?.takeIf {
            it.isNotEmpty()
        }?.let {
            // Multiline example: with 5 items the first line gets items 0–1 and the second line
            // gets items 2–4; with 2 items `subtitle1` is null, so the first line hides and the
            // second line shows both.
            if (data.isHorizontalSubtitlesInMultiLine) {
                // Short lists, or a multiline first subtitle, go entirely to the second line
                val subtitle1 = if(data.isFirstHorizontalSubtitleMultiline || it.size < 3)
                    null
                else
                    it.subList(0, 2)
                val subtitle2 = if (data.isFirstHorizontalSubtitleMultiline || it.size < 3)
                    it
                else
                    it.subList(2, it.size)
                subtitle1?.takeIf { value -> value.isNotEmpty() }?.let { value ->
                    horizontalSubtitle?.apply {
                        visibility = View.VISIBLE
                        text = buildSubtitleTextDefault(context, value, " ")
                    }
                } ?: horizontalSubtitle?.run {
                    visibility = View.GONE
                }
                subtitle2?.takeIf { value -> value.isNotEmpty() }?.let { value ->
                    secondHorizontalSubtitle?.apply {
                        visibility = View.VISIBLE
                        text = buildSubtitleTextDefault(context, value, " ")
                    }
                } ?: secondHorizontalSubtitle?.run {
                    visibility = View.GONE
                }
            } else {
                // Single-line mode puts the whole list on the first line and always hides the
                // second line.
                horizontalSubtitle?.apply {
                    visibility = View.VISIBLE
                    text = buildSubtitleTextDefault(context, it, " ")
                } ?: horizontalSubtitle?.run {
                    visibility = View.GONE
                }
                secondHorizontalSubtitle?.visibility = View.GONE
            }
        } ?: run {
            horizontalSubtitle?.visibility = View.GONE
            secondHorizontalSubtitle?.visibility = View.GONE
        }
    }

    private fun setSubtitleData(data : ImageTextSnippetDataType14){
        // The subtitle uses the same `ZTextData.create` path as the title, only with a different
        // type code.
        val subtitleData = ZTextData.Companion.create(22, data.subtitle)
        subtitle.bindTextData(subtitleData)
    }

    /**
     * The tag shows only when both the tag and its text are non-empty. The `return` skips the
     * fallback that hides it, and every other case reaches that fallback.
     */
    private fun setTagData(data: ImageTextSnippetDataType14) {
        data.tag?.let { tagData ->
            tagData.tagText?.text?.takeIf { it.isNotEmpty() }?.let {
                topTag.apply {
                    visibility = View.VISIBLE
                    setZTagDataWithVisibility(
                        ZTagData.Companion.create(data.tag, R.color.color_black_alpha_fifty)
                    )
                }
                return
            }
        }
        topTag.visibility = View.GONE
    }

    override fun setData(data: ImageTextSnippetDataType14?) {
        currentData = data
        // Null data leaves all views exactly as the previous bind left them; only `currentData` is
        // cleared.
        if (data == null) return

        val titleData = ZTextData.Companion.create(44, data.title)
        title.bindTextData(titleData)

        setSubtitleData(data)

        (currentData as? ClickableSnippetData)?.items?.let { ratingSnippet.bindRatingData("200", it.filterNotNull()) }

        setTagData(data)

        imageView?.bindImageVisibility(currentData?.imageData, null)
        imageView?.setImageViewSize(currentData?.imageData, R.dimen.size_70, R.dimen.size_70)
        // A background color triggers macro padding and a rounded filled container. A hex without
        // `#` gets one added, so "FF0000" is parsed as "#FF0000". An empty or unparsable value
        // gives color 0, which is transparent, and parse failures are logged.
        if (currentData?.imageData?.backgroundColorHex != null)
        {
            imageView.setPaddingFromResources(
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro
            )
            val backgroundColorHex = currentData?.imageData?.backgroundColorHex!!
            val backgroundColor = if (backgroundColorHex.isNotEmpty()) {
                try {
                    Color.parseColor(
                        if (!backgroundColorHex.startsWith("#")) "#$backgroundColorHex" else backgroundColorHex
                    )
                } catch (e: IllegalArgumentException) {
                    TrackingRegistry.logException(e)
                    0
                }
            } else {
                0
            }
            setBackgroundRounded(context.getPixelOffset(R.dimen.sushi_corner_radius_large), backgroundColor, imageContainer)
        }
        else
        {
            // With no color, the padding drops to femto and the container background is cleared,
            // so a reused view loses the previous item's fill.
            imageView.setPaddingFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            imageContainer.background = null
        }
        // Rectangle images get square corners; every other image type gets the large rounded
        // radius.
        if(currentData?.imageData?.type == ImageType.RECTANGLE){
            imageView?.cornerRadius = 0f
        }
        else{
            imageView?.cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_corner_radius_large)
        }

        leftImage?.bindImageVisibility(currentData?.leftImageData, null)

        setHorizontalSubtitlesData(data)

        // Without this clear, text from the previous bind would stay in front of the newly
        // appended subtitles.
        subtitleBuilder.clear()

        val verticalSubtitleProvider = (currentData as? VerticalSubtitleProvider)

        // Mixed subtitle styles go to the multi-view `LinearLayout` via
        // `populateVerticalSubtitles`. A uniform style is flattened into one spannable in
        // `verticalSubtitle`. Whichever path runs hides the other path's views.
        verticalSubtitleProvider?.verticalSubtitles?.takeIf { it.isNotEmpty() }?.let {
            if (!isSameSubtitleStyle(currentData?.verticalSubtitles)) {
                verticalSubtitlesLayout.context?.let { context ->
                    verticalSubtitle.visibility = View.GONE
                    verticalSubtitlesLayout.visibility = View.VISIBLE
                    verticalSubtitleView.visibility = View.VISIBLE
                    it.forEach {
                        it.horizontalTags?.forEach {
                            // Tags with no corner radius get 1000, written back into the data
                            // items themselves, before the views are built.
                            it.cornerRadius = it.cornerRadius ?: 1000
                        }
                    }
                    populateVerticalSubtitles(
                        context,
                        it,
                        verticalSubtitlesLayout,
                        21,
                        R.color.sushi_grey_600,
                        R.dimen.size_4,
                        R.dimen.size_6,
                        horizontalSubtitleView = verticalSubtitleView
                    )
                }
            } else {
                verticalSubtitle.context?.let { context ->
                    verticalSubtitle.visibility = View.VISIBLE
                    verticalSubtitlesLayout.visibility = View.GONE
                    verticalSubtitleView.visibility = View.GONE
                    subtitleBuilder.appendSubtitles(
                        context, it, resources.getDimension(ZTextView.Companion.getTextSizeResource(21))
                    )
                    verticalSubtitle.apply {
                        text = subtitleBuilder
                    }
                }
            }
        } ?: run {
            verticalSubtitlesLayout.visibility = View.GONE
            verticalSubtitleView.visibility = View.GONE
            verticalSubtitle.visibility = View.GONE
        }

        leftImage?.setImageSizeAspect(currentData?.leftImageData, imageCornerRadius, R.dimen.dimen_17)
        leftImage?.setMarginsDefaults(end = R.dimen.sushi_spacing_macro)

        // A negative leading offset is not applied as a margin but kept as overlap width
        var extraWidth = 0
        // A leading offset that converts to 8 px becomes an 8 px start margin. One that converts
        // to −8 px gives margin 0 and `extraWidth` 8, and the image is later shifted 8 px left
        // instead. With no offset, both stay 0.
        val leftMargin = currentData?.leftImageData?.imageLeadingOffset?.toPixelsSystem()?.let {
            if (it >= 0) it else {
                extraWidth = it * -1
                0
            }
        } ?: 0
        leftImage?.setMarginsDefaultsNullable(start = leftMargin)

        leftImage?.bindImageVisibility(currentData?.leftImageData, null)

        // Posted so the shift is applied after the pending layout; `translationX` moves the drawn
        // image without changing the layout. A 0 shift resets any offset left from an earlier
        // bind.
        imageContainer.post {
            leftImage.translationX = -extraWidth.toFloat()
        }

        // After the separator config, the text container's start margin is set to 0 when the main
        // image has no URL, and to macro spacing otherwise.
        bottomSeparator.setSeparatorConfig(data.bottomSeparator )

        (if (currentData?.imageData?.url.isNullOrEmpty())
            textContainer?.setMarginsDefaults(start = R.dimen.dimen_0)
        else
            textContainer?.setMarginsDefaults(start = R.dimen.sushi_spacing_macro)
                )

        // A selected row turns the main image grayscale (saturation 0) and sets alpha 0.7 on the
        // root, excluding the vertical subtitle, horizontal subtitle and left image. An unselected
        // row restores saturation 1 and alpha 1, so reused views lose the selected look.
        if (currentData?.isSelected == true) {
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f)
            imageView?.colorFilter = ColorMatrixColorFilter(colorMatrix)
            rootContainer?.setAlphaExcluding(
                0.7f, verticalSubtitle, horizontalSubtitle, leftImage)
        } else {
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(1f)
            imageView?.colorFilter = ColorMatrixColorFilter(colorMatrix)
            rootContainer?.setAlphaExcluding(
                1.0f, verticalSubtitle, horizontalSubtitle, leftImage)
        }

        // With toggle data, the container gets a white circle with a thin grey stroke, and
        // `ButtonBookmarkHelper` binds the button together with the Lottie view. Without it, the
        // whole container is hidden.
        currentData?.toggleButtonData?.let {
            rightActionContainer.visibility = View.VISIBLE
            rightActionContainer.setCircleBackground(
                ColorUtils.getColor(context, R.color.sushi_white),
                ColorUtils.getColor(context, R.color.sushi_grey_200),
                resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
            )

            val buttonData = currentData?.toggleButtonData

            ButtonBookmarkHelper.bindButtonData(
                rightAction,
                buttonData,
                interaction as? ToggleListener,
                bookmarkAnimationView = lottieAnimationView)
        } ?: rightActionContainer.run {
            visibility = View.GONE
        }

        // The bottom image is bound last, from the bound data's `bottomImageData`.
        bottomImage?.bindImageVisibility(data.bottomImageData, null)
    }

}
