/*
 * A stateless marker type that can go through Java serialization.
 */
package unnamed

import java.io.Serializable

class EmptySerializable : Serializable
