/*
 * Specializes BaseActionDataList for ApiCallActionData elements and adds nothing of its own.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ApiCallActionData

class ApiCallActionDataType : BaseActionDataList<ApiCallActionData>()
