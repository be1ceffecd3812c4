/*
 * Marker type that adds nothing to TooltipActionListener, so implementers get only its members.
 */
package unnamed

interface MarkerInterface : TooltipActionListener
