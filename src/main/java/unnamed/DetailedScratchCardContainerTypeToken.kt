package unnamed

import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData

/**
 * Subclassing keeps the nested container type readable from the generic superclass at runtime.
 */
class DetailedScratchCardContainerTypeToken : aw6<DetailedScratchCardData.Container>()
