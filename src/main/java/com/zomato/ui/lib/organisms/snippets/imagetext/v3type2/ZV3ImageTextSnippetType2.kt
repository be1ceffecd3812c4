/*
 * Shows a card snippet with an image on the left, a title and subtitle, and a right-hand title and
 * subtitle, all filled from one V3ImageTextSnippetDataType2. Construction inflates the layout,
 * looks up the child views, then wires the click listener and shadow colours. setData stores the
 * model in currentData, styles the card's background and elevation, then binds each child view. A
 * click hands whatever currentData holds at that moment to the optional Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type2

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView
import com.calvizo.storeob.R
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.setShapeBackgroundDefault

class ZV3ImageTextSnippetType2 @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    MaterialCardView(ctx, attrs, defStyle),
    DataBindable<V3ImageTextSnippetDataType2> {

    /**
     * Set by the host; while it is null, clicks on the card do nothing.
     */
    var interaction: Interaction? = null

    // The layout has to be inflated before the child views below are looked up
    init {
        inflate(context, R.layout.layout_v3_image_text_snippet_type_2, this)
    }

    private val leftImage: ImageView = findViewById(R.id.leftImage)
    private val title: ZTextView = findViewById(R.id.title)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val rightTitle: ZTextView = findViewById(R.id.right_title)
    private val rightSubtitle: ZTextView = findViewById(R.id.right_subtitle)

    init {
        setup()
    }

    private fun setup() {
        // currentData is read when the click happens, not when the listener is attached, so a
        // click before any setData call reports null.
        setOnClickListener { interaction?.onSnippetClicked(currentData) }

        // shadow colours can only be set on API 28 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = ColorUtils.getColor(context, R.color.sushi_grey_600)
            outlineSpotShadowColor = ColorUtils.getColor(context, R.color.sushi_grey_600)
        }

    }

    override fun setData(data: V3ImageTextSnippetDataType2?) {
        currentData = data

        // The shaped background is drawn only when the flag is exactly true; null data, or a false
        // or null flag, clears the background in the else branch instead.
        if (data?.shouldShowMargin == true) {
            // Each style value falls back to a resource when the model omits it; for example, a
            // null cornerRadius uses the size_8 dimension, and only the first border colour in the
            // list is ever used.
            val bgColor = getColorFromData(context, data.snippetBg) ?: ColorUtils.getColor(context, R.color.sushi_white)
            val cornerRadius = data.cornerRadius?.dpToPxSystem() ?: context.resources.getDimensionPixelOffset(R.dimen.size_8)
            val borderColor = getColorFromData(context, data.border?.colors?.firstOrNull())
                ?: ColorUtils.getColor(context, R.color.sushi_grey_200)
            val borderWidth =
                data.border?.width?.dpToPxSystem() ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            setShapeBackgroundDefault(
                bgColor = bgColor,
                cornerRadius = cornerRadius.toFloat(),
                strokeColor = borderColor,
                strokeWidth = borderWidth
            )
        }
        else {
            this.background = null
        }

        // set elevation
        this.elevation =
            if (data?.shouldNotShowElevation == true) resources.getDimensionPixelSize(R.dimen.dimen_0).toFloat()
            else resources.getDimensionPixelSize(R.dimen.size_6).toFloat()

        // set left image data
        leftImage.bindImageVisibility(data?.leftImage, null)

        // set title and subtitle data
        title.bindTextDataDefaults(
            ZTextData.create(13, data?.titleData)
        )
        // When data is null, every binding still runs and receives null content, so views are
        // rebound rather than left with earlier values.
        subtitle.bindTextDataDefaults(
            ZTextData.create(13, data?.subtitleData)
        )
        // set right title data
        rightTitle.bindTextDataDefaults(
            ZTextData.create(26, data?.rightTitle)
        )
        // set right subtitle data
        rightSubtitle.bindTextDataDefaults(
            ZTextData.create(24, data?.rightSubtitle)
        )

    }

    /**
     * Written only by setData because the setter is private; the click listener reads it to pass
     * the last bound model along.
     */
    var currentData: V3ImageTextSnippetDataType2? = null
        private set

    /**
     * The callback receives the model that was current at click time, which may be null.
     */
    interface Interaction {
        fun onSnippetClicked(data: V3ImageTextSnippetDataType2?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
