/*
 * Inflates a fixed layout into this ConstraintLayout, caches its child views once in init, and
 * then draws a CrystalSnippetDataType3 onto them each time setData is called. setData stores the
 * data and binds the left title, title, subtitle and right text with default styles. It shows or
 * hides the image and tag depending on whether they are present, styles the tag and wires the
 * bottom button. Finally it adjusts margins based on which fields exist. The views always exist
 * before setData runs, because they are looked up during construction.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindImage
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setBackgroundRounded
import unnamed.setMarginsDefaults

class CrystalSnippetV2Type3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType3> {

    /**
     * Holds the last non-null data that was bound. A null argument to setData leaves both this
     * field and the views unchanged.
     */
    @JvmField
    internal var data: CrystalSnippetDataType3? = null

    @JvmField
    val leftTitle: ZTextView
    @JvmField
    val imageView: ZRoundedImageView
    @JvmField
    val titleView: ZTextView
    @JvmField
    val subtitleView: ZTextView
    @JvmField
    val bottomButtonView: ZButton
    @JvmField
    val subtitleTag: ZTag
    @JvmField
    val rightText: ZTextView

    fun getInteraction(): Interaction? {
        return null
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, so the lookups
     * below depend on running after inflation.
     */
    init {
        View.inflate(context, R.layout.layout_crystal_snippet_v2_type_3, this)
        leftTitle = rootView.findViewById(R.id.left_title)
        imageView = rootView.findViewById(com.razorpay.R.id.image)
        titleView = rootView.findViewById(com.razorpay.R.id.title)
        subtitleView = rootView.findViewById(R.id.subtitle)
        bottomButtonView = rootView.findViewById(R.id.bottom_button)
        subtitleTag = rootView.findViewById(R.id.subtitle_tag)
        rightText = rootView.findViewById(R.id.right_text)
    }

    override fun setData(data: CrystalSnippetDataType3?) {
        // Null data returns early, so nothing is reset and the previously bound content stays on
        // screen.
        data ?: return
        this.data = data

        with(data) {
            leftTitle.bindTextDataDefaults(ZTextData.create(
                defaultType = 22,
                textData = getLeftTitleData(),
                defaultTextColorAttr = android.R.attr.textColorPrimary
            ))

            // The image is shown only when getImage() is non-null. Otherwise it is set to GONE, so
            // it takes no space in the layout.
            getImage()?.let {
                imageView.visibility = View.VISIBLE
                imageView.bindImage(getImage())
            } ?: run { imageView.visibility = View.GONE }

            titleView.bindTextDataDefaults(ZTextData.create(
                defaultType = 22,
                textData = getTitle(),
                defaultTextColorAttr = android.R.attr.textColorPrimary
            ))

            subtitleView.bindTextDataDefaults(ZTextData.create(
                defaultType = 12,
                textData = getSubtitle(),
                prefixText = getSubtitle()?.prefixText,
                suffixText = getSubtitle()?.suffixText,
                maxLines = 30,
                colorId = R.color.sushi_grey_500
            ))

            // The button's top margin is mini spacing when a title exists and femto spacing
            // otherwise.
            bottomButtonView.setMarginsDefaults(
                top = if (getTitle() != null) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto
            )
            // When tag data exists, the tag is shown with a rounded background whose radius is
            // base spacing, horizontal padding of macro spacing and vertical padding of micro
            // spacing. Without tag data it is set to GONE.
            getTagData()?.let {
                subtitleTag.visibility = View.VISIBLE
                subtitleTag.setZTagDataWithVisibility(ZTagData.create(it))
                val cornerRadius =
                    resources.getDimensionPixelSize(R.dimen.sushi_spacing_base).toFloat()
                val hPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                val vPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                // When the tag colour can't be resolved from the data, the resolved
                // R.color.sushi_white colour is passed instead.
                setBackgroundRounded(
                    cornerRadius,
                    context.getColorFromData(it.tagColorData) ?: ContextCompat.getColor(context, R.color.sushi_white),
                    subtitleTag
                )
                // Padding is applied to the tag view itself, after its rounded background has been
                // set.
                subtitleTag.setPadding(hPadding, vPadding, hPadding, vPadding)
            } ?: run { subtitleTag.visibility = View.GONE }

            bottomButtonView.setData(getBottomButton())
            bottomButtonView.compoundDrawablePadding =
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            // A click listener is attached only when the button data has a clickAction. Otherwise
            // the listener is explicitly cleared, so a listener from an earlier setData call does
            // not linger.
            bottomButtonView.takeIf {
                getBottomButton()?.clickAction != null
            }?.setOnClickListener {
                getInteraction()
            } ?: bottomButtonView.setOnClickListener(null)

            rightText.bindTextDataDefaults(ZTextData.create(
                defaultType = 22,
                textData = getRightTitle(),
                colorId = R.color.sushi_grey_600
            ))

            // Inside with(data), the qualified this@ reference reads the view's stored field,
            // which is the same object just assigned. The title's bottom margin is mini when a
            // subtitle exists and femto otherwise.
            titleView.setMarginsDefaults(
                bottom = if (this@CrystalSnippetV2Type3.data?.subtitle != null) {
                    R.dimen.sushi_spacing_mini
                } else {
                    R.dimen.sushi_spacing_femto
                }
            )
            // The subtitle's start margin is mini when a title exists and nano otherwise.
            subtitleView.setMarginsDefaults(
                start = if (this@CrystalSnippetV2Type3.data?.title != null) {
                    R.dimen.sushi_spacing_mini
                } else {
                    R.dimen.sushi_spacing_nano
                }
            )
        }
    }
    companion object {
        const val ZERO = 0
    }

    interface Interaction
}
