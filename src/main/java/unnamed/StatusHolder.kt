/*
 * Holds an optional sequence number paired with a required integer error code.
 */
package unnamed

class StatusHolder(@JvmField val sequenceNumber: Int?, @JvmField val errorCode: Int)
