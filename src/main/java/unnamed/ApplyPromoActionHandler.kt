package unnamed

import com.zomato.ui.lib.data.action.ApplyPromoActionData

/**
 * All behaviour comes from aw6; this only fixes the type to ApplyPromoActionData.
 */
class ApplyPromoActionHandler : aw6<ApplyPromoActionData>()
