/*
 * Shows a vertical footer with a title and a subtitle taken from FooterSnippetType67Data. The
 * layout is set up once at construction, and each setData call then rewrites both text fields.
 */
package com.library.zomato.uikit.snippets.type67

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import unnamed.DataBindable
import unnamed.FooterSnippetType67Binding
import unnamed.StringUtils

class FooterSnippetType67View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : LinearLayout(ctx, set, i), DataBindable<FooterSnippetType67Data> {

    /**
     * The binding is inflated against this view as parent while the view is being built, so the
     * title and subtitle exist before setData runs.
     */
    val binding: FooterSnippetType67Binding = FooterSnippetType67Binding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.footer_type_1_bg)
    }

    override fun setData(data: FooterSnippetType67Data?) {
        // A null model returns early and leaves whatever text was shown before.
        data ?: return

        // A missing TextData or text becomes an empty string, so reused views drop their old title
        // instead of keeping it.
        binding.title.text = StringUtils.nullToEmpty(data.titleData?.text)
        binding.subtitle.text = StringUtils.nullToEmpty(data.subtitleData?.text)
    }
}
