package com.zomato.driver.zriderselfie.assetselfie

import unnamed.PercentageLabel

// Orders labels by ratio, highest first
object ByFieldComparator : (PercentageLabel, PercentageLabel) -> Int {
  /**
   * o2 is passed before o1, which reverses the natural order of the ratios.
   */
  override fun invoke(
    o1: PercentageLabel,
    o2: PercentageLabel
  ) = compareValues(o2.ratio, o1.ratio)
}
