/*
 * Gson type token capturing DetailedScratchCardData.Container, so its type is known at runtime for
 * deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData

class DetailedScratchCardContainerTypeToken : TypeToken<DetailedScratchCardData.Container>()
