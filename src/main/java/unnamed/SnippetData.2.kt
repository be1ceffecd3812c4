/*
 * Marker type for snippet data; since it extends Serializable, its implementations can be passed
 * wherever Serializable is required.
 */
package unnamed

import java.io.Serializable

interface SnippetData : Serializable
