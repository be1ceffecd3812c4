/*
 * Exposes a nullable link to another CallerFrame, so frames can form a chain.
 */
package unnamed

interface CallerFrame {
    public val callerFrame: CallerFrame?
}
