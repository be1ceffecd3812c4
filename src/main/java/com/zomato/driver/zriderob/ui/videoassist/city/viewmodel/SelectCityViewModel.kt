/*
 * Exposes the chosen city id to observers, while the two repositories pass straight through to the
 * base view model.
 */
package com.zomato.driver.zriderob.ui.videoassist.city.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel
import javax.inject.Inject
import unnamed.AuthManager
import unnamed.OnboardingRepository

class SelectCityViewModel @Inject constructor(
  onboardingRepository: OnboardingRepository,
  authRepository: AuthManager
) : BaseOnboardingViewModel(onboardingRepository, authRepository) {

  val mutableCityId = MutableLiveData<Int>()
  /**
   * A read-only view of mutableCityId, so observers see every value that is set or posted there.
   */
  val cityId: LiveData<Int> = mutableCityId

}
