package unnamed

import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionsTabLayout

/** The interaction of TransactionsTabLayout, under its renderer's name. */
typealias TransactionsTabListener = TransactionsTabLayout.Interaction
