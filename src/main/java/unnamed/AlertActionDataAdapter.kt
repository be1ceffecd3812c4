/*
 * Declares a BaseActionDataList whose element type is AlertActionData, with no members of its own.
 */
package unnamed

import com.zomato.ui.lib.data.action.AlertActionData

class AlertActionDataAdapter : BaseActionDataList<AlertActionData>()
