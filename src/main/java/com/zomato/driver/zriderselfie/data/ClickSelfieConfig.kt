/*
 * Gson-mapped server config for a selfie request: feature flag, campaign, time limit, selfie list,
 * retake count, reason and the v2 order data. Every parameter has a default, so Kotlin emits a
 * no-arg constructor, and keys missing from the JSON keep these defaults. The last three
 * parameters carry no Gson annotations. Trip, shipment, snap point and the timed, online and order
 * flags are vars, so callers can change them after parsing.
 */
package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse

class ClickSelfieConfig(
  @SerializedName("enabled")
  @Expose
  val isSelfieFeatureEnabled: Boolean? = null,
  @SerializedName("campaign_id")
  @Expose
  val campaignId: String? = null,
  @SerializedName("time_limit")
  @Expose
  val timeLimit: Int? = null,
  @SerializedName("selfie_list")
  @Expose
  val selfieList: ArrayList<SelfieDetails>? = null,
  @SerializedName("image_url")
  @Expose
  val imageUrl: String? = null,
  @SerializedName("selfie_v2_data")
  @Expose
  val orderSelfieV2Response: OrderSelfieV2Response? = null,
  @SerializedName("selfie_retake_count")
  @Expose
  val selfieRetakeCount: Int? = null,
  @SerializedName("selfie_reason")
  @Expose
  val selfieReason: String? = null,
  @SerializedName("is_synchronous_operation")
  @Expose
  val isSynchronousOperation: Boolean = false,
  @SerializedName("is_timed_operation")
  @Expose
  var isTimedOperation: Boolean? = null,
  @SerializedName("action_button_text")
  @Expose
  val actionButtonText: String? = null,
  @SerializedName("is_online_dual_selfie")
  @Expose
  var isOnlineSelfie: Boolean? = null,
  @SerializedName("snap_point")
  @Expose
  var snapPoint: String? = null,
  @SerializedName("trip_id")
  @Expose
  var tripId: String? = null,
  @SerializedName("shipment_id")
  @Expose
  var shipmentId: String? = null,
  @SerializedName("is_order_selfie")
  @Expose
  var isOrderSelfie: Boolean? = false,
  @SerializedName("is_onboarding_selfie")
  @Expose
  val isObSelfie: Boolean? = false,
  @SerializedName("use_gateway")
  @Expose
  val useGateway: Boolean? = false,
  /**
   * Set by the onboarding selfie step, which uploads the selfie itself: false hands the confirmed
   * capture back without an upload. No screen reads showPreview or shouldGoBackDefault.
   */
  val shouldUploadSelfie: Boolean? = null,
  val showPreview: Boolean? = null,
  val shouldGoBackDefault: Boolean? = null
) : GeneralResponse() {
  // Overwrites any snap_point the server sent, so call it only after parsing.
  fun setOrderSnapPoint() {
    snapPoint = "ORDER_SELFIE"
  }
}
