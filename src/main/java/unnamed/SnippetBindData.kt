package unnamed

import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * The data of ZRiderImageDetailSnippetType3 (rider image detail snippet type 3). The view binds
 * none of its content: it resets its sections and hands this data to its left button's listener.
 */
class SnippetBindData : BaseSnippetData(), UniversalItemData
