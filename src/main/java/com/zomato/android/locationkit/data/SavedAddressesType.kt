package com.zomato.android.locationkit.data

import com.google.gson.reflect.TypeToken

/** The Gson type of a "saved_addresses" section: its list of addresses. */
class SavedAddressesType : TypeToken<ArrayList<UserAddress>>()
