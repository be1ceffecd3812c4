/*
 * Renders a type 71 data object as a vertical card. The constructor inflates the layout, looks up
 * the title, subtitle and button views, and wires the button's click tracking. setData then binds
 * the text, the button, and a rounded, stroked background from the data, and data keeps the last
 * object passed in, null included.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type71

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.HeaderClickListener
import unnamed.Type71DataProvider
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.setBackgroundWithStroke
import unnamed.setTrackedClickListenerLazy

class ZV3ImageTextSnippetType71 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType71> {

    var data: V3ImageTextSnippetDataType71? = null
        private set

    /**
     * Fallback corner radius in pixels, used when the data carries no cornerRadius.
     */
    val radius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).toFloat()

    /**
     * This must stay above the view lookups below, because Kotlin runs initializers in declaration
     * order and findViewById before inflation would return null.
     */
    init {
        View.inflate(ctx, R.layout.layout_v3_image_text_snippet_type_71, this)
    }

    private val titleView = findViewById<ZTextView>(R.id.title)
    private val buttonView = findViewById<ZButton>(R.id.buttonView)
    private val subtitleView = findViewById<ZTextView>(R.id.subtitle1)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Registered once at construction, before any data is bound, so later setData calls add no
        // further listeners.
        setTrackedClickListenerLazy(HeaderClickListener(7, this), buttonView, Type71DataProvider(this))
    }


    override fun setData(snippetData: V3ImageTextSnippetDataType71?) {

        // Stored before the null check, so passing null clears data while the views keep whatever
        // the previous call bound.
        data = snippetData
        if (snippetData == null) return
        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                textSize = 14, textData = snippetData.titleData, colorResId = R.color.sushi_grey_700
            )
        )
        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                textSize = 12, textData = snippetData.subtitleData, colorResId = R.color.sushi_grey_500
            )
        )

        buttonView.setData(snippetData.buttonData)
        // cornerRadius is given in dp and converted, and when it is null the pixel fallback is
        // used unchanged.
        val radii = (
            snippetData.cornerRadius?.let {
                it.dpToPxSystem().toFloat()
            } ?: radius
            )
        // The same radius fills all eight slots, one x and y pair per corner, so every corner
        // rounds alike. Missing background or border colors fall back to transparent.
        setBackgroundWithStroke(
            this,
            getColorFromData(context, snippetData.bgColor) ?: ContextCompat.getColor(context, R.color.color_transparent),
            floatArrayOf(radii, radii, radii, radii, radii, radii, radii, radii),
            getColorFromData(context, snippetData.borderColor) ?: ContextCompat.getColor(context, R.color.color_transparent),
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        )

    }

    interface Interaction {
        fun onAction(actionData: ActionItemData?)
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
