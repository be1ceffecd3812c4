/*
 * A marker type that adds nothing to ViewStateController.
 */
package unnamed

interface ProtocolMarker : ViewStateController
