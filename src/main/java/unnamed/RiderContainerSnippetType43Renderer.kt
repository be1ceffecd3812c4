/*
 * Binds BaseActionDataList to RiderContainerSnippetType43Data and adds no behavior.
 */
package unnamed

import com.library.zomato.uikit.snippets.type43.RiderContainerSnippetType43Data

class RiderContainerSnippetType43Renderer : BaseActionDataList<RiderContainerSnippetType43Data>()
