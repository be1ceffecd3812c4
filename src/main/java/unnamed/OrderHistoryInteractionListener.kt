package unnamed

import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1

/** The interaction of OrderHistorySnippetType1, under its renderer's name. */
typealias OrderHistoryInteractionListener = OrderHistorySnippetType1.Interaction
