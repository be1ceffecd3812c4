/*
 * TypeHolder specialised to ApiCallActionData, adding no members of its own.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ApiCallActionData

class ApiCallActionItem : TypeHolder<ApiCallActionData>() {}
