package com.zomato.android.locationkit.data

import java.io.Serializable

/** The "extra_delivery_charge" object of a UserAddress, cloned with it. */
class ExtraDeliveryChargeBelowMinObject : Serializable, Cloneable {
    public override fun clone(): Any = super.clone()
}
