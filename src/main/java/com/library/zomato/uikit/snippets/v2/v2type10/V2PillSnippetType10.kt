/*
 * Renders a vertical snippet: a title above a flexbox of tappable pill tags, each styled by its
 * tag's selection state. setData stores the model, binds the title and rebuilds the pills. Each
 * pill is a StaticTextView, and applySelectionStyle styles it from the stored selectionConfigData.
 * Tapping a pill flips its tag's state string in place and restyles only that pill, so the model
 * always holds the current selection. Styling reads the stored model, so before setData only the
 * built-in colors apply.
 */
package com.library.zomato.uikit.snippets.v2.v2type10

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.TextIconBinder
import unnamed.V2PillSnippetType10Binding
import unnamed.dpToPxSystem
import unnamed.dpToPxSystemFloat
import unnamed.getItemOrNull
import unnamed.resolveColorData
import unnamed.setMarginsIfChanged
import unnamed.setShapeBackgroundDefault

class V2PillSnippetType10 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = defaultInt
) : LinearLayout(ctx, set, i), DataBindable<V2PillSnippetType10Data> {

    companion object {
        const val defaultInt = 0
    }

    val listener: ClickListener? = null
    /**
     * Last model passed to setData; applySelectionStyle reads its selection config on every
     * restyle.
     */
    private var data: V2PillSnippetType10Data? = null
    private val binding =
        V2PillSnippetType10Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Spacing dimensions in pixels, read once per view. Femto and macro set the pill margins, and
     * femto is also the fallback radius. Macro and base set the padding. Pico is the fallback
     * border width for selected pills.
     */
    private val femtoSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    private val macroSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    private val baseSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    private val picoSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    init {
        // Vertical stack that spans the parent's width and wraps its height.
        orientation = (VERTICAL)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Clears and rebuilds every pill from tags, so repeated setData calls never stack old pills;
     * an empty list leaves the flexbox shown but empty.
     */
    private fun setPillsData(tags: List<PillSnippetType10TagData>) {
        binding.pillsFlexbox.removeAllViews()
        for (tag in tags) {
            val tagView = StaticTextView(context).apply {
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(baseSpacing, macroSpacing, baseSpacing, macroSpacing)
                // Base grey text binding; applySelectionStyle rebinds the text when the state is
                // one of the two known values.
                TextIconBinder.bindZText(
                    this, ZTextData.create(
                        23, tag.titleData, null, null, null, null, null, 0,
                        R.color.sushi_grey_600
                    )
                )
                // Toggles the pill between selected and unselected and restyles it
                setOnClickListener {
                    // Any state other than "selected", null included, becomes "selected" on tap,
                    // e.g. null → selected → unselected → selected.
                    tag.state = if (tag.state == "selected") "unselected" else "selected"
                    // Only the tapped pill is restyled; other pills keep their current look.
                    applySelectionStyle(it as? StaticTextView, tag)
                }
            }
            tagView.setMarginsIfChanged(
                femtoSpacing,
                femtoSpacing,
                macroSpacing,
                macroSpacing
            )
            // Styles each new pill from its incoming state before it is added, so tags that arrive
            // already selected show as selected at once.
            applySelectionStyle(tagView, tag)
            binding.pillsFlexbox.addView(tagView)
        }
    }

    /**
     * Paints the background, border and text of one pill from the config that matches the tag's
     * state. A null view, or a state that is neither string, leaves the view as it was.
     */
    fun applySelectionStyle(tagView: StaticTextView?, tagData: PillSnippetType10TagData) {
        if (tagView == null) {
            return
        }
        val selectionConfig: SelectionConfig?
        var textData: TextData?
        if (tagData.state == "selected") {
            selectionConfig = data?.selectionConfigData?.selectedTagConfig
            // Selected fallbacks are a red 200 fill, femto radius and a red 600 border of pico
            // width. The border color is the first entry of colors, if there is one.
            tagView.setShapeBackgroundDefault(
                context.resolveColorData(selectionConfig?.bgColor)
                    ?: ResourceUtils.getColor(R.color.sushi_red_200),
                selectionConfig?.border?.radius?.dpToPxSystemFloat()
                    ?: femtoSpacing.toFloat(),
                context.resolveColorData(selectionConfig?.border?.colors?.let { getItemOrNull(0, it) })
                    ?: ResourceUtils.getColor(R.color.sushi_red_600),
                selectionConfig?.border?.width?.dpToPxSystem() ?: picoSpacing,
                null
            )
            textData = tagData.titleData
            // Writes the config's text color into the tag's own TextData, so the change stays in
            // the model; a null textColor clears any color the title carried.
            textData?.color = selectionConfig?.textColor
            TextIconBinder.bindZText(
                tagView, ZTextData.create(
                    23,
                    textData, null, null, null, null, null, 0,
                    R.color.sushi_red_600
                )
            )
        } else if (tagData.state == "unselected") {
            selectionConfig = data?.selectionConfigData?.unselectedTagConfig
            // Unselected fallbacks are a transparent fill and border, femto radius and femto
            // border width.
            tagView.setShapeBackgroundDefault(
                context.resolveColorData(selectionConfig?.bgColor)
                    ?: ResourceUtils.getColor(R.color.color_transparent),
                selectionConfig?.border?.radius?.dpToPxSystemFloat()
                    ?: femtoSpacing.toFloat(),
                context.resolveColorData(selectionConfig?.border?.colors?.let { getItemOrNull(0, it) })
                    ?: ResourceUtils.getColor(R.color.color_transparent),
                selectionConfig?.border?.width?.dpToPxSystem() ?: femtoSpacing,
                null
            )
            textData = tagData.titleData
            textData?.color = selectionConfig?.textColor
            TextIconBinder.bindZText(
                tagView, ZTextData.create(
                    23,
                    textData, null, null, null, null, null, 0,
                    R.color.sushi_grey_600
                )
            )
        }
    }

    override fun setData(data: V2PillSnippetType10Data?) {
        // A null model is ignored, keeping the previous title and pills.
        if (data == null) {
            return
        }
        this.data = data

        TextIconBinder.bindZText(
            binding.title, ZTextData.create(
                34,
                data.titleData
            )
        )

        val tags = this.data?.tags

        // Null tags hide the flexbox; a non-null list, even an empty one, shows it and rebuilds
        // the pills.
        if (tags != null) {
            SnippetViewUtils.showView(binding.pillsFlexbox)
            setPillsData(tags)
        } else {
            SnippetViewUtils.hideView(binding.pillsFlexbox)
        }
    }

    /***************************************************************************
     *
     * Interfaces
     *
     ***************************************************************************/

    interface ClickListener {
        /** Told after a pill of the snippet has toggled its state. */
        fun onPillSelected(data: PillSnippetType10TagData?) {}
    }
}
