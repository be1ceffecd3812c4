/*
 * Marker interface extending Delegate without adding any members.
 */
package unnamed

interface DelegateInterface : Delegate {}
