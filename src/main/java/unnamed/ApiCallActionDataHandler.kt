/*
 * Specializes ActionDataHandler for ApiCallActionData, adding no behaviour of its own.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ApiCallActionData

class ApiCallActionDataHandler : ActionDataHandler<ApiCallActionData>()
