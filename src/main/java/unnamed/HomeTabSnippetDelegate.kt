/*
 * Fixes GenericTypeHolder's type argument to HomeTabSnippetData and adds no members.
 */
package unnamed

import com.zomato.ui.lib.data.tab.HomeTabSnippetData

class HomeTabSnippetDelegate : GenericTypeHolder<HomeTabSnippetData>()
