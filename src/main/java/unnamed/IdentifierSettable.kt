/*
 * Snippet data that also carries an identifier, re-declared as a mutable nullable id.
 */
package unnamed

import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface

interface IdentifierSettable : SnippetData, IdentifierInterface {
    override var id: String?
}
