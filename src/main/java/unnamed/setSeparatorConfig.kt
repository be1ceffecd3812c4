package unnamed

import android.view.View
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

/**
 * Shows the separator of [config] in its colour ([defaultColorRes] when it has none) and
 * [defaultType]; hides the separator without a config.
 */
@JvmOverloads
fun ZSeparator.setSeparatorConfig(config: SnippetConfigSeparator?, defaultColorRes: Int? = null, defaultType: Int? = null) {
    if (config == null) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    defaultType?.let { setZSeparatorType(it) }
    (context.getColorFromData(config.colorData) ?: defaultColorRes?.let { context.getColor(it) })?.let { setSeparatorColor(it) }
}
