/*
 * Builds and binds a vertical card: a framed image with an overlay image on top, then a title and
 * a subtitle. The init block creates each child view once and gives it defaults. setData then
 * restyles and rebinds all of them from an ImageTextSnippetDataType18, so the same view can be
 * reused for new data. Taps on the card and on the overlay go to click listeners built with this
 * view. The first bind of each data object reports the image as shown to the interaction callback,
 * but only when that callback is an ImageActionListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type18

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setAspectRatioSize
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.GenericClickListener
import unnamed.ImageActionListener
import unnamed.ImageTextType18Callback
import unnamed.ViewLifecycleListener
import unnamed.applyScaleType
import unnamed.bindImageDataDefaults
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getThemeColor
import unnamed.setBackgroundRounded
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setViewGravity
import unnamed.toPixelsSystem

class ZImageTextSnippetType18 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: ImageTextType18Callback? = null
) :
    LinearLayout(ctx, attrs, defStyleAttr, defStyleRes),
    DataBindable<ImageTextSnippetDataType18>, ViewLifecycleListener
{
    // Last data passed to setData, stored after all binding is done; it becomes null when null is
    // bound.
    var snippetData: ImageTextSnippetDataType18? = null
    // Set from the constructor argument; setData only calls onImageShown on it when it is an
    // ImageActionListener.
    var interaction: ImageTextType18Callback? = null
    private val imageView: ZRoundedImageView = ZRoundedImageView(context)
    private val overlayImageView: ZRoundedImageView = ZRoundedImageView(context)
    private val titleView: ZTextView = ZTextView(context)
    private val subtitleView: ZTextView = ZTextView(context)
    // One pixel size reused as the frame's side margins, the title's top padding and the
    // subtitle's bottom padding.
    private val margin = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

    init {
        orientation = VERTICAL
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // The root and the overlay each get their own listener built with this view, so a tap on
        // the overlay is handled separately from a tap on the card.
        setOnClickListener(GenericClickListener(7, this))
        this.interaction = interaction

        overlayImageView.setOnClickListener(GenericClickListener(7, this))
        // Clips children to the view's outline, so content stays inside the rounded background
        // that setData may apply.
        setClipToOutline(true)

        // Image + Frame
        val frameLayout = FrameLayout(context).apply {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            this.layoutParams = layoutParams
            addView(
                imageView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            addView(
                overlayImageView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        imageView.apply {
            setAspectRatio(0.75f)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setCornerRadius(resources.getDimension(R.dimen.corner_radius_base))
        }
        overlayImageView.apply {
            // The overlay gets its own press animator, so it scales by itself when pressed, apart
            // from the whole card.
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
            setAspectRatio(1f)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Elevation on the frame raises the image block above the title and subtitle.
        addView(frameLayout.apply {
            elevation = resources.getDimension(R.dimen.elevation_medium)
        })

        // Full-width params let the gravity set in setData place the title anywhere across the
        // card.
        val verticalParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // Title
        titleView.apply {
            // These text types and colours are only the look before the first setData; setData
            // binds the same types and colour attributes again.
            setTextViewType(14)
            setTextColor(context.getThemeColor(android.R.attr.textColorPrimary))
            setPadding(0, margin, 0, 0)
        }
        addView(titleView, verticalParams)

        // Subtitle
        subtitleView.apply {
            setTextColor(context.getThemeColor(android.R.attr.textColorSecondary))
            setTextViewType(12)
            setPadding(0, 0, 0, margin)
        }
        addView(subtitleView, verticalParams)
    }

    override fun setData(data: ImageTextSnippetDataType18?) {
        data?.let {
            // The flag lives on the data object, so rebinding the same instance during recycling
            // does not report the image as shown again. A new instance reports once.
            if (!it.isTracked) {
                it.isTracked = true
                (interaction as? ImageActionListener)?.onImageShown(it)
            }
        }
        // The card is enabled only when a click action exists, so a card without one doesn't
        // respond to taps.
        isEnabled = data?.clickAction != null
        this.setPaddingFromLayoutConfigOrKeep(data?.layoutConfigData)

        val cardUIData = data?.cardUIData
        // Card styling needs both the data and its cardUIData. When elevation or radius is null,
        // the femto spacing dimension is used, and an unresolved bgColor falls back to white. The
        // else branch resets elevation and removes the background, so a reused view doesn't keep a
        // previous item's card look.
        if (data != null && cardUIData != null) {
            val elevation = cardUIData.elevation ?: resources.getDimension(R.dimen.sushi_spacing_femto)
            setElevation(elevation)
            val bgColor = context.getColorFromData(data.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white)
            val cornerRadius = cardUIData.radius ?: resources.getDimension(R.dimen.sushi_spacing_femto)
            setBackgroundRounded(cornerRadius, bgColor, this)
        } else{
            setElevation(resources.getDimension(R.dimen.sushi_spacing_femto))
            background = null
        }

        imageView.bindImageDataDefaults(
            ZImageData.create(
                data?.imageData,
                android.R.attr.colorBackground
            )
        )
        // The scale type comes from the image data and falls back to CENTER_CROP when none is
        // given.
        applyScaleType(imageView, data?.imageData?.scaleType, ImageView.ScaleType.CENTER_CROP)
        // A given corner radius is converted to pixels; null keeps the corner_radius_base
        // dimension.
        imageView.setCornerRadius(
            data?.cornerRadius?.toPixelsSystem()?.toFloat() ?: resources.getDimension(R.dimen.corner_radius_base)
        )

        overlayImageView.bindImageVisibility(data?.overlayImage, null)
        // Sizes the overlay from its image data with a 1:1 default ratio and the size_36 dimension
        // as the fallback size.
        overlayImageView.setAspectRatioSize(data?.overlayImage, 1f, R.dimen.size_36)
        overlayImageView.setViewGravity(Gravity.CENTER)

        // Title alignment is read from the text data's alignment string on every bind, so a reused
        // view never keeps the old alignment.
        titleView.gravity = getGravityFromString(data?.titleData?.alignment)
        titleView.setPaddingFromLayoutConfigOrKeep(data?.titleLayoutConfigData)
        titleView.bindTextDataDefaults(ZTextData.create(
            viewType = 14,
            textData = data?.titleData,
            defaultTextColorAttr = android.R.attr.textColorPrimary
        ))

        subtitleView.bindTextDataDefaults(ZTextData.create(
            viewType = 12,
            textData = data?.subtitleData,
            defaultTextColorAttr = android.R.attr.textColorSecondary
        ))
        snippetData = data
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
