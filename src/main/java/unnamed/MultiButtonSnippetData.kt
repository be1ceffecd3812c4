package unnamed

import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/** The data ZMultiButtonSnippetType1 binds: a vertical stack of buttons; the view reads no field of it yet. */
class MultiButtonSnippetData : BaseSnippetData(), UniversalItemData
