/* Stand-in for Google's proguard marker annotation (in no served jar), which AndroidUtils.isWatch carries. */
package com.google.android.apps.common.proguard;

public @interface SideEffectFree {
}
