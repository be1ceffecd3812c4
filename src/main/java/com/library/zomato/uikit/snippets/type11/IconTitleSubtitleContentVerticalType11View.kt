/*
 * A constraint-layout card that inflates a block with a top icon, title, subtitle, body text and
 * action text, and fills it from a SpacedTextCardData. Construction resolves all five children
 * into a binding or throws. setData first applies the drawable style from the same data, then
 * binds each child field by field and attaches the action click listener.
 */
package com.library.zomato.uikit.snippets.type11

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.DataBindable
import unnamed.DismissListener
import unnamed.IconTitleSubtitleContentType11Binding
import unnamed.SnippetViewUtils
import unnamed.SpacedTextCardData
import unnamed.ViewActionClickListener
import unnamed.bindMarkdownTextDefaults

class IconTitleSubtitleContentVerticalType11View @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE, val drawable: DismissListener? = null
) : ZDrawableConstraintLayout(ctx, attrs, defStyle, 8), DataBindable<SpacedTextCardData> {
    private val binding: IconTitleSubtitleContentType11Binding

    companion object {
        /**
         * Default defStyle passed to the superclass when callers give none.
         */
        const val DEFAULT_VALUE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.icon_title_subtitle_content_type_11, this)
        // Bind the inflated children; the first missing one is reported by its resource name
        var missingId = com.razorpay.R.id.content
        // Lookups go content, subtitle, title, top icon, action text. missingId advances before
        // each one, so a layout lacking several of them reports only the first in that order.
        var found: IconTitleSubtitleContentType11Binding? = null
        val content = ViewBindings.findChildViewById<ZTextView>(this, com.razorpay.R.id.content)
        if (content != null) {
            missingId = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<ZTextView>(this, R.id.subtitle)
            if (subtitle != null) {
                missingId = com.razorpay.R.id.title
                val title = ViewBindings.findChildViewById<ZTextView>(this, com.razorpay.R.id.title)
                if (title != null) {
                    missingId = R.id.top_icon
                    val topIcon = ViewBindings.findChildViewById<ZIconFontTextView>(this, R.id.top_icon)
                    if (topIcon != null) {
                        missingId = R.id.tv_action
                        val tvAction = ViewBindings.findChildViewById<ZTextView>(this, R.id.tv_action)
                        if (tvAction != null) {
                            found = IconTitleSubtitleContentType11Binding(this, content, subtitle, title, topIcon, tvAction)
                        }
                    }
                }
            }
        }
        binding = found ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * headerData maps to topIcon, titleData to title, subtitleData to subtitle, descriptionData to
     * content, and footerData to tvAction. A null item returns early and leaves the previous
     * binding and listener in place.
     */
    override fun setData(data: SpacedTextCardData?) {
        data ?: return
        SnippetViewUtils.applyDrawableStyle(this, data)

        with(binding) {
            SnippetViewUtils.bindIconText(topIcon, data.headerData)
            title.bindMarkdownTextDefaults(data.titleData)
            subtitle.bindMarkdownTextDefaults(data.subtitleData)
            content.bindMarkdownTextDefaults(data.descriptionData)
            tvAction.bindMarkdownTextDefaults(data.footerData)
            // Each call sets a new listener built from this view and the current data, replacing
            // the one from the previous bind.
            tvAction.setOnClickListener(ViewActionClickListener(this@IconTitleSubtitleContentVerticalType11View, data, 0))
        }
    }
}
