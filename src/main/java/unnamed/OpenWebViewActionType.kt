/*
 * TypeHolder subclass whose type argument is fixed to OpenExternalWebViewActionData.
 */
package unnamed

import com.library.zomato.uikit.snippetUtils.data.OpenExternalWebViewActionData

class OpenWebViewActionType : TypeHolder<OpenExternalWebViewActionData>()
