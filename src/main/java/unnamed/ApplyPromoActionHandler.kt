package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.ApplyPromoActionData

/**
 * All behaviour comes from TypeToken; this only fixes the type to ApplyPromoActionData.
 */
class ApplyPromoActionHandler : TypeToken<ApplyPromoActionData>()
