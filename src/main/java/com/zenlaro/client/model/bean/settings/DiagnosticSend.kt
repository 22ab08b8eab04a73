package com.zenlaro.client.model.bean.settings

import com.zenlaro.client.model.bean.StatusResult

/**
 * Whether the morning diagnostic report is sent to the group; 1 is on.
 */
class DiagnosticSend : StatusResult() {
    var status: Int = 0
}
