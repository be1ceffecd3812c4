package unnamed

/** The listener that ZSwipeButton.setListener takes; the button calls no member of it yet. */
interface SwipeButtonListener
