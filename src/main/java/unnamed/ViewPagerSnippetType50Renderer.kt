/*
 * Specializes BaseActionDataList for ViewPagerSnippetType50Data and adds no members of its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type50.ViewPagerSnippetType50Data

class ViewPagerSnippetType50Renderer : BaseActionDataList<ViewPagerSnippetType50Data>()
