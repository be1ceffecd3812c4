/*
 * Renders one selectable carousel card from TitleImageCarousalSelectableType36Data. The
 * constructor inflates a layout into the view itself, looks up each required child and throws if
 * one is missing. It then packs the children into a binding and fixes pixel sizes and the default
 * border gradient once. setData pushes one data object into those children: titles, icon, an
 * optional tag with its triangle, a rebuilt list of info lines, the separator, image, top tag and
 * a gradient border with a stroke. The last bound object stays in currentData, so the click
 * listeners read it at the moment they fire.
 */
package com.library.zomato.uikit.snippets.type36

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ZRightAngledTriangleView
import com.zomato.ui.lib.utils.setGradientBackgroundWithStroke
import unnamed.CollectionUtils
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.SnippetInteraction
import unnamed.TextIconBinder
import unnamed.TitleImageSelectableSnippetType36Binding
import unnamed.applyTextData
import unnamed.bindIconFontData
import unnamed.bindTextData
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.gone
import unnamed.loadImageData
import unnamed.setGradientBackground
import unnamed.setPaddingFromResources
import unnamed.setOutlineClipDefault
import unnamed.toPixelsSystem
import unnamed.visible

class TitleImageCarousalSelectableType36View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<TitleImageCarousalSelectableType36Data> {

    /**
     * Replaced only by a non-null setData call and read lazily by every click listener, so a click
     * always sees the most recently bound item, or null before the first bind.
     */
    var currentData: TitleImageCarousalSelectableType36Data? = null
    private val binding: TitleImageSelectableSnippetType36Binding
    /**
     * Pixel value of dimen_16dp, shared by the top tag's outline clip and all four corners of the
     * border background.
     */
    val cornerRadius: Float
    /**
     * Stores a dimension resource id, not pixels; setData turns it into a pixel height for each
     * spacer between info lines.
     */
    private val itemSpacing: Int
    /**
     * Single white colour used for the border fill whenever the data carries no gradient.
     */
    private val defaultGradientColorData: GradientColorData

