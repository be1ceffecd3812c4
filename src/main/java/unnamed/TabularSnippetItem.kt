package unnamed

import com.zomato.ui.atomiclib.data.text.ZTextData

/** One item of ZTabularSnippetType1Data: a title over a subtitle. */
data class TabularSnippetItem(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null
)
