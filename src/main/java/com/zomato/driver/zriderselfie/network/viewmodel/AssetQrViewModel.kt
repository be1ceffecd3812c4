/*
 * Holds two event streams of wrapped responses: one for the QR scanning page and one for QR
 * linking.
 */
package com.zomato.driver.zriderselfie.network.viewmodel

import com.zomato.driver.zriderselfie.data.assetqr.AssetQrLinkingResponse
import com.zomato.driver.zriderselfie.data.assetqr.AssetQrScanningPageResponse
import javax.inject.Inject
import unnamed.EventLiveData
import unnamed.ResponseHandler
import unnamed.Resource2
import unnamed.ServiceViewModel

class AssetQrViewModel @Inject constructor(
    val repo: ServiceViewModel
) : ResponseHandler() {


    /**
     * scanningPage is this same instance, so a value posted here reaches observers of either
     * property.
     */
    val mutableScanningPage = EventLiveData<Resource2<AssetQrScanningPageResponse>>()
    val scanningPage: EventLiveData<Resource2<AssetQrScanningPageResponse>> = mutableScanningPage


    /**
     * linking likewise shares this instance.
     */
    val mutableLinking = EventLiveData<Resource2<AssetQrLinkingResponse>>()
    val linking: EventLiveData<Resource2<AssetQrLinkingResponse>> = mutableLinking


}
