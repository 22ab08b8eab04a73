package com.zenlaro.client.model.bean.robotprivate

/**
 * Personal function configuration; disableMassMsg is the HTML shown when mass messages are off.
 */
data class PersonFuncConfigData(
        var disableMassMsg: String = ""
)
