package unnamed

import java.io.Serializable

/**
 * Serializable interface for the model.
 */
interface SerializableModel : Serializable
