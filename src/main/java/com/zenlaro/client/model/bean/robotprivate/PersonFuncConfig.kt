/*
 * Bean adding a PersonFuncConfigData payload, defaulting to a fresh instance, to StatusResult.
 */
package com.zenlaro.client.model.bean.robotprivate

import com.zenlaro.client.model.bean.StatusResult

/**
 * Generated equals, hashCode and copy cover only data, not inherited StatusResult fields.
 */
data class PersonFuncConfig(
        var data: PersonFuncConfigData = PersonFuncConfigData()
) : StatusResult()
