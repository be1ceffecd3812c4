/*
 * Binds a HeaderSnippetDataType5 to a FrameLayout inflated from snippet_header_type_5, showing the
 * title and button of the bottom container in expandedSnippetData. The share button reads the
 * stored data at click time and passes its share action to the interaction callback. That callback
 * can be replaced through setSnippetInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.DataBindable
import unnamed.HeaderSnippetCallback
import unnamed.bindTextViewData

class ZSnippetHeaderType5 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    interaction: HeaderSnippetInteraction? = null
) : FrameLayout(ctx, attributeSet, defStyleAttr), DataBindable<HeaderSnippetDataType5> {
    /**
     * The constructor takes a HeaderSnippetInteraction, but the field is typed as its
     * HeaderSnippetCallback parent, so setSnippetInteraction can accept any callback.
     */
    var interaction: HeaderSnippetCallback? = interaction

    internal var data: HeaderSnippetDataType5? = null

    /**
     * Property initializers run in declaration order, so the layout is inflated before the view
     * lookups below and before the init block attaches the click listener.
     */
    val view = View.inflate(ctx, R.layout.snippet_header_type_5, this)
    val shareButton: ZButton = view.findViewById(R.id.share_button)
    val textLabel: ZTextView = view.findViewById(R.id.text_label)
    val bottomContainer: LinearLayout = view.findViewById(R.id.bottom_container)
    val imageContainer: ZRoundedImageView = view.findViewById(R.id.imageContainer)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        shareButton.setOnClickListener {
            this.interaction?.onSnippetAction(data?.shareButtonData?.clickAction)
        }
    }

    fun setCollapsedStateScaleType(scaleType: ImageView.ScaleType) {
        imageContainer.scaleType = scaleType
    }

    fun setSnippetInteraction(snippetInteraction: HeaderSnippetCallback) {
        interaction = snippetInteraction
    }

    override fun setData(data: HeaderSnippetDataType5?) {
        this.data = data
        textLabel.bindTextViewData(data?.expandedSnippetData?.bottomContainer?.title)
        shareButton.bindButtonData(data?.expandedSnippetData?.bottomContainer?.button, R.dimen.spacing_between_3dp)
    }
}
