package com.zomato.driver.zriderob.ui.videoassist.aadhaar;

import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment;

/**
 * Hilt base class of AadhaarV2Fragment. Hilt's generated components can't be had here (no
 * annotation processor runs), so this is the plain fragment base that the subclass extends.
 */
public abstract class Hilt_AadhaarV2Fragment extends OBVideoFragment {
}
