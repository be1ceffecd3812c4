/*
 * Serializable snapshot of a selfie screen's texts, flags and selfie list. Every field is
 * optional: uploaded and verified default to false, and the rest default to null. stateType is
 * null when the list is null or empty.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.SelfieDetails

import java.io.Serializable
import java.util.ArrayList

data class SelfieState(

        val title: String? = null,
        val subtitle: String? = null,
        val buttonText: String? = null,
        val enabled: Boolean? = null,
        val count: Int? = null,
        val selfies: ArrayList<SelfieDetails>? = null,
        val errorMessage: String? = null,
        val helpText: String? = null,
        val uploaded: Boolean? = false,
        val verified: Boolean? = false

) : Serializable {
        /** The type (a VerificationType name) of the selfie to capture: the first one's. */
        val stateType: String?
                get() = selfies?.firstOrNull()?.selfieType
}
