/*
 * TypeHolder subclass whose type argument is fixed to UpdateSnippetActionData.
 */
package unnamed

import com.zomato.ui.lib.data.action.UpdateSnippetActionData

class UpdateSnippetActionType : TypeHolder<UpdateSnippetActionData>()
