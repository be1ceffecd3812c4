/*
 * Carries a fixed message and no cause, and takes no arguments.
 */
package unnamed

class UrlMissingException() : Exception("Url is null or blank", null)
