/*
 * Concrete subclass of the tabbed base SDK config that adds no members.
 */
package unnamed

import com.zomato.android.zcommons.tabbed.data.BaseSDKConfig

class TabbedSdkConfig : BaseSDKConfig()
