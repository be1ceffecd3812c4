/*
 * Binds an action row with a title, a subtitle, an icon-font glyph and a right image, and makes
 * the whole view clickable. init inflates the layout and caches the views; setData then fills
 * them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import unnamed.ActionSnippetType1Interaction
import unnamed.DataBindable
import unnamed.SnippetClickListener41
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults

class ZActionSnippetType1
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, DEFAULT_STYLE),
    DataBindable<ActionSnippetType1Data> {
    companion object {
        @JvmField
        val DEFAULT_STYLE = 0
    }

    var interaction: ActionSnippetType1Interaction?
        get() = null
        set(value) {}

    private val iconView: ZIconFontTextView
    private val rightImageView: ZRoundedImageView
    private val subtitleView: ZTextView
    private val titleView: ZTextView

    init {
        // Inflation must come before the findViewById calls; the title id comes from a different R
        // class than the other ids.
        inflate(context, R.layout.layout_actioin_snippet_type_1, this)
        iconView = findViewById(R.id.actionIcon)
        rightImageView = findViewById(R.id.rightImage)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(com.razorpay.R.id.title)
        // An aspect ratio of 1 keeps the right image square.
        rightImageView.setAspectRatio(1f)
        // Lets child views draw outside this view's bounds.
        clipChildren = false
        setOnClickListener(SnippetClickListener41(3, this))
    }

    // Null data returns before any binding, so the views keep whatever was bound before.
    override fun setData(data: ActionSnippetType1Data?) {
        data ?: return
        rightImageView.bindImageVisibility(data.image, null)

        // The title and the subtitle use the same sushi_orange_900 color.
        titleView.bindTextDataDefaults(
            ZTextData.create(
                24,
                data.title,
                textColorId = R.color.sushi_orange_900
            )
        )
        subtitleView.bindTextDataDefaults(
            ZTextData.create(
                24,
                data.subtitle,
                textColorId = R.color.sushi_orange_900
            )
        )

        // The icon text is the right icon's code, or null when there is no right icon.
        iconView.setText(data.rightIcon?.code)
    }
}
