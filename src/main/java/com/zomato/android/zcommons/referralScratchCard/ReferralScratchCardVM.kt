package com.zomato.android.zcommons.referralScratchCard

/**
 * The rewards page's view model under the name its load coroutines use.
 */
typealias ReferralScratchCardVM = ReferralScratchCardViewModel
