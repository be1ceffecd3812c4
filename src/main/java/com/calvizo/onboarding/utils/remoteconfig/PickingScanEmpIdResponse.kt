package com.calvizo.onboarding.utils.remoteconfig

import com.google.gson.annotations.SerializedName
import unnamed.qy1

/**
 * The list may be null, which differs from an empty list.
 */
data class PickingScanEmpIdResponse(
    @SerializedName("employee_ids") @qy1 val employeeIds: List<String>?
)
