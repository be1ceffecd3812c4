/*
 * Builds a card that inflates its own layout, looks up every child once into a binding, and
 * restyles those children on each setData call from a TagTitleSubtitleSnippetType21Data. setData
 * runs in a fixed order: outer margins, the card drawable, an optional tag with its triangle, the
 * icons and texts, an optional struck-through right subtitle, an optional gradient stroke on the
 * card, and an optional footer banner. The tag and footer sections set both their shown and hidden
 * layouts, so a reused view does not keep the previous item's spacing. The radius lists and the
 * card's inflated bottom padding are captured at construction and reused on every bind.
 */
package com.library.zomato.uikit.snippets.type21

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ZRightAngledTriangleView
import unnamed.DataBindable
import unnamed.IconStyleData
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.TagTitleSubtitleSnippetType21Binding
import unnamed.ViewBindingUtils
import unnamed.applyDrawableStyle
import unnamed.bindIconText
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getTextViewTypeFromSize
import unnamed.hideView
import unnamed.setGradientBackground
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromResources
import unnamed.setPaddingDefaults
import unnamed.showView

class TagTitleSubtitleSnippetType21View @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZDrawableConstraintLayout(ctx, attributeSet, defStyleAttr),
    DataBindable<TagTitleSubtitleSnippetType21Data> {

    val interaction: SwipeCallback? = null
    /**
     * Must stay above the next property, because property initializers run in declaration order
     * and the padding read needs the inflated card.
     */
    private val binding = bindViews()
    /**
     * Captured from the layout before any bind changes it, so a shown footer can restore it after
     * a hidden footer has set 12dp.
     */
    private val wrapperCardDefaultBottomPadding = binding.wrapperCard.paddingBottom
    /**
     * Eight equal entries, so every corner axis gets the same radius and all corners are square.
     */
    private val zeroRadii = with(ResourceUtils.getDimension(R.dimen.dimen_0dp)) { listOf(this, this, this, this, this, this, this, this) }
    private val roundedRadii = with(ResourceUtils.getDimension(R.dimen.dimen_16dp)) { listOf(this, this, this, this, this, this, this, this) }
    /**
     * The first four entries are 0 and the last four are 16dp. In GradientDrawable's corner order
     * (top-left, top-right, bottom-right, bottom-left, each as an x then y pair), this rounds only
     * the bottom corners, so the banner closes off the bottom of the card.
     */
    private val footerRadii = with(ResourceUtils.getDimension(R.dimen.dimen_0dp)) { listOf(this, this, this, this, ResourceUtils.getDimension(R.dimen.dimen_16dp), ResourceUtils.getDimension(R.dimen.dimen_16dp), ResourceUtils.getDimension(R.dimen.dimen_16dp), ResourceUtils.getDimension(R.dimen.dimen_16dp)) }

    init {
        // Fills the parent's width and wraps its height until a parent assigns its own layout
        // params.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // Inflates the layout and looks up every child view; throws naming the first one that is missing.
    private fun bindViews(): TagTitleSubtitleSnippetType21Binding {
        val view = this

        // Passing this view as root attaches the inflated children directly to it, so the lookups
        // below search this view.
        LayoutInflater.from(context).inflate(R.layout.tag_title_subtitle_snippet_type_21, view)
        // Records the id being looked up. Each failed lookup leaves the run block with this value
        // still set, so the throw below names exactly that view.
        var missingId = R.id.bottom_barrier
        run {
            // The barrier is only checked for presence and is not kept in the binding.
            ViewBindingUtils.findChildViewById<Barrier>(view, R.id.bottom_barrier) ?: return@run
            missingId = R.id.footer_banner_layout
            val footerBannerLayout = ViewBindingUtils.findChildViewById<ZDrawableConstraintLayout>(view, R.id.footer_banner_layout) ?: return@run
            missingId = R.id.footer_banner_text
            val footerBannerText = ViewBindingUtils.findChildViewById<ZTextView>(view, R.id.footer_banner_text) ?: return@run
            missingId = R.id.ivLeftIcon
            val ivLeftIcon = ViewBindingUtils.findChildViewById<ZIconFontTextView>(view, R.id.ivLeftIcon) ?: return@run
            missingId = R.id.ivRightIcon
            val ivRightIcon = ViewBindingUtils.findChildViewById<ZIconFontTextView>(view, R.id.ivRightIcon) ?: return@run
            missingId = R.id.tag_title
            val tagTitle = ViewBindingUtils.findChildViewById<ZTextView>(view, R.id.tag_title) ?: return@run
            missingId = R.id.triangle
            val triangle = ViewBindingUtils.findChildViewById<ZRightAngledTriangleView>(view, R.id.triangle) ?: return@run
            missingId = R.id.tvLeftSubtitle
            val tvLeftSubtitle = ViewBindingUtils.findChildViewById<ZTextView>(view, R.id.tvLeftSubtitle) ?: return@run
            missingId = R.id.tvLeftSubtitle2
            val tvLeftSubtitle2 = ViewBindingUtils.findChildViewById<ZTextView>(view, R.id.tvLeftSubtitle2) ?: return@run
            missingId = R.id.tvLeftTitle
            val tvLeftTitle = ViewBindingUtils.findChildViewById<ZTextView>(view, R.id.tvLeftTitle) ?: return@run
            missingId = R.id.tvRightSubtitle
            val tvRightSubtitle = ViewBindingUtils.findChildViewById<ZTextView>(view, R.id.tvRightSubtitle) ?: return@run
            missingId = R.id.tvRightTitle
            val tvRightTitle = ViewBindingUtils.findChildViewById<ZTextView>(view, R.id.tvRightTitle) ?: return@run
            missingId = R.id.wrapper_card
            val wrapperCard = ViewBindingUtils.findChildViewById<ZDrawableConstraintLayout>(view, R.id.wrapper_card) ?: return@run

            // Returns from bindViews itself, not just from run, so the throw is reached only when
            // a lookup fails.
            return TagTitleSubtitleSnippetType21Binding(
                view,
                footerBannerLayout,
                footerBannerText,
                ivLeftIcon,
                ivRightIcon,
                tagTitle,
                triangle,
                tvLeftSubtitle,
                tvLeftSubtitle2,
                tvLeftTitle,
                tvRightSubtitle,
                tvRightTitle,
                wrapperCard
            )
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Null data is still handled: the margins are left as they are, the tag and footer are hidden,
     * and every text and icon is bound with null content.
     */
    override fun setData(dataToBind: TagTitleSubtitleSnippetType21Data?) {
        dataToBind?.let {
            // When marginParams is null, the margins from the previous bind stay in place.
            with(dataToBind.marginParams) {
                if (this != null) {
                    setMarginsFromResources(left, top, right, bottom)
                }
            }
        }
        val wrapperCardView = binding.wrapperCard
        wrapperCardView.applyDrawableStyle(dataToBind)
        val tagTitle = binding.tagTitle
        val triangle = binding.triangle
        val tagViewData = dataToBind?.tagData

        // With a tag, the titles and the left icon move down to 52dp so they clear the tag at
        // 16dp. Without one, they move back to 16dp (the icon to dimen_18). Both branches set all
        // three views so a recycled view is fully reset.
        if (dataToBind != null && tagViewData != null) {
            tagTitle.setMarginsDefaults(top = R.dimen.dimen_16dp)
            binding.tvLeftTitle.setMarginsDefaults(top = R.dimen.dimen_52dp)
            binding.tvRightTitle.setMarginsDefaults(top = R.dimen.dimen_52dp)
            binding.ivLeftIcon.setMarginsDefaults(top = R.dimen.dimen_52dp)

            triangle.showView()
            tagTitle.showView()

            // The triangle always gets the same fixed colour, whatever the tag's gradient is.
            triangle.setColor(ResourceUtils.getColor(R.color.sushi_blue_800))
            tagTitle.bindTextDataDefaults(
                ZTextData.Companion.create(25, tagViewData.title)
            )

            // Square corners with a left-to-right gradient. The colours are null when the tag has
            // no gradient.
            tagTitle.setGradientBackground(
                GradientColorData(
                    colors = tagViewData.bgColor?.colors,
                    cornerRadiusArray = zeroRadii
                ),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
        } else {
            triangle.hideView()
            tagTitle.hideView()
            binding.tvLeftTitle.setMarginsDefaults(top = R.dimen.dimen_16dp)
            binding.tvRightTitle.setMarginsDefaults(top = R.dimen.dimen_16dp)
            binding.ivLeftIcon.setMarginsDefaults(top = R.dimen.dimen_18)
        }

        // Setting a listener also makes the view clickable.
        this.setOnClickListener {
            interaction?.onSwipe()
        }

        // Both icons are bound on every call, even when their data or the whole data is null.
        binding.ivLeftIcon.bindIconText(
            IconStyleData(ZIconData.Companion.create(dataToBind?.leftIconData))
        )
        binding.ivRightIcon.bindIconText(
            IconStyleData(ZIconData.Companion.create(dataToBind?.rightIconData))
        )

        // The text type comes from the font when one is given. Otherwise it falls back to 25 for
        // titles and 24 for subtitles. For example, a left title with no font is created with 25.
        binding.tvLeftTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                dataToBind?.leftTitleData?.font?.getTextViewTypeFromSize() ?: 25,
                dataToBind?.leftTitleData
            )
        )

        binding.tvLeftSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                dataToBind?.leftSubTitleData?.font?.getTextViewTypeFromSize() ?: 24,
                dataToBind?.leftSubTitleData
            )
        )

        binding.tvLeftSubtitle2.bindMarkdownTextDefaults(
            ZTextData.create(
                dataToBind?.leftSubTitle2?.font?.getTextViewTypeFromSize() ?: 24,
                dataToBind?.leftSubTitle2
            )
        )

        binding.tvRightTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                dataToBind?.rightTitleData?.font?.getTextViewTypeFromSize()
                    ?: 25,
                dataToBind?.rightTitleData
            )
        )

        binding.tvRightSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                dataToBind?.rightSubTitleData?.font?.getTextViewTypeFromSize()
                    ?: 24,
                dataToBind?.rightSubTitleData
            )
        )

        // This runs after the normal right-subtitle bind and replaces it, so moving it earlier
        // would let that bind undo the strikethrough. A subtitle of "200" becomes "~~200~~" and
        // uses type 34 whatever its own font is.
        if (dataToBind?.hasStroke == true) {
            // Wraps the right subtitle in markdown strikethrough markers and greys it out.
            binding.tvRightSubtitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    34,
                    TextData(
                        StringUtils.concat(
                            "~~",
                            dataToBind.rightSubTitleData?.text,
                            "~~"
                        ),
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        1,
                        1
                    ),
                    defaultTextColor = R.color.sushi_grey_600
                )
            )
        }

        // Applied after applyDrawableStyle, so when stroke gradient data is present this
        // background is set last. Corner radii come from gradientStops when given, otherwise 16dp
        // on every corner.
        dataToBind?.strokeGradientData?.let { strokeGradientData ->
            binding.wrapperCard.setGradientBackground(
                GradientColorData(
                    colors = strokeGradientData.colors,
                    strokeWidth = dataToBind.strokeWidth,
                    strokeColor = ZColorData.Companion.create(dataToBind.strokeColorData),
                    orientation = strokeGradientData.orientation,
                    cornerRadiusArray = dataToBind.gradientStops ?: roundedRadii
                )
            )
        }

        val footerBanner = binding.footerBannerLayout
        val footerBannerText = dataToBind?.bottomBannerTextData

        // The banner is shown only when there is bottom banner text. The card's bottom padding
        // goes back to its inflated value instead of the 12dp set in the hidden case.
        if (dataToBind != null && footerBannerText != null) {
            footerBanner.showView()
            binding.wrapperCard.setPadding(binding.wrapperCard.paddingLeft, binding.wrapperCard.paddingTop, binding.wrapperCard.paddingRight, wrapperCardDefaultBottomPadding)
            // The text type falls back to 24 when the banner text has no font.
            binding.footerBannerText.bindTextDataDefaults(
                ZTextData.create(
                    footerBannerText.font?.getTextViewTypeFromSize() ?: 24,
                    footerBannerText
                )
            )

            // The border is a 1dp grey stroke in pixels, and the corner list rounds only the
            // bottom corners.
            binding.footerBannerLayout.setGradientBackground(
                GradientColorData(
                    colors = dataToBind.bottomBannerGradientColorData?.colors,
                    strokeColor = ZColorData.Companion.create(ColorData("grey", "200")),
                    strokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp),
                    cornerRadiusArray = footerRadii,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT.name
                )
            )
        } else {
            // With no banner, the card gets a fixed 12dp bottom padding. The next bind that shows
            // a footer undoes this through the captured default.
            footerBanner.hideView()

            binding.wrapperCard.setPaddingDefaults(
                bottom = R.dimen.dimen_12dp
            )
        }
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Told when the card is clicked. No callback is set, so the click does nothing.
     */
    interface SwipeCallback {
        fun onSwipe()
    }
}
