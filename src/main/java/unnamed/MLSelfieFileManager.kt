/*
 * Gives BaseFileLoader a second name; both name the same type.
 */
package unnamed

typealias MLSelfieFileManager = BaseFileLoader
