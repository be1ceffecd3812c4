package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type65.BannerInfo

/**
 * The Gson type of BannerInfo, for RiderSnippetJsonDeserializer.
 */
class SnippetTypeMediaBanner : TypeToken<BannerInfo>()
