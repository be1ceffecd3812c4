/*
 * A GenericTypeReference subclass bound to UrlBrowserActionData.
 */
package unnamed

import com.zomato.ui.lib.data.action.UrlBrowserActionData

class UrlBrowserActionAdapter : GenericTypeReference<UrlBrowserActionData>()
