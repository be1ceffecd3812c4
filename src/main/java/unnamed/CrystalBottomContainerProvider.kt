/*
 * Returns the snippet's bottom-container button data on each call, or null when any link in the
 * chain is null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1

class CrystalBottomContainerProvider(val snippet: CrystalSnippetV2Type1) : () -> Any? {
    override fun invoke(): Any? = snippet.data?.bottomContainer?.buttonData
}
