package com.zomato.driver.zriderselfie.data

import com.zomato.driver.network.data.GeneralResponse
import unnamed.kt5
import unnamed.qy1

/**
 * Almost every field is nullable with a null or false default, so any missing key still parses.
 */
class ClickSelfieConfig(
  @kt5("enabled")
  @qy1
  val isSelfieFeatureEnabled: Boolean? = null,
  @kt5("campaign_id")
  @qy1
  val campaignId: String? = null,
  @kt5("time_limit")
  @qy1
  val timeLimit: Int? = null,
  @kt5("selfie_list")
  @qy1
  val selfieList: ArrayList<SelfieDetails>? = null,
  @kt5("image_url")
  @qy1
  val imageUrl: String? = null,
  @kt5("selfie_v2_data")
  @qy1
  val orderSelfieV2Response: OrderSelfieV2Response? = null,
  @kt5("selfie_retake_count")
  @qy1
  val selfieRetakeCount: Int? = null,
  @kt5("selfie_reason")
  @qy1
  val selfieReason: String? = null,
  @kt5("is_synchronous_operation")
  @qy1
  val isSynchronousOperation: Boolean = false,
  @kt5("is_timed_operation")
  @qy1
  var isTimedOperation: Boolean? = null,
  @kt5("action_button_text")
  @qy1
  val actionButtonText: String? = null,
  @kt5("is_online_dual_selfie")
  @qy1
  var isOnlineSelfie: Boolean? = null,
  @kt5("snap_point")
  @qy1
  var snapPoint: String? = null,
  @kt5("trip_id")
  @qy1
  var tripId: String? = null,
  @kt5("shipment_id")
  @qy1
  var shipmentId: String? = null,
  @kt5("is_order_selfie")
  @qy1
  var isOrderSelfie: Boolean? = false,
  @kt5("is_onboarding_selfie")
  @qy1
  val isObSelfie: Boolean? = false,
  @kt5("use_gateway")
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
