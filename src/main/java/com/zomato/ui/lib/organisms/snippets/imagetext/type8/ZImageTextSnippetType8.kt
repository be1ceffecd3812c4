/*
 * Builds a vertical card that shows an image with text below it, and binds an
 * ImageTextSnippetDataType8 into it. The constructor inflates a fixed layout into this
 * LinearLayout and looks up every child view once. Each setData call then sets margins, the image
 * and its foreground, title, subtitle and optional text, the left tag, the rating row, the
 * background, the overlay frame around the image, and click handling. Most sections set a value
 * both when their data is present and when it is absent, so a reused view does not keep styling
 * from an earlier bind. Clicks are passed to the optional interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type8

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextType8Listener
import unnamed.bindIconData
import unnamed.bindImage
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setMarginsDefaults
import unnamed.setOvalBackground
import unnamed.toPixelsSystem

class ZImageTextSnippetType8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue,
    var interaction: ImageTextType8Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType8> {
    /**
     * Holds the most recent non-null data; it is assigned only after every view has been bound.
     */
    private var data: ImageTextSnippetDataType8? = null
    private val imageContainer: ZRoundedImageView
    private val optionalTextView: ZTextView
    private val ratingSnippet: RatingSnippetItem
    private val subtitleTextView: ZTextView
    private val tagLayout: LinearLayout
    private val titleTextView: ZTextView
    private val imageTagText: ZTextView
    private val imageFrame: FrameLayout
    private val bottomIcon: ZIconFontTextView
    
    /**
     * View.inflate with this as the root attaches the layout's children directly to this
     * LinearLayout, so every findViewById below must run after inflation.
     */
    init {
        orientation = VERTICAL
        View.inflate(
            context,
            R.layout.layout_image_text_snippet_type_8,
            this
        )
        
        imageContainer = findViewById(R.id.imageContainer)
        optionalTextView = findViewById(R.id.optionalTextView)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        subtitleTextView = findViewById(R.id.subtitleTextView)
        tagLayout = findViewById(R.id.tag_layout)
        titleTextView = findViewById(R.id.titleTextView)
        imageTagText = findViewById(R.id.image_tag_text)
        imageFrame = findViewById(R.id.flImage)
        bottomIcon = findViewById(R.id.bottomIcon)
        imageContainer.setAspectRatio(1.15f)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // With clipChildren off, children such as the tag, which is shifted left, can draw outside
        // this view's bounds.
        clipChildren = false
    }
    
    /**
     * A null argument returns at once and leaves the previous binding on screen unchanged.
     */
    override fun setData(data: ImageTextSnippetDataType8?) {
        if (data == null) {
            return
        }
            
        // Apply Layout Config
        data.layoutConfigData?.let {
            setMarginsDefaults(
                start = it.marginStart,
                end = it.marginEnd
            )
        } ?: run {
            // With no layout config, margins are reset to zero rather than kept from an earlier
            // bind.
            setMarginsDefaults(
                start = 0,
                end = 0
            )
        }
        
        // Handle Foreground (API 23+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setForeground exists only from API 23. The gradient is shown only when
            // ratingData is present; on older APIs the foreground is left as it is.
            if (data.ratingData != null) {
                imageContainer.foreground = context.getDrawable(R.drawable.gradient_bottom_right_drawable)
            } else {
                imageContainer.foreground = null
            }
        }
        
        // Bind Image
        imageContainer.bindImage(data.imageData)

        // Bind Texts
        titleTextView.bindTextDataDefaults(
            ZTextData.create(
                type = 35,
                textData = data.titleData,
                maxLines = 1
            )
        )
        
        // Font Size Logic: without a title font, the semibold 500 size is used
        val textType = if (data.titleData?.font == null) {
            // Titles without a font get the size type derived from semibold 500. In the else
            // branch, the null check above guarantees the font exists, so the !! cannot fail.
            TextSizeData("semibold", "500").getTextViewTypeFromSize()
        } else {
            data.titleData?.font?.getTextViewTypeFromSize()!!
        }
        // Type 15 falls back to the default title text size
        val typeId = if (textType == 15) null else textType

        // Any text type other than 15 uses its own size dimension. Type 15 becomes null and falls
        // through to sushi_textsize_050. Both sizes are set in pixels because getPixelOffset
        // returns pixels.
        typeId?.let {
            titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.getPixelOffset(ZTextView.Companion.getTextSizeDimenRes(textType)).toFloat()
            )
        } ?: run {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getPixelOffset(R.dimen.sushi_textsize_050).toFloat())
        }

        // Letter Spacing
        titleTextView.letterSpacing = data.titleData?.letterSpacing ?: 0f

        // Gravity
        data.titleData?.alignment?.takeIf { it.isNotEmpty() }?.apply {
             // apply returns the alignment string itself, so the START fallback runs only when
             // alignment is null or empty.
             titleTextView.gravity = getGravityFromString(this)
        } ?: run {
             titleTextView.gravity = Gravity.START
        }

        // Subtitle
        subtitleTextView.bindTextDataDefaults(
            ZTextData.create(
                type = 22,
                textData = data.subtitleData,
                textColor = android.R.attr.textColorSecondary,
                maxLines = 1
            )
        )

        // Optional Text
        optionalTextView.bindTextDataDefaults(
            ZTextData.create(
                type = 22,
                textData = data.optionalTextData,
                textColor = android.R.attr.textColorSecondary,
                maxLines = 1
            )
        )

        // Tag Layout (Left Tag)
        data.leftTagData?.takeIf { !it.text.isNullOrEmpty() }?.let {
            // A tag with non-empty text is shown and shifted left by sushi_spacing_mini. Otherwise
            // the shift is cleared and the tag is hidden.
            tagLayout.translationX = -(resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat())
            tagLayout.visibility = View.VISIBLE
            imageTagText.text = it.text
        } ?: run {
            tagLayout.translationX = 0f
            tagLayout.visibility = View.GONE
        }

        // Rating Snippet
        data.ratingBottomData?.let { 
            ratingSnippet.visibility = View.VISIBLE
            // Only the bottom rating data is passed; the first argument is always null here.
            ratingSnippet.bindRatingData(null, it)
        } ?: run {
            ratingSnippet.visibility = View.GONE
        }

        // Background Color
        data.bgColor?.let {
            val color = getColorFromData(imageContainer.context, it)
            // If getColorFromData cannot resolve the color, transparent is used, the same as when
            // bgColor is missing.
            setBackgroundColor(color ?: ColorUtils.getColor(imageContainer.context, R.color.color_transparent))
        } ?: run {
             setBackgroundColor(ColorUtils.getColor(imageContainer.context, R.color.color_transparent))
        }

        // Image Frame Logic
        val spaceR = context.getPixelOffset(R.dimen.sushi_spacing_mini) 
        
        // params is null when the frame's layout params are not MarginLayoutParams; the margin
        // edits below are then skipped.
        val params = imageFrame.layoutParams as? ViewGroup.MarginLayoutParams
        
        // When an overlay is present, the image gets the sushi_spacing_extra corner radius. The
        // frame is padded by sushi_spacing_mini on every side and given an extra bottom margin, so
        // the rounded frame shows around the image.
        data.overlayContainer?.let { overlay ->
             imageContainer.cornerRadius = context.getPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
             
             // Overlay background is only shown for the selected state
             val bgColor = if (data.isSelected == true) {
                // isSelected == true treats null as not selected. An unresolvable overlay color
                // also falls back to transparent.
                resolveColorData(context, overlay.bgData) ?: ColorUtils.getColor(context, R.color.color_transparent)
             } else {
                ColorUtils.getColor(context, R.color.color_transparent)
             }

             // The overlay's own corner radius is converted to pixels. When it is missing,
             // sushi_spacing_macro is used instead.
             setBackgroundRounded(
                 overlay.cornerRadius?.toPixelsSystem()?.toFloat() ?: context.resources.getDimension(R.dimen.sushi_spacing_macro),
                 bgColor,
                 imageFrame
             )
             
             // Params
             params?.bottomMargin = context.getPixelOffset(R.dimen.sushi_spacing_extra)
             
             // Padding
             imageFrame.setPadding(spaceR, spaceR, spaceR, spaceR)
             
             // Icon
             bottomIcon.bindIconData(data.icon)
             
             // A selected item gets a white oval behind the icon with a transparent stroke. An
             // unselected item clears that background and hides the icon at the next check.
             if (data.isSelected == true) {
                 val iconContainerBgColor = ColorUtils.getColor(context, R.color.sushi_white)
                 val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_extra)
                 bottomIcon.setOvalBackground(
                     backgroundColor = iconContainerBgColor,
                     cornerRadius = cornerRadius,
                     strokeWidth = context.getPixelOffset(R.dimen.sushi_spacing_nano),
                     strokeColor = ColorUtils.getColor(context, R.color.color_transparent)
                 )
             } else {
                 bottomIcon.background = null
             }
             
             // Icon Visibility
             if (data.isSelected == true) {
                 bottomIcon.visibility = View.VISIBLE
             } else {
                 bottomIcon.visibility = View.GONE
             }
        } ?: run {
            // Without an overlay, every overlay change is undone: no padding, the smaller micro
            // corner radius, zero bottom margin and a hidden icon.
            imageFrame.setPadding(0, 0, 0, 0)

            imageContainer.cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_micro)

            if (params != null) {
                params.bottomMargin = 0
            }
            
            bottomIcon.visibility = View.GONE
        }

        // Setting layoutParams again makes the bottom margin change take effect, because editing
        // the params object alone does not request a new layout.
        imageFrame.layoutParams = params

        // Click Action
        data.clickAction?.let { action ->
            setOnClickListener {
                // The action is handled before the item-click callback. Both receive the data
                // captured when this bind ran.
                interaction?.handleClickAction(action, data)
                interaction?.onSnippetItemClick(data)
            }
        } ?: run {
            // Without a click action, the view is marked as not clickable.
            isClickable = false
        }
        
        this.data = data
    }
    
    companion object {
        /**
         * A defStyleAttr of 0 means no default style attribute is applied.
         */
        const val defaultValue = 0
    }
}
