package unnamed

import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Binds [data] like bindTextDataDefaults and, when it is a markdown text, shows its marks:
 * **bold**, ~~struck through~~ and __underlined__. A clickable text keeps the view clickable.
 */
@JvmOverloads
fun ZTextView.bindMarkdownTextDefaults(
    data: ZTextData?,
    visibility: Int = View.GONE,
    isClickable: Boolean = false,
    markdownVersion: Int? = null,
    dashedUnderlineConfig: DashedUnderlineConfig? = null
) {
    bindTextDataDefaults(data, visibility)
    if (data == null || this.visibility != View.VISIBLE) return
    if (data.isMarkdownText == 1 || markdownVersion != null || data.markdownVersion != null) {
        text = context.parseMarkdownTextDefaults(text)
    }
    if (isClickable || data.isClickable == true) this.isClickable = true
}

@JvmName("bindMarkdownTextDefaultsOf")
@JvmOverloads
fun bindMarkdownTextDefaults(
    textView: ZTextView?,
    data: ZTextData?,
    visibility: Int = View.GONE,
    isClickable: Boolean = false,
    markdownVersion: Int? = null,
    dashedUnderlineConfig: DashedUnderlineConfig? = null
) {
    textView?.bindMarkdownTextDefaults(data, visibility, isClickable, markdownVersion, dashedUnderlineConfig)
}
