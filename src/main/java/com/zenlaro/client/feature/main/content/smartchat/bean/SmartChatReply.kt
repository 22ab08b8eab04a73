package com.zenlaro.client.feature.main.content.smartchat.bean

import com.zenlaro.client.model.bean.settings.SmartChat

/**
 * The smart chat setting on screen: original is the state the server holds, chat the one being
 * edited; editing shows the edit form.
 */
class SmartChatReply(var original: SmartChat, var chat: SmartChat) {
    /**
     * Starts false, so a new instance shows without the edit form.
     */
    var editing: Boolean = false
}
