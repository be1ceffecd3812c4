/*
 * Wraps one city id, which Gson writes out under the key city_id.
 */
package com.zomato.driver.zriderob.ui.videoassist.city.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.SerializableMarker2

class SaveCityRequest(@SerializedName("city_id") @Expose private val cityId: String) : SerializableMarker2
