package com.zomato.ui.atomiclib.data.interfaces

/**
 * Snippet data that keeps the rank it was given in its list.
 */
interface SnippetMetaDataRankProvider {
    fun setRank(rank: Int)

    fun getRank(): Int
}
