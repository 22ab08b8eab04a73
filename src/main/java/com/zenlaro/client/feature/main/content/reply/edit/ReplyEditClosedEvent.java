/*
 * Marker event with no data, posted whenever a reply edit screen is destroyed.
 */
package com.zenlaro.client.feature.main.content.reply.edit;

// 编辑界面关闭事件
public class ReplyEditClosedEvent {
    public ReplyEditClosedEvent() {}
}
