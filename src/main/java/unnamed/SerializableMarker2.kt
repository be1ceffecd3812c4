/*
 * Marker interface that extends SerializableMarker and adds no members of its own.
 */
package unnamed

import java.io.Serializable

interface SerializableMarker2 : SerializableMarker
