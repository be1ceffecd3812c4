package unnamed

import java.io.Serializable

/**
 * What the location kit asks the fused provider for: the request's priority (100 high accuracy,
 * 104 low power) and how often, in milliseconds, an update is wanted.
 */
class LocationRequestConfig(
    val priority: Int = 100,
    val frequency: Long = 10000L
) : Serializable {

    // Bit 2 of [defaults] selects the default frequency, as PollConfig reads its bits.
    constructor(priority: Int, defaults: Int) : this(
        priority,
        if ((defaults and 2) != 0) 10000L else 0L
    )
}
