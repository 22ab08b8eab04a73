/*
 * Event carrying the full trigger text built on the keyword screen.
 */
package com.zenlaro.client.feature.main.content.reply.edit.keywordedit;

// 确认输入关键词
public class KeywordSelectedEvent {
    public String keyword;

    public KeywordSelectedEvent(String keyword) {
        this.keyword = keyword;
    }
}
