/*
 * Gives GenericTypeHolder a concrete subclass for AuthActionData, adding no members.
 */
package unnamed

import com.zomato.ui.lib.data.action.AuthActionData

class AuthActionDataList : GenericTypeHolder<AuthActionData>()
