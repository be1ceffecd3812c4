/*
 * A BaseDataProvider fixed to DeeplinkActionData, with no members of its own.
 */
package unnamed

import com.zomato.ui.lib.data.action.DeeplinkActionData

class DeeplinkActionDataProvider : BaseDataProvider<DeeplinkActionData>()
