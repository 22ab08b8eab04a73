package com.zenlaro.client.model.bean.member.all

import com.zenlaro.client.model.bean.StatusResult

/**
 * Answer to a level change, with the server's code.
 */
class ModifyLevel : StatusResult() {
    /**
     * Starts as an empty string, not null.
     */
    var code: String = ""
}
