package unnamed

/** The type 2 tag layout item, under the name that its listeners take. */
typealias TagLayoutItemType2Data = com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2
