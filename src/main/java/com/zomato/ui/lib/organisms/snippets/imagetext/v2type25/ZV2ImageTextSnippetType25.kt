/*
 * Builds a card view from layout_v2_image_text_snippet_type_25 and caches its logo, title,
 * subtitle, tag container, top tag and bottom image children in the constructor. setData returns
 * at once on null input. For any other input it paints a rounded background with a pico-width
 * stroke, zeroes elevation, resets each cached child and sets the bottom image's margins, without
 * reading any field of the passed object. The children can only be looked up after inflation, and
 * the constructor keeps that order.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type25

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextType25Data
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setMarginsDefaults
import unnamed.setShapeBackgroundDefault

class ZV2ImageTextSnippetType25 : CardView, DataBindable<ImageTextType25Data> {

    var interaction: Interaction?
        get() = null
        set(value) {}
    private val logo: ZRoundedImageView
    private val title: ZTextView
    private val subtitle: ZTextView
    private val tagContainer: LinearLayout
    private val tagTop: ZTag
    private val bottomImage: ImageView
    /**
     * Computed from resources on first read and then reused; setData never reads it.
     */
    val spacingMicro: Float by lazy {
        context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro).toFloat()
    }

    /**
     * XML inflation path: forwards DEFAULT_FLAG, which is 0, as defStyleAttr, so no default style
     * attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAG)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

        // Inflation attaches the layout under this card, which is what lets the findViewById calls
        // below find its children; moved above this line, they would find nothing.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_25, this)

        logo = findViewById(R.id.iv_logo)
        title = findViewById(R.id.tv_title)
        subtitle = findViewById(R.id.tv_subtitle)
        tagContainer = findViewById(R.id.ll_tag_container)
        val tagTitle: ZTextView = findViewById(R.id.tv_tag_title)
        val tagSubTitle: ZTextView = findViewById(R.id.tv_tag_subtitle)
        tagTop = findViewById(R.id.tag_top)
        bottomImage = findViewById(R.id.iv_bottom)

        setOnClickListener {
        }

        tagContainer.setOnClickListener {
        }
    }

    override fun setData(data: ImageTextType25Data?) {
        if(data == null) {
            return
        }
        
        // Every view is bound to its empty default state.
        val bgColor = context.getColorFromData(null) ?: ColorUtils.getColor(context, R.color.sushi_white)
        setShapeBackgroundDefault(
            bgColor = bgColor,
            cornerRadius = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro).toFloat(),
            strokeColor = context.getColorFromData(null) ?: ColorUtils.getColor(context, R.color.sushi_white),
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        )

        elevation = 0f

        logo.bindImageVisibility(null, null)
        title.bindTextDataDefaults(null)
        subtitle.bindTextDataDefaults(null)

        tagContainer.visibility = View.GONE
        tagTop.setZTagDataWithVisibility(null)

        bottomImage.bindImageVisibility(null, null)
        // Margins are passed as dimension resource ids, with base spacing on top and femto spacing
        // on the other three sides.
        bottomImage.setMarginsDefaults(
            top = R.dimen.sushi_spacing_base,
            bottom = R.dimen.sushi_spacing_femto,
            start = R.dimen.sushi_spacing_femto,
            end = R.dimen.sushi_spacing_femto
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    interface Interaction
}
