package unnamed

import java.io.Serializable

/**
 * The info rows of an order history card, each one ready to bind.
 */
data class ZOrderHistorySnippetInfoContainer(
    val textContainers: List<OrderHistoryTitleData>? = null
) : Serializable
