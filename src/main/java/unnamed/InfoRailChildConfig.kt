package unnamed

import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import java.io.Serializable

/**
 * What an info rail of type 3 shows: its cards, and how many of them fit the screen width (null
 * lets each card wrap its content).
 */
class InfoRailChildConfig(
    val items: List<InfoRailType3>? = null,
    val ratio: Float? = null
) : Serializable
