/*
 * View holder for TabSnippetType8Data that passes the same ZTabSnippetType8 as both DataViewHolder
 * constructor arguments.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetType8

class TabSnippetType8Renderer(type: ZTabSnippetType8) : DataViewHolder<TabSnippetType8Data>(type, type)
