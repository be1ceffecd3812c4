package unnamed

/**
 * The common supertype of snippet interactions such as ImageTextType45Interaction; it declares
 * nothing of its own.
 */
interface BaseInteraction
