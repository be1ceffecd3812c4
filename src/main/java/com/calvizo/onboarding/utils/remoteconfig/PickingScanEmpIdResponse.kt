/*
 * Holds employee ids from remote-config JSON; null when the key is absent.
 */
package com.calvizo.onboarding.utils.remoteconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PickingScanEmpIdResponse(
    @SerializedName("employee_ids") @Expose val employeeIds: List<String>?
)
