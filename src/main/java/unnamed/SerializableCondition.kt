/*
 * A serializable yes-or-no check, queried through isSatisfied.
 */
package unnamed

import java.io.Serializable

interface SerializableCondition : Serializable {

    fun isSatisfied(): Boolean

}
