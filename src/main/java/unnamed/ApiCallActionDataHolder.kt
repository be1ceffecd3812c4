/*
 * Fixes GenericTypeHolder's type argument to ApiCallActionData as a named subclass.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ApiCallActionData

class ApiCallActionDataHolder : GenericTypeHolder<ApiCallActionData>()
