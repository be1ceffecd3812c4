package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse
import unnamed.qy1

/**
 * Almost every field is nullable with a null or false default, so any missing key still parses.
 */
class ClickSelfieConfig(
  @SerializedName("enabled")
  @qy1
  val isSelfieFeatureEnabled: Boolean? = null,
  @SerializedName("campaign_id")
  @qy1
  val campaignId: String? = null,
  @SerializedName("time_limit")
  @qy1
  val timeLimit: Int? = null,
  @SerializedName("selfie_list")
  @qy1
  val selfieList: ArrayList<SelfieDetails>? = null,
  @SerializedName("image_url")
  @qy1
  val imageUrl: String? = null,
  @SerializedName("selfie_v2_data")
  @qy1
  val orderSelfieV2Response: OrderSelfieV2Response? = null,
  @SerializedName("selfie_retake_count")
  @qy1
  val selfieRetakeCount: Int? = null,
  @SerializedName("selfie_reason")
  @qy1
  val selfieReason: String? = null,
  @SerializedName("is_synchronous_operation")
  @qy1
  val isSynchronousOperation: Boolean = false,
  @SerializedName("is_timed_operation")
  @qy1
  var isTimedOperation: Boolean? = null,
  @SerializedName("action_button_text")
  @qy1
  val actionButtonText: String? = null,
  @SerializedName("is_online_dual_selfie")
  @qy1
  var isOnlineSelfie: Boolean? = null,
  @SerializedName("snap_point")
  @qy1
  var snapPoint: String? = null,
  @SerializedName("trip_id")
  @qy1
  var tripId: String? = null,
  @SerializedName("shipment_id")
  @qy1
  var shipmentId: String? = null,
  @SerializedName("is_order_selfie")
  @qy1
  var isOrderSelfie: Boolean? = false,
  @SerializedName("is_onboarding_selfie")
  @qy1
  val isObSelfie: Boolean? = false,
  @SerializedName("use_gateway")
  @qy1
  val useGateway: Boolean? = false,
  /**
   * Set by the onboarding selfie step, which uploads the selfie itself: false hands the confirmed
   * capture back without an upload. No screen reads showPreview or shouldGoBackDefault.
   */
  val shouldUploadSelfie: Boolean? = null,
  val showPreview: Boolean? = null,
  val shouldGoBackDefault: Boolean? = null
) : GeneralResponse() {
  fun setOrderSnapPoint() {
    // This overwrites any snapPoint that came from the server.
    snapPoint = "ORDER_SELFIE"
  }
}
