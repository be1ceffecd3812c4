package unnamed

import com.zomato.ui.lib.data.action.AddRemoveDonationData

/**
 * Binds aw6 to a non-null AddRemoveDonationData and adds nothing of its own.
 */
class AddRemoveDonationDataType : aw6<AddRemoveDonationData>()
