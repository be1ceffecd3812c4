package unnamed

/** A tap on the card's right icon reports a tap on its body, as DefaultStateClickListener does. */
typealias IconClickListener = DefaultStateClickListener
