package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * The status row of an order history card: its title, image, right button and rating, on
 * backgroundColor with a strokeColor border.
 */
data class ZOrderHistorySnippetStatusContainer(
    val bottomTitle: ZTextData? = null,
    val imageData: ZImageData? = null,
    val buttonData: ButtonData? = null,
    val ratingSnippetData: RatingSnippetItemData? = null,
    val backgroundColor: ColorData? = null,
    val strokeColor: ColorData? = null
) : Serializable
