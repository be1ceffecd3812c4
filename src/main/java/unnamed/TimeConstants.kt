package unnamed

import java.util.concurrent.TimeUnit

/** Various timing constants for time conversion */
object TimeConstants {
    /**
     * 86,400,000 milliseconds, that is 24 × 60 × 60 × 1000.
     */
    val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
}
