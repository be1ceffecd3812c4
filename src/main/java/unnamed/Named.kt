/*
 * Interface for any type that reports a name through getName.
 */
package unnamed

interface Named {
	fun getName(): String
}
