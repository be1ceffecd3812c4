/*
 * A FrameLayout card that stacks three layers: a rounded, centre-cropped image, a bottom-right
 * overlay icon, and a bottom-aligned vertical column with the title above the subtitle. The
 * constructor builds these children once, in that drawing order. setData sets clickability, width,
 * the press animator, the texts and their gravity, then calls setSelectionIfCheckable for the
 * icon, corner radius, image and foreground scrim. The last bound data is kept in `data` and
 * passed to `interaction` on every click. Callers can call setSelectionIfCheckable by itself to
 * refresh selection without rebinding the texts.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextListener
import unnamed.bindIconData
import unnamed.bindImage
import unnamed.dpToPxSystem
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.setBottomRoundedOutline
import unnamed.setViewGravity
import unnamed.setViewLayoutParams
import unnamed.setZTextData

class ZImageTextSnippetType5 : FrameLayout, DataBindable<ImageTextSnippetDataType5> {
    @JvmField
    var data: ImageTextSnippetDataType5? = null
    var interaction: ImageTextListener? = null
    val imageView: ZRoundedImageView = ZRoundedImageView(context)
    val titleView = ZTextView(context)
    val subtitleView = ZTextView(context)
    val iconView = ZIconFontTextView(context)

    /**
     * Both shorter constructors delegate to the four-argument one with a null listener, so all
     * setup happens there.
     */
    constructor(context: Context, attributeSet: AttributeSet? = null) : this(
        context,
        attributeSet,
        0,
        null
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attributeSet,
        defStyleAttr,
        null
    )

    @SuppressLint("ClickableViewAccessibility")
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
        interaction: ImageTextListener? = null
    ) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        this.interaction = interaction
        // Used as all four margins of the text column, which insets the texts from the image
        // edges.
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

        // Every click reports the last bound data; its click action, when there is one, is
        // handled with it.
        setOnClickListener {
            this.interaction?.onImageTextData(data)
        }

        // Sets the default press-scale animator. setData removes it for checkable items and
        // reloads it otherwise.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.scale_animator
        )

        this.imageView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Default radius. setSelectionIfCheckable replaces it with the data's corner radius when
        // one is given.
        imageView.cornerRadius = imageView.resources.getDimension(R.dimen.sushi_spacing_base)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The same 0.84f is passed to bindImage in setSelectionIfCheckable, so the two values must
        // be changed together.
        imageView.aspectRatio = 0.84f
        addView(imageView)

        // The icon is added after the image, so it is drawn on top of it and sits a macro spacing
        // in from the bottom-right corner.
        iconView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                0, 0,
                iconView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                iconView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            )
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        }

        iconView.setTextColor(iconView.context.resources.getColor(R.color.sushi_white))
        addView(iconView)

        // The text column is added last, so it is drawn above both the image and the icon, pinned
        // to the bottom.
        val textsContainer = LinearLayout(context)
        textsContainer.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(padding, padding, padding, padding)
            gravity = Gravity.BOTTOM
        }
        textsContainer.orientation = LinearLayout.VERTICAL
        // The title is added first, so it sits above the subtitle.
        setTitleView(textsContainer)
        setDescription(textsContainer)
        addView(textsContainer)
    }

    private fun setDescription(textsContainer: LinearLayout) {
        subtitleView.setTextColor(
            ColorUtils.getColor(
                subtitleView.context,
                R.color.sushi_grey_300
            )
        )
        // Uses the same type and default colour as the subtitle binding in setData.
        subtitleView.setTextViewType(12)
        subtitleView.compoundDrawablePadding =
            subtitleView.context.getPixelOffset(R.dimen.sushi_spacing_micro)
        textsContainer.addView(
            subtitleView, LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
        )
    }

    private fun setTitleView(textsContainer: LinearLayout) {
        titleView.setTextColor(
            ColorUtils.getColor(
                titleView.context,
                R.color.sushi_white
            )
        )
        titleView.setTextViewType(25)
        textsContainer.addView(
            titleView, LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Binds the checked icon, corner radius, image and foreground for the given data, then stores
     * it. Null input leaves the view unchanged.
     */
    fun setSelectionIfCheckable(data: ImageTextSnippetDataType5?) {
        if (data == null) return

        if (data.imageData != null && (data.isSelected() && data.isCheckable())) {
            // If the image has no overlay icon, a fixed icon is used with loose-spacing size and
            // white colour.
            val icon = data.imageData?.overlayIcon ?: IconData(
                code = "e93b",
                size = R.dimen.sushi_spacing_loose,
                color = ColorData("white", "500")
            )
            iconView.visibility = View.VISIBLE
            iconView.bindIconData(icon)

        } else {
            iconView.visibility = View.GONE
        }

        // The else branch resets the radius so that a radius from an earlier bind does not carry
        // over when this view is reused.
        data.getCornerRadius()?.let {
            imageView.cornerRadius = it.dpToPxSystem().toFloat()
        } ?: run {
            imageView.cornerRadius = imageView.resources.getDimension(R.dimen.sushi_spacing_base)
        }

        imageView.bindImage(data.imageData, 0.84f)

        val gradient  = data.gradient
        // There are three foreground cases: the data's own gradient with a bottom-rounded outline;
        // the stock bottom gradient when there is a title, a subtitle or a shown check icon;
        // otherwise none. Foreground is set only on API 23 and above, but the outline is applied
        // on every API level.
        if(gradient != null) {
            val drawable = gradient.getLinearGradientColorDrawable(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imageView.foreground = drawable
            }
            setBottomRoundedOutline(resources.getDimension(R.dimen.sushi_spacing_base),
                resources.getDimensionPixelOffset(
                    R.dimen.dimen_0),
                imageView)
        } else if (data.titleData != null || data.subtitleData != null
            || (data.isCheckable() && data.isSelected())) {
            val drawable = context?.getDrawable(R.drawable.gradient_bottom_rounded)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imageView.foreground = drawable
            }

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Clearing the foreground stops a gradient from an earlier bind from staying on
                // the image.
                imageView.foreground = null
            }
        }

        this.data = data
    }

    override fun setData(data: ImageTextSnippetDataType5?) {
        if (data == null) return

        // The view is clickable when there is a click action or the item is checkable. Otherwise
        // the click listener set in the constructor does not fire.
        isClickable = data.clickAction != null || data.isCheckable()

        // Only runs when noOfItemsPerScreen is set. For example, height 180 is passed as 180,
        // while the Int.MIN_VALUE default becomes WRAP_CONTENT.
        data.noOfItemsPerScreen?.let {
            setViewLayoutParams(it, 2,
                height = data.height.takeIf { it != Int.MIN_VALUE }
                    ?: LayoutParams.WRAP_CONTENT)
        }
        // The animator is reloaded in the else branch because an earlier checkable bind may have
        // set it to null.
        if(data.isCheckable()) {
            stateListAnimator = null
        } else {
            stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            )
        }

        setZTextData(
            titleView,
            ZTextData.Companion.create(
                25,
                data.titleData,
                defaultColorRes = R.color.sushi_white
            )
        )

        // The same gravity from getGravityFromString goes both to the text view and to
        // setViewGravity, and a null alignment is passed through as is.
        titleView.setGravity(getGravityFromString(data.titleData?.alignment))
        setViewGravity(titleView, getGravityFromString(data.titleData?.alignment))


        setZTextData(
            subtitleView,
            ZTextData.Companion.create(
                12,
                data.subtitleData,
                defaultColorRes = R.color.sushi_grey_300
            )
        )

        subtitleView.setGravity(getGravityFromString(data.subtitleData?.alignment))
        setViewGravity(subtitleView, getGravityFromString(data.subtitleData?.alignment))

        // Selection state is applied last, after the texts are bound, and it also stores the data.
        setSelectionIfCheckable(data)

        this.data = data
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
