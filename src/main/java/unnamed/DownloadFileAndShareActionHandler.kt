/*
 * Binds GenericTypeHolder to DownloadFileAndShareActionData and adds no members.
 */
package unnamed

import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData

class DownloadFileAndShareActionHandler : GenericTypeHolder<DownloadFileAndShareActionData>()
