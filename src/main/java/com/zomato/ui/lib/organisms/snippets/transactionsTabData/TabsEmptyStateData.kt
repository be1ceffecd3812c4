package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import java.io.Serializable

/** The empty state of the transaction tabs, handed on with a picked category. */
class TabsEmptyStateData : Serializable
