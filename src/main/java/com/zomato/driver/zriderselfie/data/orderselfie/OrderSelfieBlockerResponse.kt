package com.zomato.driver.zriderselfie.data.orderselfie

import java.io.Serializable

/**
 * The order selfie blocker answer that SelfieResponseFinishListener hands back to the caller
 * (selfie_response_blocker_data); no member of it is read.
 */
class OrderSelfieBlockerResponse : Serializable
