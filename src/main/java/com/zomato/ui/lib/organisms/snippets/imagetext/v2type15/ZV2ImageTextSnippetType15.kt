/*
 * Binds a V2ImageTextSnippetDataType15 into a constraint-layout row made of title and subtitles, a
 * bottom and a right button, an optional icon font or left image, two separators and a checkbox.
 * setData is the entry point: it applies the layout config, texts and buttons, decides text
 * padding from whether an icon or image shows, rewires the left image's vertical constraints, and
 * then binds the image and the checkbox. The image path runs from setData through bindImage, which
 * sizes and rounds the view and records the position on the shared imageContainer, to
 * startImageAnimation, which scales the image in until the repeat limit is reached. Delayed image
 * updates go through one main-looper handler: postDelayedUpdate replaces any pending task, detach
 * cancels it and remembers that one was pending, and attach posts it again.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import android.content.Context
import android.util.TypedValue
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.lang.ref.WeakReference
import unnamed.ActionClickDispatcher
import unnamed.ImageTextCheckboxListener
import unnamed.ClickInteractionTarget
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.ImageAnimationListener
import unnamed.ImageTextSnippetActionListener
import unnamed.SnippetClickListener
import unnamed.SnippetImageUpdateTask
import unnamed.TextClickListener
import unnamed.WeakCallbackHolder
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.setMarginsDefaultsNullable
import unnamed.setMarginsFromResources
import unnamed.setPaddingDefaults
import unnamed.toPixelsSystem

class ZV2ImageTextSnippetType15 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, var interaction: ImageTextSnippetActionListener? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType15>, ClickInteractionTarget {
    
    /**
     * Kept after setData so that bindImage and startImageAnimation can read and update the same
     * imageContainer, including its current position and played count.
     */
    var snippetData: V2ImageTextSnippetDataType15? = null
    /**
     * Bound to the main looper, so posted image updates run on the UI thread that owns these
     * views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set when a delayed image update was dropped at detach, so that attach queues it again.
     */
    private var imageUpdateDropped = false
    /**
     * Fallback in pixels for either image dimension that the data leaves null.
     */
    private val defaultImageSize: Int = context.resources.getDimensionPixelSize(R.dimen.size_20)
    private val animationHelper: WeakCallbackHolder? = WeakCallbackHolder(WeakReference(this))
    
    private val bottomButton: ZButton
    private val bottomSeparator: ZSeparator
    private val iconFont: ZIconFontTextView
    private val leftImage: ZRoundedImageView
    private val rightButton: ZButton
    private val rightContainer: LinearLayout
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView
    private val topSeparator: ZSeparator
    private val checkbox: ZCheckBox

    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_15, this)
        
        // View binding via findViewById
        bottomButton = findViewById(R.id.bottom_button)
        bottomSeparator = findViewById(R.id.bottom_separator)
        iconFont = findViewById(R.id.iconFont)
        leftImage = findViewById(R.id.leftImage)
        rightButton = findViewById(R.id.rightButton)
        rightContainer = findViewById(R.id.rightContainer)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)
        topSeparator = findViewById(R.id.top_separator)
        checkbox = findViewById(R.id.checkbox)

        // The snippet fills its parent's width and takes the height of its content.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Both buttons get their listeners once here, so rebinding data in setData does not have
        // to replace them.
        rightButton.setOnClickListener(ActionClickDispatcher(this, 5))
        bottomButton.setOnClickListener(TextClickListener(5, this))
    }

    override fun setData(data: V2ImageTextSnippetDataType15?) {
        // A null binding returns at once, so the views keep whatever the previous data set.
        if (data == null) return
        snippetData = data

        val d = data
        val containerData = d.imageContainer
        
        // The whole row is clickable only while the data has a click action; otherwise the
        // listener from an earlier binding is removed.
        if (d.clickAction != null) {
            setOnClickListener(TextClickListener(4, this))
        } else {
            setOnClickListener(null)
        }
        
        // Apply Layout Config
        val lc = d.layoutConfig
        setMarginsFromResources(
            this,
            lc?.marginStart, lc?.marginTop, lc?.marginEnd, lc?.marginBottom
        )
        
        // Each missing padding falls back to the dimen_0 resource, and each value is a dimension
        // resource resolved to pixels.
        val startPadding = context.getPixelOffset(lc?.paddingStart ?: R.dimen.dimen_0)
        val topPadding = context.getPixelOffset(lc?.paddingTop ?: R.dimen.dimen_0)
        val endPadding = context.getPixelOffset(lc?.paddingEnd ?: R.dimen.dimen_0)
        val bottomPadding = context.getPixelOffset(lc?.paddingBottom ?: R.dimen.dimen_0)
        
        setPadding(startPadding, topPadding, endPadding, bottomPadding)

        // Bind Texts
        title.bindMarkdownTextDefaults(ZTextData.create(23, d.titleData))
        subtitle1.bindMarkdownTextDefaults(
            ZTextData.create(22, d.subtitleData, colorData = R.color.sushi_grey_600)
        )
        subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(23, d.subtitle2Data, colorData = R.color.sushi_blue_500)
        )

        // Bind Button
        bottomButton.setButtonData(d.bottomButton)
        // An underlined bottom button gets the larger mini bottom padding, and every other type
        // gets femto.
        if (d.bottomButton?.type == "underlined") {
            bottomButton.setPaddingDefaults(bottom = R.dimen.sushi_spacing_mini)
        } else {
            bottomButton.setPaddingDefaults(bottom = R.dimen.sushi_spacing_femto)
        }

        // Bind Icon
        d.leftIconData?.code.takeIf { !it.isNullOrEmpty() }?.let { code ->
            iconFont.visibility = View.VISIBLE
            iconFont.text = code

            val icon = d.leftIconData
            // When a font size is given, the pixel size comes from the text-view type derived from
            // the title's font weight and that size. Otherwise setTextSize(16f) is used, which
            // Android reads as 16 sp.
            icon?.fontSize?.let { size ->
                iconFont.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ZTextView.getTextSizeDimen(getTextViewTypeFromSize(TextSizeData(d.titleData?.font?.weight, size)))))
            } ?: iconFont.setTextSize(16f)
            
            // The icon colour comes from the data when it resolves, and falls back to
            // sushi_blue_500.
            val color = iconFont.context.getColorFromData(icon?.color) ?: ColorUtils.getColor(context, R.color.sushi_blue_500)
            iconFont.setTextColor(color)
        } ?: run { iconFont.visibility = View.GONE }

        // Bind Right Button
        rightButton.setButtonData(d.button)

        // Check if icon or image is present to adjust padding
        val hasImage = !d.leftImageData?.url.isNullOrEmpty() || (containerData?.images?.size ?: 0) > 0
        
        // With no image URL, no container images and no icon, the texts start flush with a start
        // padding of 0. If any of those is present, they are pushed past it.
        if (!hasImage && iconFont.visibility == View.GONE) {
             title.setPadding(context.getPixelOffset(R.dimen.dimen_0),
                 title.paddingTop,
                 title.paddingRight,
                 title.paddingBottom)
             subtitle1.setPadding(context.getPixelOffset(R.dimen.dimen_0),
                 subtitle1.paddingTop,
                 subtitle1.paddingRight,
                 subtitle1.paddingBottom)
        } else {
            // textStartingPadding is applied as pixels as it stands. Only the fallback is a
            // resource, sushi_spacing_base.
            val sp = d.textStartingPadding ?: context.getPixelOffset(R.dimen.sushi_spacing_base)
            title.setPadding(sp, title.paddingTop, title.paddingRight, title.paddingBottom)
            subtitle1.setPadding(sp, subtitle1.paddingTop, subtitle1.paddingRight, subtitle1.paddingBottom)
        }

        if (d.shouldShowBottomSeparator == true) bottomSeparator.visibility = View.VISIBLE
        else bottomSeparator.visibility = View.GONE
        
        // The same value becomes the top margin of the title, right container, left image and
        // icon: base spacing below a visible top separator, femto spacing when it is hidden.
        if (d.shouldShowTopSeparator == true) {
            topSeparator.visibility = View.VISIBLE
            setupMarginForTopSeparator(context.getPixelOffset(R.dimen.sushi_spacing_base))
        } else {
            topSeparator.visibility = View.GONE
            setupMarginForTopSeparator(context.getPixelOffset(R.dimen.sushi_spacing_femto))
        }

        // Update Constraints based on gravity
        val cs = ConstraintSet()
        // Cloning takes the current constraints of this layout, so only the left image's links
        // change. Clearing its bottom first keeps the TOP case from holding a bottom link from an
        // earlier binding.
        cs.clone(this@ZV2ImageTextSnippetType15)
        cs.clear(R.id.leftImage, ConstraintSet.BOTTOM)
        
        // TOP gravity pins the image only below topBarrier. In any other case it is linked both
        // under topBarrier and to imageViewsBottomBarrier, which ConstraintLayout centres between
        // the two by default.
        if (d.leftImageGravity == Gravity.TOP) {
            cs.connect(R.id.leftImage, ConstraintSet.TOP, R.id.topBarrier, ConstraintSet.BOTTOM, 0)
        } else {
            cs.connect(R.id.leftImage, ConstraintSet.BOTTOM, R.id.imageViewsBottomBarrier, ConstraintSet.BOTTOM, 0)
            cs.connect(R.id.leftImage, ConstraintSet.TOP, R.id.topBarrier, ConstraintSet.BOTTOM, 0)
        }
        cs.applyTo(this@ZV2ImageTextSnippetType15)

        // Container images take precedence over leftImageData: only the first one is bound here,
        // at position 0, and the scale-in animation is tried right after.
        if ((containerData?.images?.size ?: 0) > 0) {
            containerData?.images?.let { getItemOrNull(0, it) }?.let {
                bindImage(it, 0)
                startImageAnimation()
            }
        } else {
            // Without container images, a non-empty leftImageData URL is bound without animation;
            // with neither, the image view is hidden.
            if (!d.leftImageData?.url.isNullOrEmpty()) {
                bindImage(d.leftImageData, 0)
            } else {
                leftImage.visibility = View.GONE
            }
        }

        setupCheckbox(d.checkboxData)
    }

    /**
     * The old listener is detached before the new data is applied, so a checked-state change made
     * while binding cannot reach the listener from the previous binding.
     */
    private fun setupCheckbox(data: CheckBoxData?) {
        checkbox.setOnCheckedChangeListener(null)
        (data)?.let {
            checkbox.visibility = View.VISIBLE
            checkbox.setCheckBoxData(ZCheckboxData.create(it))

            val checkedListener =
                ImageTextCheckboxListener(it, this)
            checkbox.setOnCheckedChangeListener(checkedListener)
        } ?: run { checkbox.visibility = View.GONE }
    }

    private fun setupMarginForTopSeparator(startMargin: Int) {
        title.setMarginsDefaultsNullable(top = startMargin)
        rightContainer.setMarginsDefaultsNullable(top = startMargin)
        leftImage.setMarginsDefaultsNullable(top = startMargin)
        iconFont.setMarginsDefaultsNullable(top = startMargin)
    }

    /**
     * Returns early, leaving the view as it was, when the data or its URL is null.
     */
    fun bindImage(imageData: ImageData?, position: Int) {
        val d = imageData ?: return
        if (d.url == null) return

        // For example, null width and height give a square of size_20 in pixels.
        val widthPx = d.width?.toPixelsSystem() ?: defaultImageSize
        val heightPx = d.height?.toPixelsSystem() ?: defaultImageSize

        val isCircle = d.type?.equals(ImageType.CIRCLE) == true
        if (isCircle) {
            leftImage.scaleType = ImageView.ScaleType.CENTER
            // Circle images use half their own width as the radius.
            leftImage.setCornerRadius(widthPx / 2f)
        } else {
            // Non-circle images reset the radius to 0, so a view reused after a circle image loses
            // its rounding.
            leftImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            leftImage.setCornerRadius(0f)
        }

        (leftImage.layoutParams as? LayoutParams)?.let { lp ->
            if (lp.width != widthPx || lp.height != heightPx) {
                lp.width = widthPx
                lp.height = heightPx
            }
        }
        leftImage.bindImageVisibility(d, null)
        // Records which container image is showing, on the shared data rather than in this view.
        snippetData?.imageContainer?.animationCurrentImagePosition = position
    }

    fun startImageAnimation() {
        val containerData = snippetData?.imageContainer ?: return
        // Animation is skipped, and the image is simply shown, when shouldAnimate is not true or
        // the played count has reached repeatCount. A null repeatCount means Int.MAX_VALUE, so for
        // example with repeatCount 3 the fourth call only makes the image visible.
        if (containerData.shouldAnimate != true || containerData.animationPlayedCurrentCount >= (containerData.repeatCount
                ?: Int.MAX_VALUE)
        ) {
            leftImage.visibility = View.VISIBLE
            return
        }

        animationHelper?.let {
            // The duration defaults to 1000 ms when the data gives none.
            val animationTime = containerData.animationDuration ?: 1000L
            try {
                // Scales both axes from 30% to full size around the view's centre, slowing towards
                // the end.
                val scaleAnimation = ScaleAnimation(
                    0.3f, 1f, 0.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnimation.interpolator = DecelerateInterpolator()
                scaleAnimation.duration = animationTime
                scaleAnimation.setAnimationListener(ImageAnimationListener(it, leftImage))
                leftImage.startAnimation(scaleAnimation)
            } catch (e: Exception) {
                EventLoggerUtils.logger?.onError(e)
            }
        }
        // The count goes up once per call that passes the check above, even when starting the
        // animation threw and was only logged.
        containerData.animationPlayedCurrentCount++
    }

    override fun postDelayedUpdate() {
        // Clearing the queue first leaves at most one pending update task, which runs after 1000
        // ms.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(SnippetImageUpdateTask(1, this), 1000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An image update dropped at detach runs again, so the images go on rotating.
        if (imageUpdateDropped) {
            imageUpdateDropped = false
            postDelayedUpdate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The private handler that queues delayed image updates (a posted task has what 0)
        imageUpdateDropped = handler.hasMessages(0)
        // The flag is read before the queue is cleared, since clearing it would make hasMessages
        // return false.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ZERO = 0
    }
}
