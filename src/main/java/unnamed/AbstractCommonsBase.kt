/*
 * Joins the ThrowableHandler superclass and the ErrorHandler interface into a single abstract base
 * type.
 */
package unnamed

abstract class AbstractCommonsBase : ThrowableHandler(), ErrorHandler
