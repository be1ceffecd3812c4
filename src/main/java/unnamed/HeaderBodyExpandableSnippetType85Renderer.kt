/*
 * Specializes BaseActionDataList for HeaderBodyExpandableSnippetType85Data and adds no members of
 * its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type85.HeaderBodyExpandableSnippetType85Data

class HeaderBodyExpandableSnippetType85Renderer : BaseActionDataList<HeaderBodyExpandableSnippetType85Data>()