    val interaction: SnippetInteraction?
        get() = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Inflates with this as the parent and attaches the children to it, so the lookups below
        // can find them as descendants of this view.
        LayoutInflater.from(context).inflate(R.layout.title_image_selectable_snippet_type_36, this)
        requireChildView<Barrier>(R.id.barrier)
        val borderView = requireChildView<View>(R.id.border)
        requireChildView<ZSeparator>(R.id.divider)
        val imageView = requireChildView<ZRoundedImageView>(com.razorpay.R.id.image)
        val infoLayout = requireChildView<LinearLayout>(com.razorpay.R.id.info)
        val leftSubtitleView = requireChildView<ZTextView>(R.id.left_subtitle)
        val leftTitleView = requireChildView<ZTextView>(R.id.left_title)
        val lowerHalfView = requireChildView<View>(R.id.lower_half)
        val rightIconView = requireChildView<ZIconFontTextView>(com.razorpay.R.id.right_icon)
        val rightSubtitleView = requireChildView<ZTextView>(R.id.right_subtitle)
        val rightTitleView = requireChildView<ZTextView>(R.id.right_title)
        val separatorView = requireChildView<ZSeparator>(R.id.separator)
        val tagGroupView = requireChildView<Group>(R.id.tag_group)
        val tagTitleView = requireChildView<ZTextView>(R.id.tag_title)
        val titleView = requireChildView<ZTextView>(com.razorpay.R.id.title)
        val topTagView = requireChildView<StaticTextView>(R.id.top_tag)
        val triangleView = requireChildView<ZRightAngledTriangleView>(R.id.triangle)
        val upperHalfView = requireChildView<View>(R.id.upper_half)
        // The views are passed by position, so their order must match the binding constructor's
        // parameter order.
        binding = TitleImageSelectableSnippetType36Binding(
            this,
            borderView,
            imageView,
            infoLayout,
            leftSubtitleView,
            leftTitleView,
            lowerHalfView,
            rightIconView,
            rightSubtitleView,
            rightTitleView,
            separatorView,
            tagGroupView,
            tagTitleView,
            titleView,
            topTagView,
            triangleView,
            upperHalfView
        )
        cornerRadius = context.getPixelOffset(R.dimen.dimen_16dp).toFloat()
        itemSpacing = R.dimen.dimen_12
        defaultGradientColorData = GradientColorData(listOf(ColorData("white", "500")))
        // Full parent width with a height that wraps the content, so the card grows with its info
        // lines.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        borderView.setPaddingFromResources(null, R.dimen.dimen_12)
        // Each listener captures currentData at click time rather than at init, so no listener
        // needs re-registering after a rebind.
        rightIconView.setOnClickListener {
            interaction?.onSnippetClicked(currentData)
        }
        imageView.setOnClickListener {
            interaction?.onSnippetClicked(currentData)
        }
        leftSubtitleView.setOnClickListener {
            interaction?.onSnippetClicked(currentData)
        }
        upperHalfView.setOnClickListener {
            interaction?.onSnippetClicked(currentData)
        }
        lowerHalfView.setOnClickListener {
            interaction?.onSnippetClicked(currentData)
        }
    }

    // Finds a required direct child, failing the same way a generated view binding does.
    private fun <T : View> requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun setData(data: TitleImageCarousalSelectableType36Data?) {
        // A null bind returns early and leaves the previous content and currentData on screen
        // unchanged.
        if (data == null) return
        currentData = data
        with(binding) {
            title.bindTextData(ZTextData.create(35, data.title))
            rightIcon.bindIconFontData(ZIconData.create(data.rightIcon))
            val tagData = data.tagData
            // The tag group appears only when the label text is non-empty. A tag with a null or
            // empty title is hidden even when it has a gradient.
            if (tagData != null && tagData.title?.text?.isNotEmpty() == true) {
                tagGroup.visible()
                // The triangle takes the first gradient colour, so its fill matches the start of
                // the tag background; without one it uses sushi_blue_500.
                triangle.setColor(
                    context.getColorFromData(tagData.color?.colors?.firstOrNull())
                        ?: ResourceUtils.getColor(R.color.sushi_blue_500)
                )
                tagTitle.setGradientBackground(tagData.color)
                tagTitle.applyTextData(ZTextData.create(25, tagData.title))
            } else {
                tagGroup.gone()
            }
            // Clearing first stops a rebind, such as on a recycled view, from adding to the
            // previous lines. Each entry then adds a text view followed by a spacer.
            info.removeAllViews()
            data.info?.forEach {
                val textView = StaticTextView(context).apply {
                    TextIconBinder.bindZText(this, ZTextData.create(23, it), 0, 0, true, true)
                }
                info.addView(textView)
                // Every entry gets a spacer after it, the last one included, so three info lines
                // add six children: text, space, text, space, text, space.
                info.addView(Space(context).apply {
                    // This is the item space
                    minimumHeight = ResourceUtils.getDimensionPixelOffset(this@TitleImageCarousalSelectableType36View.itemSpacing)
                })
            }
            if (data.showSeparator) {
                separator.visible()
            } else {
                separator.gone()
            }
            image.loadImageData(data.image, null)
            // The radius arrives in dp and is converted to pixels; without imageCornerRadius the
            // image gets square corners (0f).
            image.cornerRadius = data.imageCornerRadius?.cornerRadius?.toPixelsSystem() ?: 0f
            leftTitle.bindTextData(ZTextData.create(35, data.leftTitle))
            leftSubtitle.bindTextData(ZTextData.create(35, data.leftSubtitle))
            leftSubtitle.compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4)
            rightTitle.bindTextData(ZTextData.create(35, data.rightTitle))
            rightSubtitle.bindTextData(ZTextData.create(35, data.rightSubtitle))
            TextIconBinder.bindZText(topTag, ZTextData.create(35, data.topTag), 0, 0, true)
            topTag.setOutlineClipDefault(cornerRadius)
            // Uses the data colour when it resolves and otherwise falls back to sushi_teal_100.
            topTag.setBackgroundColor(
                context.getColorFromData(data.topTagBgColor) ?: ResourceUtils.getColor(R.color.sushi_teal_100)
            )
            // GradientDrawable takes eight radii as x/y pairs for the top-left, top-right,
            // bottom-right and bottom-left corners, so repeating cornerRadius rounds all four
            // corners equally.
            val cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
            )
            // The fill falls back to the white default, and the stroke colour is the first border
            // colour or sushi_grey_300. The width is border.width converted from dp, or dimen_2dp
            // when that is absent. With no border data at all, this draws a white card with a grey
            // 2dp outline.
            border.setGradientBackgroundWithStroke(
                gradientColorData = data.gradientColorData ?: defaultGradientColorData,
                cornerRadii = cornerRadii,
                gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                strokeColor = context.getColorFromData(CollectionUtils.getItemOrNull(0, data.border?.colors))
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_300),
                strokeWidth = (data.border?.width?.dpToPxSystem()) ?: context.getPixelOffset(R.dimen.dimen_2dp)
            )
        }
    }

}
