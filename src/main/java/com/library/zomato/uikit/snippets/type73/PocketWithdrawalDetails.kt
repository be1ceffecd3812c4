package com.library.zomato.uikit.snippets.type73

import java.io.Serializable

/**
 * What a click on the withdrawal status of TitleSubtitleType73View hands to its interaction:
 * the status ("SUCCESS", "INITIATED" or "FAILED"; empty for an unknown footer text) and the
 * card's description, tag, colour and call-to-action text.
 */
data class PocketWithdrawalDetails(
    var status: String,
    val description: String?,
    val tag: String?,
    val colorHex: String?,
    val ctaText: String?
) : Serializable
