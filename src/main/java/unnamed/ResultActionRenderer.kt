/*
 * Binds the action data list base to ResultActionData items, adding no behaviour.
 */
package unnamed

import com.zomato.ui.lib.data.action.ResultActionData

class ResultActionRenderer : BaseActionDataList<ResultActionData>()
