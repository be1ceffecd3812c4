/*
 * Binds a TitleSubtitleSnippetData onto a card made of a title, subtitle, optional top image with
 * divider, footer strip, right button, right title, and left and right icons. Construction
 * inflates the layout and resolves each child by ID into a binding, throwing a
 * NullPointerException that names the first ID not found. setData updates the shared cornerRadii
 * first, then setConditionalBackground draws the card background with those radii, and only after
 * that are the children bound. Each call rewrites constraints, margins and visibility in both
 * directions, so the view shows its latest data, except for the fields that are left unchanged
 * when their data is null.
 */
package com.library.zomato.uikit.snippets.type57

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import unnamed.DataBindable
import unnamed.DimensionUtils
import unnamed.ResourceUtils
import unnamed.TitleSubtitleSelectableSnippetType57Binding
import unnamed.TitleSubtitleSnippetData
import unnamed.ViewLookup
import unnamed.applyScaleTypeDefault
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.bindImageDataDefaults
import unnamed.bindTextDataDefaults
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.setPaddingFromResources
import unnamed.setViewMargins
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromResources
import unnamed.bindMarkdownTextDefaults
import unnamed.setOutlineClipDefault
import unnamed.setPaddingFromDimens
import unnamed.setTopRoundedOutline
import unnamed.showView

class TitleSubtitleSelectableSnippetType57View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZDrawableConstraintLayout(context, attrs, defStyle), DataBindable<TitleSubtitleSnippetData> {

    private val binding: TitleSubtitleSelectableSnippetType57Binding
    /**
     * Default corner radius from dimen_10dp; it seeds cornerRadii and stands in for the image
     * outline radius when the data has no cornerRadius.
     */
    val radius = ResourceUtils.getDimension(R.dimen.dimen_10dp)

