/*
 * A function object that does nothing when it is invoked.
 */
package com.zomato.driver.zriderselfie.upload

object EmptyUploadHandler : () -> Unit {
    override fun invoke() = Unit
}
