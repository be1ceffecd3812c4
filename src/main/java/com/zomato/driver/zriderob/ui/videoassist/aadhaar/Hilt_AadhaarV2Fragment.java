/*
 * Stand-in for the base class that Hilt's annotation processor generates for AadhaarV2Fragment: no
 * annotation processor runs in this build, so it is written by hand, as the plain fragment base
 * that the subclass extends (it injects nothing).
 */
package com.zomato.driver.zriderob.ui.videoassist.aadhaar;

import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment;

public abstract class Hilt_AadhaarV2Fragment extends OBVideoFragment {
}