    /**
     * Eight entries, an x and a y radius for each corner, as drawables expect. setData overwrites
     * it only when data.cornerRadius is non-null, so a bind without one keeps the radii of the
     * previous bind.
     */
    private var cornerRadii =
        floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)

    // No handler is kept: the getter always yields null and the setter ignores its value.
    var onSelectableItemInteraction: SelectableItemInteraction?
        get() = null
        set(value) {}

    init {
        // Inflating with this as the root attaches the layout's views to this view, so the lookups
        // below search its own children.
        LayoutInflater.from(context).inflate(
            R.layout.layout_title_subtitle_selectable_snippet_type_57_v2,
            this
        )

        // Look up every required child view; the first missing one is reported by its ID.
        var missingId = R.id.barrier
        // Stays null unless every lookup succeeds; missingId is advanced before each lookup, so an
        // early return@lookup leaves it on the ID that failed, e.g. R.id.btn_right when only the
        // button is absent.
        var inflatedBinding: TitleSubtitleSelectableSnippetType57Binding? = null
        run lookup@{
            // The two barriers are looked up only to confirm they exist; the binding does not hold
            // them.
            ViewLookup.findChildView<Barrier>(this, R.id.barrier) ?: return@lookup
            missingId = R.id.bottomBarrier
            ViewLookup.findChildView<Barrier>(this, R.id.bottomBarrier) ?: return@lookup
            missingId = R.id.btn_right
            val btnRight = ViewLookup.findChildView<ZButton>(this, R.id.btn_right) ?: return@lookup
            missingId = R.id.footer_container
            val footerContainer =
                ViewLookup.findChildView<LinearLayout>(this, R.id.footer_container) ?: return@lookup
            missingId = R.id.footer_right_icon
            val footerRightIcon =
                ViewLookup.findChildView<ZIconFontTextView>(this, R.id.footer_right_icon) ?: return@lookup
            missingId = R.id.image_divider
            val imageDivider = ViewLookup.findChildView<View>(this, R.id.image_divider) ?: return@lookup
            missingId = R.id.iv_image
            val ivImage = ViewLookup.findChildView<ZRoundedImageView>(this, R.id.iv_image) ?: return@lookup
            missingId = R.id.right_title
            val rightTitle = ViewLookup.findChildView<ZTextView>(this, R.id.right_title) ?: return@lookup
            missingId = R.id.tvFooter
            val tvFooter = ViewLookup.findChildView<ZTextView>(this, R.id.tvFooter) ?: return@lookup
            missingId = R.id.tv_left_icon
            val tvLeftIcon =
                ViewLookup.findChildView<ZIconFontTextView>(this, R.id.tv_left_icon) ?: return@lookup
            missingId = R.id.tv_right_icon
            val tvRightIcon =
                ViewLookup.findChildView<ZIconFontTextView>(this, R.id.tv_right_icon) ?: return@lookup
            missingId = R.id.tv_subtitle
            val tvSubtitle = ViewLookup.findChildView<ZTextView>(this, R.id.tv_subtitle) ?: return@lookup
            missingId = R.id.tv_title
            val tvTitle = ViewLookup.findChildView<ZTextView>(this, R.id.tv_title) ?: return@lookup
            missingId = R.id.white_bg
            val whiteBg = ViewLookup.findChildView<ImageView>(this, R.id.white_bg) ?: return@lookup
            inflatedBinding = TitleSubtitleSelectableSnippetType57Binding(
                this, btnRight, footerContainer, footerRightIcon, imageDivider, ivImage,
                rightTitle, tvFooter, tvLeftIcon, tvRightIcon, tvSubtitle, tvTitle, whiteBg
            )
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))

        // Even an empty listener makes the view clickable, so taps here are consumed with no
        // further action; the same holds for the subtitle and footer below.
        setOnClickListener { }

        binding.tvSubtitle.setOnClickListener { }

        binding.footerContainer.setOnClickListener { }

        rootView.setTopRoundedOutline(ResourceUtils.getDimension(R.dimen.dimen_8dp), 0)
    }

    /**
     * Picks one background in a fixed priority: a gradient, drawn with cornerRadii and a stroke
     * from borderData (width, then color, defaulting to 0 and sushi_white); else a stroked fill
     * when borderData exists; else a plain fill through zRadius and zColor; else no background.
     * Example: no gradient, no border, bgColor set and cornerRadius null gives zRadius 0f with
     * that color.
     */
    private fun setConditionalBackground(data: TitleSubtitleSnippetData) {
        val gradientData = data.backgroundGradient
        val binding = binding
        val borderData = data.borderData

        if (gradientData != null) {
            // A null drawable leaves the root with no background.
            val drawable = gradientData.getLinearGradientColorDrawable(context)
            drawable?.apply {
                // The qualified this is needed: inside apply, a bare cornerRadii would name the
                // drawable's own property.
                cornerRadii = this@TitleSubtitleSelectableSnippetType57View.cornerRadii
                setStroke(
                    borderData?.first ?: 0,
                    borderData?.second ?: ResourceUtils.getColor(R.color.sushi_white)
                )
            }
            binding.root.background = drawable
        } else {
            val bgColor = data.bgColor
            val cornerRadius = data.cornerRadius
            val bgColorRes = data.bgColorRes

            if (borderData != null) {
                // setData has already copied data.cornerRadius into cornerRadii, so both choices
                // give the same radii here.
                val radii =
                    cornerRadius?.let { floatArrayOf(it, it, it, it, it, it, it, it) } ?: cornerRadii
                // The fill color priority here is bgColor, then bgColorRes, then sushi_white.
                setBackgroundWithStroke(
                    bgColor
                        ?: bgColorRes?.let { ResourceUtils.getColor(it) }
                        ?: ResourceUtils.getColor(R.color.sushi_white),
                    radii,
                    borderData.second ?: ResourceUtils.getColor(R.color.sushi_white),
                    borderData.first ?: 0
                )
            } else {
                // Unlike the stroked branch, bgColorRes wins over bgColor here, and a missing
                // cornerRadius gives square corners rather than cornerRadii.
                when {
                    bgColorRes != null -> {
                        zRadius = cornerRadius ?: 0f
                        zColor = ResourceUtils.getColor(bgColorRes)
                    }
                    bgColor != null -> {
                        zRadius = cornerRadius ?: 0f
                        zColor = bgColor
                    }
                    else -> binding.root.background = null
                }
            }
        }
    }

    override fun setData(data: TitleSubtitleSnippetData?) {
        // Null data returns at once, leaving the previous content on screen.
        data ?: return

        data.cornerRadius?.let { radius ->
            cornerRadii = FloatArray(8) { radius }
        }
        setConditionalBackground(data)

        val borderData = data.borderData
        // Border width, 0 when there is no border; it later insets the image and divider so they
        // sit inside the stroke.
        val strokeInDp = borderData?.first ?: 0
        // Falls back to the 10dp default; this radius drives the outlines of the image and the
        // white background.
        val radiusInDp: Float = data.cornerRadius ?: radius
        val isImageOnTop = data.isImageOnTop
        val imageData = data.imageData

        binding.apply {
            // Only mode-specific layout is set here. The else branch restores the text end
            // constraints and the icon's margins, background, elevation and top anchor, because
            // recycled views keep them.
            if (isImageOnTop && imageData != null) {
                // Title spans to the parent end
                val titleLayoutParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
                // The old endToStart anchor is cleared before endToEnd is set, so only one end
                // constraint remains; the else branch does the reverse.
                titleLayoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                titleLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // Reassigning layoutParams is what makes the view pick up the changed constraints
                // and lay out again.
                tvTitle.layoutParams = titleLayoutParams

                // Subtitle spans to the parent end
                val subtitleLayoutParams = tvSubtitle.layoutParams as ConstraintLayout.LayoutParams
                subtitleLayoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                subtitleLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                tvSubtitle.layoutParams = subtitleLayoutParams

                // Icon
                tvRightIcon.setMarginsDefaults(top = R.dimen.dimen_12dp, end = R.dimen.dimen_12dp)
                // The circle background plus 4px of elevation give the icon a circular backdrop
                // with a shadow in image-on-top mode.
                tvRightIcon.setBackgroundResource(R.drawable.circle_bg)
                tvRightIcon.elevation = 4f
                val iconLayoutParams = tvRightIcon.layoutParams as ConstraintLayout.LayoutParams
                // In this mode the icon's top anchors to the parent rather than to the title.
                iconLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                tvRightIcon.layoutParams = iconLayoutParams
            }
            else {
                val titleLayoutParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
                titleLayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                // The text ends at the icon's start, so long titles wrap before reaching the icon.
                titleLayoutParams.endToStart = tvRightIcon.id
                tvTitle.layoutParams = titleLayoutParams

                val subtitleLayoutParams = tvSubtitle.layoutParams as ConstraintLayout.LayoutParams
                subtitleLayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                subtitleLayoutParams.endToStart = tvRightIcon.id
                tvSubtitle.layoutParams = subtitleLayoutParams

                tvRightIcon.setMarginsDefaults(top = R.dimen.dimen_0dp, end = R.dimen.dimen_16dp)
                // Resource 0 removes the circle background set in image-on-top mode.
                tvRightIcon.setBackgroundResource(0)
                tvRightIcon.elevation = 0f
                val iconLayoutParams = tvRightIcon.layoutParams as ConstraintLayout.LayoutParams
                iconLayoutParams.topToTop = tvTitle.id
                tvRightIcon.layoutParams = iconLayoutParams
            }


            tvTitle.bindMarkdownTextDefaults(data.titleData) // Title
            tvSubtitle.bindMarkdownTextDefaults(data.subtitleData) // Subtitle

            /* footer */
            val footerTextData = data.footerText
            val footerText = footerTextData?.text
            // The footer shows only for non-empty text; null or empty text hides the whole
            // container, its icon included.
            val isFooterVisible = footerText.isNullOrEmpty().not()

            if (isFooterVisible) {
                footerContainer.showView()
                // Without footerBackground the container's background becomes null.
                footerContainer.background = data.footerBackground?.getLinearGradientColorDrawable(context)
                footerContainer.setOutlineClipDefault(ResourceUtils.getDimension(R.dimen.dimen_8dp))
                tvFooter.bindTextDataDefaults(footerTextData) // Footer Text
                val footerPadding: Int = DimensionUtils.applyDimension(1, 8).toInt()
                tvFooter.compoundDrawablePadding = footerPadding
                footerRightIcon.bindIconFontData(ZIconData.create(data.footerIcon)) // footer right icon
            } else {
                footerContainer.hideView()
            }

            val topDivider = imageDivider
            val whiteBg = whiteBg
            val ivImage = ivImage
            val cornerRadius = radiusInDp

            /* Image Snippet */

            val imageUrl = imageData?.url
            // Keyed on the URL, not on imageData: imageData with an empty URL hides the image,
            // divider and white background, while the layout above still takes the image-on-top
            // branch.
            val isImageUrlNullOrEmpty = imageUrl.isNullOrEmpty()

            if (isImageUrlNullOrEmpty) {
                ivImage.hideView()
                whiteBg.hideView()
                topDivider.hideView()
            } else {
                ivImage.showView()
                whiteBg.showView()


                // The divider's margins come from the border width, so they are 0 when there is no
                // border.
                topDivider.setViewMargins(strokeInDp, 0, strokeInDp, 0)

                topDivider.showView()
                ivImage.bindImageDataDefaults(ZImageData.create(data.imageData)) // Image
                ivImage.applyScaleTypeDefault(imageData?.scaleType)
                // Padding on the left, top and right by the border width, none at the bottom; e.g.
                // a width of 3 gives 3, 3, 3, 0, so the image stays inside the stroke.
                ivImage.setPadding(strokeInDp, strokeInDp, strokeInDp, 0)
                ivImage.setTopRoundedOutline(cornerRadius, strokeInDp)
                // Same radius and inset as the image, so the white backing matches its shape.
                whiteBg.setTopRoundedOutline(cornerRadius, strokeInDp)
            }

            val buttonData = data.buttonData
            if (buttonData != null) {
                btnRight.showView()
                btnRight.setData(buttonData, R.dimen.dimen_4dp)
                // Empty listener; the button is clickable but does nothing further here.
                btnRight.setOnClickListener { }
            } else {
                btnRight.hideView()
            }

            /* LEFT ICON BINDING */
            val selectedLeftIconData = data.selectedIconData
            // The left icon is bound only when both selected and unselected data exist, and
            // isSelected then picks one; if either is missing the icon is hidden.
            if (selectedLeftIconData != null) {
                val unselectedLeftIconData = data.unselectedIconData
                if (unselectedLeftIconData != null) {
                    if (data.isSelected) {
                        tvLeftIcon.bindIconData(selectedLeftIconData)
                    } else {
                        tvLeftIcon.bindIconData(unselectedLeftIconData)
                    }
                } else {
                    tvLeftIcon.hideView()
                }
            } else {
                tvLeftIcon.hideView()
            }

            /* RIGHT ICON BINDING */
            val isIconVisible = data.showIcon
            val iconData = data.iconData
            // The right icon needs both showIcon and iconData; otherwise it is hidden.
            if (isIconVisible && iconData != null) {
                tvRightIcon.bindIconData(iconData)
            } else {
                tvRightIcon.hideView()
            }

            data.padding?.let { setPaddingFromResources(it.left, it.top, it.right, it.bottom) }

            // Elevation is kept from the previous bind when the data gives none; padding and
            // margins behave the same way.
            data.elevation?.let { elevation = it.toFloat() }

            data.margin?.let { setMarginsFromResources(it.left, it.top, it.right, it.bottom) }

            data.containerMargin?.let {
                // Container margins are applied as padding, after data.padding, so when both exist
                // this call runs last.
                setPaddingFromDimens(it.left, it.top, it.right, it.bottom)
            }
            // Marks the data on its first bind; later binds leave it true. This writes to the data
            // object itself.
            if (!data.isTracked) data.isTracked = true

            rightTitle.bindMarkdownTextDefaults(data.rightTitle)
        }

    }

    /**
     * Type of onSelectableItemInteraction; it declares no members.
     */
    interface SelectableItemInteraction

    companion object {
        const val INITIAL_VALUE = 0
    }
}
