/*
 * Binds TypeHolder to nullable CopyToClipboardData and adds no members of its own.
 */
package unnamed

import com.zomato.ui.lib.data.action.CopyToClipboardData

class CopyToClipboardType : TypeHolder<CopyToClipboardData?>() {}
