/*
 * A no-argument callback that only shows the select-city fragment's progress view.
 */
package com.zomato.driver.zriderob.ui.videoassist.city

import unnamed.ArityLambda

class RetryAction(val selectCityV2Fragment: SelectCityV2Fragment) : ArityLambda(0), () -> Unit {
    override fun invoke() {
        selectCityV2Fragment.showProgressView()
        return Unit
    }
}
