package unnamed

import java.util.UUID

/** A new random id for a selfie session, which names its captured files and analytics. */
object IdGenerator {
    @JvmStatic
    fun generateId(): String = UUID.randomUUID().toString()
}
