package com.zenlaro.client.feature.main.content.kickout;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.kickout.KickOutMember;
import com.zenlaro.client.model.bean.kickout.KickOutSetting;

import java.util.List;

/**
 * Finds the kick-out rules by trigger code and names them. The codes are those the on/off
 * handlers of KickOutMembersFragment use: scamper 20, normal 31, keyword 32, admin 50.
 */
public class KickOutSettingHelper {

    private KickOutSettingHelper() {
    }

    /**
     * The first setting with the given trigger, or null when there is none.
     */
    public static KickOutSetting findSetting(List<KickOutSetting> settings, int trigger) {
        // A null list is treated as "no setting" instead of failing.
        if (settings == null) {
            return null;
        }
        for (KickOutSetting setting : settings) {
            // With duplicate triggers, the first in list order wins.
            if (setting.trigger == trigger) {
                return setting;
            }
        }
        return null;
    }

    public static KickOutSetting getScamperSetting(List<KickOutSetting> settings) {
        return findSetting(settings, 20);
    }

    public static KickOutSetting getNormalSetting(List<KickOutSetting> settings) {
        return findSetting(settings, 31);
    }

    public static KickOutSetting getKeywordSetting(List<KickOutSetting> settings) {
        return findSetting(settings, 32);
    }

    public static KickOutSetting getAdminSetting(List<KickOutSetting> settings) {
        return findSetting(settings, 50);
    }

    /**
     * The rule name of a trigger code; an unknown code gives an empty text.
     */
    public static String getTriggerText(int trigger) {
        switch (trigger) {
            case 20:
                return ResUtils.getString(R.string.kick_out_rule_scamper);
            case 31:
                return ResUtils.getString(R.string.kick_out_rule_normal);
            case 32:
                return ResUtils.getString(R.string.kick_out_rule_keyword);
            case 50:
                return ResUtils.getString(R.string.kick_out_rule_admin);
            default:
                // An unknown code gives "" rather than null, so callers can set the result as text
                // directly.
                return "";
        }
    }

    /**
     * Why the member was kicked out: the rule that removed them.
     */
    public static String getMemberStatusText(KickOutMember member) {
        // Kicked-out members carry the same trigger codes as the settings.
        return getTriggerText(member.trigger);
    }
}
