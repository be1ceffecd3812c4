package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.AddRemoveDonationData

/**
 * Binds TypeToken to a non-null AddRemoveDonationData and adds nothing of its own.
 */
class AddRemoveDonationDataType : TypeToken<AddRemoveDonationData>()
