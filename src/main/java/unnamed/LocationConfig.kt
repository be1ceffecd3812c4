package unnamed

import java.io.Serializable

/**
 * Serializable as a whole, so every field type, including each preprocessor, must be serializable
 * too.
 */
internal data class LocationConfig(

    /**
     * Request Config
     */
    val requestConfig: RequestConfig = RequestConfig(),

    /**
     * Validation Config
     */
    val validationConfig: PollConfig = PollConfig(),

    /**
     * Extra Preprocessors
     */
    val extraPreprocessors: ArrayList<SectionResolver> = arrayListOf(),

    /**
     * Eviction Config
     */
    val evictionConfig: EvictionConfig = EvictionConfig()

) : Serializable
