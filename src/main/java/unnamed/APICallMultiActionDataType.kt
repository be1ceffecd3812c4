/*
 * Specializes BaseActionDataType for APICallMultiActionData, adding no members of its own.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.APICallMultiActionData

class APICallMultiActionDataType : BaseActionDataType<APICallMultiActionData>()
