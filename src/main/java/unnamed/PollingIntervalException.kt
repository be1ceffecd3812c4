/*
 * Exception for a polling delay that is zero or negative; the rejected value is included in its
 * message.
 */
package unnamed

class PollingIntervalException(delay: Long) : Exception(
    "Polling interval delay cannot be smaller or equal to zero. Interval provided -> $delay"
)
