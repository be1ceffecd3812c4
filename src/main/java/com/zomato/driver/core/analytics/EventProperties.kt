/*
 * Data classes that carry analytics event properties and map them to JSON field names for Gson. An
 * EventProperties instance groups three optional sections: selfie, file and apps_flyer. Each
 * section is a nested data class of nullable fields that default to null, so a caller fills in
 * only the values that apply to one event. All properties are private vals, so code outside a
 * class can read them only through reflection-based tools such as Gson or through toString. Every
 * class implements Serializable, so a whole instance can be written with Java serialization.
 */
package com.zomato.driver.core.analytics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each section defaults to null. Gson leaves null fields out of its output unless the Gson
 * instance enables serializeNulls, so an event that sets only fileProperties becomes an object
 * with just a "file" key. The nested types must also be Serializable. If one were not, Java
 * serialization of an EventProperties holding it would throw NotSerializableException.
 */
data class EventProperties(
    @SerializedName("selfie") @Expose private val selfieProperties: SelfieProperties? = null,
    @SerializedName("file") @Expose private val fileProperties: FileProperties? = null,
    @SerializedName("apps_flyer") @Expose private val appsFlyerProperties: AppsFlyerEventProperties? = null
) : Serializable {
    /**
     * Several fields are plain Strings, such as config, bounding_box and selfie_capture_config.
     * Gson writes them as quoted, escaped string values, not as nested JSON objects. The
     * "file_size" key here is a String, while FileProperties uses the same key as a Long. The two
     * keys sit in separate objects, so they do not clash.
     */
    data class SelfieProperties(
        @SerializedName("is_ml_selfie_captured") @Expose private val isMLSelfieCaptured: Boolean? = null,
        @SerializedName("bounding_box") @Expose private val boundingBox: String? = null,
        @SerializedName("face_properties") @Expose private val faceProperties: String? = null,
        @SerializedName("capture_face_box") @Expose private val capturedFaceBox: String? = null,
        @SerializedName("face_selfie_queue") @Expose private val faceSelfieQueue: String? = null,
        @SerializedName("lens_facing") @Expose private val lensFacing: String? = null,
        @SerializedName("selfie_type") @Expose private val selfieType: String? = null,
        @SerializedName("selfie_list") @Expose private val selfieList: String? = null,
        @SerializedName("config") @Expose private val config: String? = null,
        @SerializedName("current_selfie") @Expose private val currentSelfie: String? = null,
        @SerializedName("is_enabled") @Expose private val isEnabled: Boolean? = null,
        @SerializedName("skip_type") @Expose private val skipType: String? = null,
        @SerializedName("is_timed_operation") @Expose private val isTimedOperation: Boolean? = null,
        @SerializedName("is_synchronous_operation") @Expose private val isSynchronousOperation: Boolean? = null,
        @SerializedName("is_online_dual_selfie") @Expose private val isOnlineDualSelfie: Boolean? = null,
        @SerializedName("processing_count") @Expose private val processingCount: Int? = null,
        @SerializedName("selfie_skipped") @Expose private val selfieSkipped: Boolean? = null,
        @SerializedName("status") @Expose private val status: String? = null,
        @SerializedName("skipped_from_back_press") @Expose private val skippedFromBackPress: Boolean? = null,
        @SerializedName("camera_quality") @Expose private val cameraQuality: Boolean? = null,
        @SerializedName("preview_size") @Expose private val previewSize: String? = null,
        @SerializedName("file_size") @Expose private val fileSize: String? = null,
        @SerializedName("new_model_response") @Expose private val newModelResponse: String? = null,
        @SerializedName("old_model_response") @Expose private val oldModelResponse: String? = null,
        @SerializedName("camera_switched") @Expose private val onCameraSwitched: String? = null,
        @SerializedName("error_status") @Expose private val errorStatus: String? = null,
        @SerializedName("error_message") @Expose private val errorMessage: String? = null,
        @SerializedName("failure_reason") @Expose private val failureReason: String? = null,
        @SerializedName("result") @Expose private val result: Int? = null,
        @SerializedName("attempt_number") @Expose private val analyticAttemptNumber: Int? = null,
        @SerializedName("selfie_capture_config") @Expose private val selfieCaptureConfigJson: String? = null,
        @SerializedName("click_selfie_config") @Expose private val clickSelfieConfigJson: String? = null,
        @SerializedName("selected_selfie_type") @Expose private val selectedSelfieType: String? = null
    ) : Serializable

    /**
     * Sizes are Longs, so values beyond Int range are kept as exact numbers. Because every
     * parameter has a default, Kotlin also generates a no-argument constructor on the JVM, which
     * Gson can use when reading this class.
     */
    data class FileProperties(
        @SerializedName("file_size") @Expose private val fileSize: Long? = null,
        @SerializedName("initial_size") @Expose private val initialSize: Long? = null,
        @SerializedName("final_size") @Expose private val finalSize: Long? = null,
        @SerializedName("final_size_before_rotation") @Expose private val finalSizeBeforeRotation: Long? = null,
        @SerializedName("image_rotated") @Expose private val imageRotated: Boolean? = null,
        @SerializedName("iterations") @Expose private val iterations: Int? = null,
        @SerializedName("compression_runs") @Expose private val compressionRuns: String? = null,
        @SerializedName("source") @Expose private val source: String? = null,
        @SerializedName("file_path") @Expose private val filePath: String? = null
    ) : Serializable

    /**
     * All three fields are Strings, so any time or flag value is passed through as text and is not
     * parsed or checked here.
     */
    data class AppsFlyerEventProperties(
        @SerializedName("click_time") @Expose private val clickTime: String? = null,
        @SerializedName("app_install_time") @Expose private val appInstallTime: String? = null,
        @SerializedName("instant_experience_launched") @Expose private val instantExperienceLaunched: String? = null
    ): Serializable


}
