/*
 * Fixes the type argument of BaseActionDataList to CustomAlertV2ActionData in a named subclass.
 */
package unnamed

import com.zomato.ui.lib.data.action.CustomAlertV2ActionData

class CustomAlertV2ActionToken : BaseActionDataList<CustomAlertV2ActionData>()
