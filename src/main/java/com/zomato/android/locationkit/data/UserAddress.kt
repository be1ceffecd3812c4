/*
 * Models a saved user address as read and written by Gson, with delivery-charge settings,
 * coordinates, pinning, tags and display data. The no-arg constructor fills string defaults and a
 * charge object, while the coordinate constructor sets only id, position and the order-location
 * flag. Container wraps one address under the key address, and clone makes a copy whose extra
 * delivery charge object is cloned too.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

open class UserAddress : Serializable, Cloneable {
    @SerializedName("pincode")
    @Expose
    var pincode: String? = null

    @SerializedName("city_id")
    @Expose
    private var cityId: Int = 0

    /**
     * No SerializedName here, so its JSON key is the field name as mapped by the Gson naming
     * policy.
     */
    @Expose
    var isSelected: Boolean = false

    /**
     * JvmField makes id a public field for Java callers, with no getter or setter; the same holds
     * for addressType and addressText.
     */
    @JvmField
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @JvmField
    @SerializedName("address_type")
    @Expose
    var addressType: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: Int = 0

    @JvmField
    @SerializedName("address")
    @Expose
    var addressText: String? = null

    @SerializedName("alias")
    @Expose
    var alias: String? = null

    @SerializedName("subzone_id")
    @Expose
    var subzoneId: Int = 0

    @SerializedName("subzone_name")
    @Expose
    var subzoneName: String? = null

    @SerializedName("delivery_subzone_name")
    @Expose
    var deliverySubzoneName: String? = null

    @SerializedName("instructions")
    @Expose
    var specialInstructions: String? = null

    @SerializedName("place")
    @Expose
    private var place: Place? = null

    @SerializedName("is_delivery_location_for_restaurant")
    @Expose
    var restaurantDelivers: Int = 0

    @SerializedName("distance_text")
    @Expose
    private var distance: String? = null

    @SerializedName("is_order_location")
    @Expose
    private var isOrderLocation: Int = 0

    @SerializedName("min_order")
    @Expose
    var minOrder: Double = 0.toDouble()

    @SerializedName("accept_below_min_order")
    @Expose
    var acceptBelowMinOrder: Int = 0

    @SerializedName("extra_charge_min_order")
    @Expose
    var extraChargeMinOrder: Double = 0.toDouble()

    @SerializedName("delivery_subzone_id")
    @Expose
    var deliverySubzoneId: Int = 0

    @SerializedName("min_delivery_amount")
    @Expose
    private var minDeliveryAmount: Double = 0.toDouble()

    @SerializedName("extra_delivery_charge_amount")
    @Expose
    private var extraDeliveryChargeAmount: Double = 0.toDouble()

    @SerializedName("always_apply_delivery_charges")
    @Expose
    private var alwaysApplyDeliveryCharges: Int = 0

    @SerializedName("extra_delivery_charge")
    @Expose
    private var extraDeliveryChargeBelowMin: ExtraDeliveryChargeBelowMinObject? = null

    @SerializedName("address_latitude")
    @Expose
    private var latitude: Double = 0.toDouble()

    @SerializedName("address_longitude")
    @Expose
    private var longitude: Double = 0.toDouble()

    @SerializedName("is_pin_required")
    @Expose
    private var isPinRequired: Int = 0

    @SerializedName("is_pinned")
    @Expose
    var isPinned: Boolean = false

    @SerializedName("pin_rank")
    @Expose
    var pinRank: Int = 0

    @SerializedName("icon")
    @Expose
    private var icon: IconData? = null

    @SerializedName("entity_id")
    @Expose
    private var entityId: Int = 0

    @SerializedName("entity_type")
    @Expose
    private var entityType: String? = null

    @SerializedName("display_title")
    @Expose
    private var displayTitle: String? = null

    @SerializedName("display_subtitle")
    @Expose
    private var displaySubtitle: String? = null

    @SerializedName("button")
    @Expose
    private var buttonData: ButtonData? = null

    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null

    @SerializedName("ui_data")
    @Expose
    private var uiData: List<SnippetResponseData>? = null

    @SerializedName("configurable_actions")
    @Expose
    private var actionsList: List<ButtonData>? = null

    @SerializedName("bottom_tag_1")
    @Expose
    var tag1: TagData? = null

    @SerializedName("bottom_tag_2")
    @Expose
    var tag2: TagData? = null

    @SerializedName("error_message")
    @Expose
    private var errorMessage: String? = null

    // Only the no-arg constructor fills in these defaults
    constructor() {
        addressText = ""
        alias = ""
        pincode = ""
        subzoneName = ""
        deliverySubzoneName = ""
        specialInstructions = ""
        // Non-null here, so a clone of an address built this way gets its own copy of this object.
        extraDeliveryChargeBelowMin = ExtraDeliveryChargeBelowMinObject()
        // Field initializers run before this body, so pinRank goes from 0 to -1 here.
        pinRank = -1
    }

    /**
     * Property initializers still apply, so here the strings stay null, pinRank is 0 and
     * extraDeliveryChargeBelowMin is null.
     */
    constructor(id: Int, latitude: Double, longitude: Double, orderLocation: Int) {
        this.id = id
        this.latitude = latitude
        this.longitude = longitude
        isOrderLocation = orderLocation
    }

    /**
     * Its userAddress starts as a new UserAddress from the no-arg constructor, so it holds the
     * empty-string defaults until Gson replaces it.
     */
    open class Container : Serializable {
        @SerializedName("address")
        @Expose
        private var userAddress = UserAddress()
    }

    /**
     * super.clone makes a shallow field copy; only extraDeliveryChargeBelowMin is then swapped for
     * its own clone, so place, icon, buttonData, the lists and the tags stay shared with the
     * original. final stops subclasses of this open class from overriding it.
     */
    final public override fun clone(): Any {
        try {
            val clone = super.clone() as UserAddress
            val extraDeliveryChargeBelowMinObject = clone.extraDeliveryChargeBelowMin
            if (extraDeliveryChargeBelowMinObject != null) {
                clone.extraDeliveryChargeBelowMin =
                    extraDeliveryChargeBelowMinObject.clone() as ExtraDeliveryChargeBelowMinObject
            }
            return clone
        } catch (e: CloneNotSupportedException) {
            // On CloneNotSupportedException the result is a plain Any, not a UserAddress.
            return Any()
        }

    }
}
