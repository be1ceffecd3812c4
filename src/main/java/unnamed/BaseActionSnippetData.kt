package unnamed

import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/** Snippet data with a click action and secondary click actions. */
abstract class BaseActionSnippetData : BaseSnippetData(), InteractiveBaseSnippetData
