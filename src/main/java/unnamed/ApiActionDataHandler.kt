/*
 * Specializes ActionDataHandler for ApiActionData, adding no behaviour of its own.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ApiActionData

class ApiActionDataHandler : ActionDataHandler<ApiActionData>()
