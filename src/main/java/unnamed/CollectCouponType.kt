package unnamed

import com.zomato.ui.lib.data.action.CollectCouponData

/**
 * The data type of a "collect_coupon" action.
 */
class CollectCouponType : GenericTypeHolder<CollectCouponData>()
