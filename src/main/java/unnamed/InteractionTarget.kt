package unnamed

/** The toggle listener under the name that the card views cast their interaction to. */
typealias InteractionTarget = ToggleListener
