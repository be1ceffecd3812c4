package unnamed

import com.library.zomato.uikit.snippets.type44.TagSnippetType44Data

/**
 * Adds no members; all behaviour comes from GenericTypeHolder.
 */
class TagSnippetType44Delegate : GenericTypeHolder<TagSnippetType44Data>()
