/*
 * An item that carries identification data about itself.
 */
package com.zomato.ui.atomiclib.data

interface IdentityProvider {
    var identificationData: IdentificationData?
}
