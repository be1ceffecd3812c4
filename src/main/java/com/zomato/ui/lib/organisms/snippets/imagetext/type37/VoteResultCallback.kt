package com.zomato.ui.lib.organisms.snippets.imagetext.type37

/**
 * Told whether a vote toggle request succeeded; the type 37 snippet flips its toggle only on true.
 */
typealias VoteResultCallback = (Boolean) -> Unit
