package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

/**
 * Shows the separator that [data] describes: a "dashed" one as a hairline (type 4), any other as a
 * plain line (type 0), in its colour or [defaultColor].
 */
@JvmOverloads
fun ZSeparator.setSeparatorType(data: SnippetConfigSeparatorType?, defaultColor: Int = R.color.sushi_grey_200) {
    setZSeparatorType(if (data?.type == "dashed") 4 else 0)
    setSeparatorColor(context.resolveColorData(data?.colorData) ?: context.getColor(defaultColor))
}
