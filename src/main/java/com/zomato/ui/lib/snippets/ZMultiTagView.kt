/*
 * Shows one or two tags from a MultiTagData, either side by side or stacked, with an optional
 * round icon between them when they sit side by side. Callers pass data to setMultiTagData, or to
 * setMultiTagDataWithVisibility, which also shows or hides this whole view. setMultiTagData picks
 * padding from tagSizeType and the orientation, rewrites the second tag's RelativeLayout rules,
 * sets rounded top outlines, shows or hides the icon through setDelimeter, binds each tag, then
 * matches the two tag heights after layout. tagSizeType and tagsVerticalSpacing are read once from
 * XML attributes in init and drive every spacing choice.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.MultiTagData

import unnamed.ZMultiTagStyleables
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.runOnLayout
import unnamed.setCircleBackground
import unnamed.setMarginsDefaults
import unnamed.setMarginsDefaultsLast
import unnamed.setOutlineRoundedTop
import unnamed.bindIconData

class ZMultiTagView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    /**
     * Inflating with this as the root attaches the layout's children to this view and returns this
     * view itself, so rootView and this are the same object and hiding rootView hides the whole
     * component.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.multi_tag_view, this)
    private val iconFontView: ZIconFontTextView = rootView.findViewById(R.id.icon_font)
    val firstTagView: ZFontExtraMarginTagView = rootView.findViewById(R.id.tag1)
    val secondTagView: ZFontExtraMarginTagView = rootView.findViewById(R.id.tag2)
    /**
     * A value of 1 selects the larger spacing set (macro/nano padding, micro vertical gap); any
     * other value selects the smaller set (micro/femto padding, nano gap).
     */
    var tagSizeType = 1
    /**
     * Pixel gap above the second tag when the tags are stacked.
     */
    var tagsVerticalSpacing: Int? = null

    init {
        // Attribute index 0 gives tagSizeType and index 1 the vertical spacing, whose default
        // depends on the size type just read, so these two reads must stay in this order.
        val styles = context.obtainStyledAttributes(attrs, ZMultiTagStyleables.ZMultiTagView)
        try {
            tagSizeType =
                styles.getInt(0, 1)
            tagsVerticalSpacing =
                styles.getDimensionPixelOffset(
                    1,
                    resources.getDimensionPixelOffset(
                        if (tagSizeType == 1) {
                            R.dimen.sushi_spacing_micro
                        } else {
                            R.dimen.sushi_spacing_nano
                        }
                    )
                )
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            styles.recycle()
        }
    }

    /**
     * Shows the icon only when there is icon data, more than one tag and a non-vertical
     * orientation; every other case sets it to GONE, so an icon from an earlier bind does not stay
     * visible. The icon gets a white filled and stroked circle behind it.
     */
    private fun setDelimeter(data: MultiTagData) {
        val iconData = data.iconData
        if (iconData != null && (data.tagDataList?.size ?: 0) > 1 && data.orientation != "vertical") {
            iconFontView.apply {
                visibility = View.VISIBLE
                iconFontView.bindIconData(
                    data = data.iconData
                )
                setCircleBackground(
                    bgColor = resources.getColor(R.color.sushi_white),
                    strokeColor = resources.getColor(R.color.sushi_white),
                    strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
                )
            }
        } else {
            iconFontView.visibility = View.GONE
        }
    }


    /**
     * Gives equal start and end padding and equal top and bottom padding, sized by tagSizeType,
     * for a tag that stands alone or is stacked.
     */
    private fun setSingleItemSpacing(view: View) {
        if (tagSizeType == 1) {
            view.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            )
        } else {
            view.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
        }
    }

    /**
     * Null data or an empty tag list hides rootView and does nothing else. Otherwise the steps run
     * in order: padding, layout rules, outlines, icon, binding, then height matching. For size
     * type 1 in a side-by-side pair, the inner edges (the first tag's end and the second tag's
     * start) grow from macro to base when an icon sits between the tags.
     */
    fun setMultiTagData(data: MultiTagData?) {
        data?.takeUnless { it.tagDataList.isNullOrEmpty() }?.let {
            rootView.visibility = View.VISIBLE
            // A vertical list gets symmetric padding on the first tag even when it has two tags,
            // because stacked tags share no edge.
            if (it.tagDataList?.size == 1 || it.orientation == "vertical") {
                setSingleItemSpacing(firstTagView)
            } else {
                val hasDelimeterIcon = it.iconData != null
                if (tagSizeType == 1) {
                    firstTagView.setPadding(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                        if (hasDelimeterIcon) {
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        } else {
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                        },
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                    )
                } else {
                    // For other size types the first tag's inner end padding is mini, whether or
                    // not an icon is present.
                    firstTagView.setPadding(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )
                }
            }

            // The second tag's padding is set only when a second tag exists; otherwise it keeps
            // the padding from the last bind, and it is hidden further down.
            if ((it.tagDataList?.size ?: 1) > 1) {
                if (it.orientation == "vertical") {
                    secondTagView.apply {
                        // When stacked, the second tag's top margin is tagsVerticalSpacing and its
                        // padding matches a lone tag.
                        setMarginsDefaultsLast(top = tagsVerticalSpacing)
                        setSingleItemSpacing(this)
                    }
                } else if (tagSizeType == 1) {
                    secondTagView.setPadding(
                        if (it.iconData != null) {
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        } else {
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                        },
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                    )
                } else {
                    secondTagView.setPadding(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )
                }
            }

            if (it.orientation == "vertical") {
                secondTagView.apply {
                    // The existing params are reused and must be RelativeLayout params for the
                    // rules to apply. The side-by-side rules from an earlier bind are removed so
                    // the tag moves below tag1, flush with the left edge.
                    val layoutParams = layoutParams as? RelativeLayout.LayoutParams
                    layoutParams?.addRule(RelativeLayout.BELOW, R.id.tag1)
                    layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    layoutParams?.removeRule(RelativeLayout.RIGHT_OF)
                    layoutParams?.removeRule(RelativeLayout.ALIGN_TOP)
                    layoutParams?.removeRule(RelativeLayout.ALIGN_BOTTOM)
                    setLayoutParams(layoutParams)
                }
                firstTagView.setOutlineRoundedTop(
                    topCornerRadius = getPixelOffset(
                        context,
                        R.dimen.sushi_spacing_nano
                    )
                )
                secondTagView.setOutlineRoundedTop(
                    topCornerRadius = getPixelOffset(
                        context,
                        R.dimen.sushi_spacing_nano
                    ),
                )
            } else {
                secondTagView.apply {
                    // Fresh params replace any stacked rules: the second tag sits right of tag1
                    // and matches its top and bottom, so both tags share one row.
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.tag1)
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.tag1)
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tag1)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    setLayoutParams(layoutParams)
                }
                // Side by side, the rounded top is applied to the whole view rather than to the
                // second tag.
                rootView.setOutlineRoundedTop(
                    topCornerRadius = getPixelOffset(
                        context,
                        R.dimen.sushi_spacing_nano
                    )
                )
            }

            // Without an icon the two tags need a gap, so the second tag gets a start margin and
            // the first tag gets its own rounded top.
            if (it.orientation != "vertical" && it.iconData == null) {
                secondTagView.setMarginsDefaults(start = R.dimen.sushi_spacing_micro)
                firstTagView.setOutlineRoundedTop(
                    topCornerRadius = getPixelOffset(
                        context,
                        R.dimen.sushi_spacing_nano
                    )
                )
            }

            setDelimeter(it)

            getItemOrNull(0, it.tagDataList)?.let {
                firstTagView.bindTagData(it, tagType = tagSizeType)
            }
            // The second tag's visibility follows the list size alone, not whether item 1 was
            // bound.
            if ((it.tagDataList?.size ?: 0) > 1) {
                getItemOrNull(1, it.tagDataList)?.let {
                    secondTagView.bindTagData(it, tagType = tagSizeType)
                }
                secondTagView.visibility = VISIBLE
            } else {
                secondTagView.visibility = GONE
            }

            // Keep both tags at the same height once they are laid out
            var tagView1Height = 0
            var tagView2Height = 0
            // The first tag's callback runs first, so the second tag's callback raises whichever
            // shown tag is shorter. Minimum heights from an earlier bind are cleared first.
            firstTagView.minimumHeight = 0
            secondTagView.minimumHeight = 0
            firstTagView.runOnLayout {
                tagView1Height = firstTagView.height
                if (tagView2Height > tagView1Height) {
                    firstTagView.minimumHeight = tagView2Height
                }
            }
            // Example, with tag1's callback running first: tag1 is 40 px and tag2 is 52 px. Tag1's
            // callback sees tagView2Height as 0 and changes nothing. Tag2's callback then finds 40
            // < 52 and, since tag2 is shown, sets tag1's minimum height to 52. If tag1 were 52 and
            // tag2 40, tag2's minimum height would become 52 instead.
            secondTagView.runOnLayout {
                tagView2Height = secondTagView.height
                if (tagView1Height > tagView2Height) {
                    secondTagView.minimumHeight = tagView1Height
                } else if (secondTagView.visibility == VISIBLE) {
                    firstTagView.minimumHeight = tagView2Height
                }
            }

        } ?: run {
            rootView.visibility = View.GONE
        }
    }

    /**
     * Works like setMultiTagData but also sets this view's own visibility; null or empty data
     * hides it without rebinding.
     */
    fun setMultiTagDataWithVisibility(data: MultiTagData?) {
        data?.takeUnless { it.tagDataList.isNullOrEmpty() }?.let {
            visibility = VISIBLE
            setMultiTagData(it)
        } ?: run {
            visibility = GONE
        }
    }
}
