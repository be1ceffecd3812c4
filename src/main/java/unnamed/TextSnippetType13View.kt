/*
 * Shows a text snippet made of a title, a subtitle and a right tag inflated from its layout, and
 * binds them from TextSnippetType13Data in setData. The last data bound is kept so that a click
 * anywhere on the view sends its click action to the interaction.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data

class TextSnippetType13View(
    context: Context,
    val interaction: TextSnippetType13Interaction?,
) : LinearLayout(context, null, DEFAULT_INDEX),
    DataBindable<TextSnippetType13Data> {
    val rightTag: ZTag
    val titleView: ZTextView
    val subtitleView: ZTextView
    var currentData: TextSnippetType13Data? = null

    init {
        inflate(context, R.layout.layout_text_snippet_type_13, this)
        rightTag = findViewById(R.id.right_tag)
        // The layout must contain a view with this id, or the non-null field gets a null view.
        titleView = findViewById(com.razorpay.R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        // currentData is read when the click happens, so a click before any setData sends a null
        // action.
        setOnClickListener { view: View? -> interaction?.onSnippetInteraction(currentData?.clickAction) }
    }

    override fun setData(data: TextSnippetType13Data?) {
        // Null data leaves the previous binding and currentData unchanged.
        if (data == null) return
        currentData = data

        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                textSize = 13,
                textData = data.title,
                color = R.color.sushi_grey_700,
            ),
        )
        // Gravity falls back to START when the title or its alignment is missing.
        titleView.gravity = data.title?.alignment?.getGravityFromString() ?: Gravity.START
        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                textSize = 12,
                textData = data.subtitle,
                color = R.color.sushi_grey_500,
            ),
        )
        subtitleView.gravity = data.subtitle?.alignment?.getGravityFromString() ?: Gravity.START

        // The tag is set from the data each bind, including when rightTag is null.
        rightTag.setTagData(data.rightTag)
    }

    companion object {
        /**
         * Passed as defStyleAttr, where 0 applies no default style attribute.
         */
        const val DEFAULT_INDEX = 0
    }
}
