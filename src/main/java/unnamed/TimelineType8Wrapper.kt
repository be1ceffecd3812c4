/*
 * Declares no members; it only fixes TypeHolder's type argument to TimelineType8SnippetData.
 */
package unnamed

import com.library.zomato.uikit.snippets.type8.TimelineType8SnippetData

class TimelineType8Wrapper : TypeHolder<TimelineType8SnippetData>()
