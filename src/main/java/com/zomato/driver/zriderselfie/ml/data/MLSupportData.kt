package com.zomato.driver.zriderselfie.ml.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * [MLSupportData] holds an ML model's name, type, active version and supported versions
 *
 */
class MLSupportData(
    @SerializedName("active_version")
    @Expose
    private val activeVersion: String,
    @SerializedName("model_type")
    @Expose
    private val modelType: String,
    @SerializedName("name")
    @Expose
    private val name: String,
    @SerializedName("on_device_supported")
    @Expose
    private val onDeviceSupported: Int,
    @SerializedName("supported_versions")
    @Expose
    private val mlSupportedVersions: List<MLSupportedVersion>,
) : Serializable
