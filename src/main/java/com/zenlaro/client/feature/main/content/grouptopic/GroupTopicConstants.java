/*
 * Holds shared group-topic values: DATA_KEY, the message type strings that GroupTopicUtils and
 * GroupTopicListPresenter compare against, and the rule codes that getSettingRule turns into text.
 */
package com.zenlaro.client.feature.main.content.grouptopic;

public class GroupTopicConstants {
    public static final String DATA_KEY = "groupTopicData";

    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_IMAGE = "IMAGE";
    public static final String TYPE_LINK = "LINK";
    public static final String TYPE_EMOTION = "EMOTION";
    public static final String TYPE_VOICE = "VOICE";

    public static final int RULE_ONE = 1;
    public static final int RULE_TWO = 2;


}
