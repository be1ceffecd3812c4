package unnamed

import com.zomato.driver.core.model.ShareContentData

/**
 * Parameterises aw6 with ShareContentData and adds no members.
 */
class ShareContentDataType : aw6<ShareContentData>() {
}
