package unnamed

import com.zomato.ui.atomiclib.data.interfaces.StateListAnimatorHelper

/**
 * Marks snippet data that carries actions; list spacing and span rules treat such items as full
 * snippets, and the data may opt out of the press-scale animation.
 */
interface ActionsProvider : StateListAnimatorHelper
