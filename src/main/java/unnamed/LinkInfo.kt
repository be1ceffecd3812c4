/*
 * A serializable holder that pairs a nullable title with a nullable action pair.
 */
package unnamed

import java.io.Serializable

class LinkInfo : Serializable {

   @JvmField var title: String? = null

   @JvmField var action: IntBooleanPair? = null
}
