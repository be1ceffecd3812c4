package unnamed

import java.io.Serializable

/** The message line of a NitroOverlayData, as the overlay shows it. */
class OverlayText : Serializable {
    var text: String = ""
}
