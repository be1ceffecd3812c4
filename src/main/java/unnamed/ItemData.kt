package unnamed

import java.io.Serializable

/**
 * The item a type 6 selectable snippet shows; a tap hands it to RadioItemClickListener.
 */
class ItemData : Serializable
