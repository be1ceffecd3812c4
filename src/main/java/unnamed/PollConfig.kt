package unnamed

import java.io.Serializable

class PollConfig : Serializable {
    val intervalMillis : Int
    val timeout: Double

    // Bit 1 of [defaults] selects the default timeout, bit 2 the default interval.
    constructor(timeOut : Double, defaults: Int) {
        this.timeout = if ((defaults and 1) != 0) 300.0 else timeOut
        // With bit 2 clear the interval is 0, not a caller value; defaults 3 gives timeout 300.0
        // and interval 300000.
        this.intervalMillis = if ((defaults and 2) != 0) 300000 else 0
    }
}
