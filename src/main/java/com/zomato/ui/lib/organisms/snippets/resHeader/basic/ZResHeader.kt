/*
 * Shows a header row with a title, subtitle, thumbnail and right-side button, bound from
 * EmptyTextImageSnippetData. Construction inflates the layout into this ConstraintLayout and then
 * resolves the child views. setData stores the data, binds each child and gives the button a click
 * listener that carries that data.
 */
package com.zomato.ui.lib.organisms.snippets.resHeader.basic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ClickActionListener
import unnamed.DataBindable
import unnamed.DispatchingClickListener
import unnamed.EmptyTextImageSnippetData
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility

class ZResHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<EmptyTextImageSnippetData> {

    @JvmField
    internal var data: EmptyTextImageSnippetData = EmptyTextImageSnippetData(null)

    init {
        // This must stay above the view properties below. Kotlin runs init blocks and property
        // initializers in declaration order, so the findViewById calls only succeed once the
        // layout has been inflated.
        View.inflate(context, R.layout.res_basic_head, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setOnClickListener(DispatchingClickListener(3, this))
    }

    private val subtitleView: ZTextView = findViewById(R.id.restaurant_subtitle)

    private val thumbImageView: ZRoundedImageView = findViewById(R.id.restaurant_thumb_image)
    private val titleView: ZTextView = findViewById(R.id.restaurant_title)
    private val actionButton: ZButton = findViewById(R.id.rightButton)

    override fun setData(snippetData: EmptyTextImageSnippetData?) {
        // A null argument returns early, which leaves the previous data and bindings in place.
        snippetData ?: return

        data = snippetData

        titleView.bindTextDataDefaults(snippetData.titleData)
        subtitleView.bindTextDataDefaults(data.subtitleData)
        thumbImageView.bindZImageVisibility(data.imageData, null)

        actionButton.setButtonData(
            snippetData.buttonData,
            R.dimen.sushi_spacing_macro
        )

        // The listener is replaced on every call, so a button click always reports the data from
        // the latest setData.
        actionButton.setOnClickListener(
            ClickActionListener(2, this, snippetData)
        )
    }

    // The interaction is not retained: reads always give null and writes are ignored.
    var interaction: Interaction?
        get() = null
        set(value) {}

    interface Interaction

    companion object {
        const val DEFAULT_STATE = 0
    }

}
