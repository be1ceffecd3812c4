/*
 * Marker interface with no members; implementers become java.io.Serializable.
 */
package unnamed

import java.io.Serializable

interface SerializableMarker: Serializable{

}
