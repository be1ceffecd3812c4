package unnamed

/** Marks list items that paint their own background colour. */
interface BackgroundColorHolder
