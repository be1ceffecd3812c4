/*
 * Binds GenericTypeHolder to UpdateAddressGeoLocationData and adds no members.
 */
package unnamed

import com.zomato.ui.lib.data.action.UpdateAddressGeoLocationData

class UpdateAddressGeoLocationActionHandler : GenericTypeHolder<UpdateAddressGeoLocationData>()
