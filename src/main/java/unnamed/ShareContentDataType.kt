package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.driver.core.model.ShareContentData

/**
 * Parameterises TypeToken with ShareContentData and adds no members.
 */
class ShareContentDataType : TypeToken<ShareContentData>() {
}
