/*
 * Serializable bundle of request, validation, preprocessor and eviction settings; validation
 * defaults to PollConfig(0.0, 3), and the preprocessor list starts empty and mutable.
 */
package unnamed

import java.io.Serializable

data class LocationConfig(

    /**
     * Request Config
     */
    val requestConfig: LocationRequestConfig = LocationRequestConfig(),

    /**
     * Validation Config
     */
    val validationConfig: PollConfig = PollConfig(0.0, 3),

    /**
     * Extra Preprocessors
     */
    val extraPreprocessors: ArrayList<SectionResolver> = arrayListOf(),

    /**
     * Eviction Config
     */
    val evictionConfig: EvictionConfig = EvictionConfig()

) : Serializable
