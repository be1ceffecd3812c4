package unnamed

import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/** A media snippet; its items carry the section header whose right image can be tapped. */
class MediaSnippet {
    class Item(val sectionHeaderData: SnippetHeaderType4DataV2? = null)
}
