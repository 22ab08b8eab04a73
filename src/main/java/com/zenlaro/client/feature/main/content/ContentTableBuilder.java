/*
 * Turns lists of model objects into two-dimensional TableCell arrays for display, with one static
 * method per table kind. Most builders follow one pattern. They read the item count through
 * ResUtils.sizeOf, allocate count plus one rows (two rows when the list is empty) and fill row 0
 * with localized header text. They then either put the data_empty string in cell [1][0] or map
 * item i to row i + 1. Cells carry text, sometimes with inline HTML tags, plus optional icon
 * resources, image resource arrays, weights and single-line settings. The methods keep no state
 * and share only their helpers, so they can be called in any order.
 */
package com.zenlaro.client.feature.main.content;

import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.table.TableCell;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.content.grouptopic.GroupTopicUtils;
import com.zenlaro.client.feature.main.content.kickout.KickOutConstant;
import com.zenlaro.client.feature.main.content.kickout.KickOutSettingHelper;
import com.zenlaro.client.feature.main.content.member.MemberHelper;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.complaint.latest.Latest;
import com.zenlaro.client.model.bean.complaint.suspect.Suspect;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSetting;
import com.zenlaro.client.model.bean.kickout.KickOutBlacklistMember;
import com.zenlaro.client.model.bean.kickout.KickOutMember;
import com.zenlaro.client.model.bean.kickout.KickOutSetting;
import com.zenlaro.client.model.bean.material.Mate;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.bean.member.Member;
import com.zenlaro.client.model.bean.member.inviter.Inviter;
import com.zenlaro.client.model.bean.recommend.RecommendRecashHistory;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetailUser;
import com.zenlaro.client.model.bean.statistics.Enter;
import com.zenlaro.client.model.bean.statistics.Keyword;
import com.zenlaro.client.model.bean.statistics.all.Type;
import com.zenlaro.client.model.bean.statistics.history.ActiveMember;

import java.util.List;

/**
 * Holds only static builders and no fields. Every call allocates a new array, and row 0 of every
 * result is the header row.
 */
public class ContentTableBuilder {
    /**
     * Builds a word and count table with two columns. With an empty list the array still gets two
     * rows, so the empty-data message has a row of its own. For example, three keywords give four
     * rows, while zero keywords give two rows: the header and the placeholder.
     */
    public static TableCell[][] buildKeywordTable(List<Keyword> keywords) {
        int count = ResUtils.sizeOf(keywords);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][2];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.statistics_keywords_table_header_word);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.statistics_keywords_table_header_count);
        if (count == 0) {
            table[1][0] = new TableCell();
            // Only the first cell of the placeholder row is created, so table[1][1] stays null in
            // the empty case.
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Keyword keyword = keywords.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = keyword.getWord();
                table[i + 1][1] = new TableCell();
                table[i + 1][1].text = String.valueOf(keyword.getCount());
            }
        }
        return table;
    }

    /**
     * Unlike the other builders, this one has no empty-data row. With zero types the result is a
     * single header row of three cells, because the row count is always count + 1.
     */
    public static TableCell[][] buildTypeTable(List<Type> types) {
        int count = ResUtils.sizeOf(types);
        TableCell[][] table = new TableCell[count + 1][3];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.statistics_table_header_type);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.statistics_table_header_count);
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.statistics_table_header_percentage);
        for (int i = 0; i < count; i++) {
            Type type = types.get(i);
            table[i + 1][0] = new TableCell();
            table[i + 1][0].text = type.getType();
            table[i + 1][1] = new TableCell();
            table[i + 1][1].text = String.valueOf(type.getCount());
            table[i + 1][2] = new TableCell();
            // The percentage text comes entirely from ResUtils.formatPercent, so this method
            // imposes no format of its own on the value from getPercentage.
            table[i + 1][2].text = ResUtils.formatPercent(type.getPercentage());
        }
        return table;
    }

    /**
     * Reads the public nickname and count fields of ActiveMember directly rather than through
     * getters. Otherwise it follows the same two-row-minimum layout as the keyword table.
     */
    public static TableCell[][] buildActiveMemberTable(List<ActiveMember> members) {
        int count = ResUtils.sizeOf(members);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][2];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.statistics_user_active_table_header_username);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.statistics_user_active_table_header_msg_count);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                ActiveMember activeMember = members.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = activeMember.nickname;
                table[i + 1][1] = new TableCell();
                table[i + 1][1].text = String.valueOf(activeMember.count);
            }
        }
        return table;
    }

    /**
     * Column 0 shows the invitee and column 1 the inviter, under the username and user_inviter
     * header strings.
     */
    public static TableCell[][] buildEnterTable(List<Enter> enters) {
        int count = ResUtils.sizeOf(enters);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][2];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.statistics_user_enter_table_header_username);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.statistics_user_enter_table_header_user_inviter);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Enter enter = enters.get(i);
                table[i + 1][0] = new TableCell();
                // The invitee and inviter strings are placed as returned, with no conversion or
                // fallback text.
                table[i + 1][0].text = enter.getInvitee();
                table[i + 1][1] = new TableCell();
                table[i + 1][1].text = enter.getInviter();
            }
        }
        return table;
    }

    /**
     * showComplaint fixes the column count at 2 or 1. When it is false every row, the header
     * included, has exactly one cell, and the complaint column is never touched.
     */
    public static TableCell[][] buildExitTable(List<Exit> exits, boolean showComplaint) {
        int count = ResUtils.sizeOf(exits);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][showComplaint ? 2 : 1];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.statistics_user_exit_table_header_username);
        if (showComplaint) {
            table[0][1] = new TableCell();
            table[0][1].text = ResUtils.getString(R.string.statistics_user_exit_table_header_complaint);
        }
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Exit exit = exits.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = exit.getNickname();
                if (showComplaint) {
                    table[i + 1][1] = new TableCell();
                    // A repeal value of 0 selects the complaint_repeal string and drawable, and
                    // any other value, such as 1, selects complaint. The text and the icon use the
                    // same test, so they always agree.
                    table[i + 1][1].text = ResUtils.getString(exit.getRepeal() == 0 ? R.string.complaint_repeal : R.string.complaint);
                    table[i + 1][1].iconResId = exit.getRepeal() == 0 ? R.drawable.complaint_repeal : R.drawable.complaint;
                }
            }
        }
        return table;
    }

    /**
     * Always returns 25 rows: the header plus one row for each hour of the day. hourCounts needs
     * at least 24 entries, with index h holding the message count for the hour starting at h.
     */
    public static TableCell[][] buildActiveTimeTable(int[] hourCounts) {
        TableCell[][] table = new TableCell[25][2];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.statistics_active_time_table_header_seg);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.statistics_active_time_table_header_msg_count);
        for (int i = 0; i < 24; i++) {
            table[i + 1][0] = new TableCell();
            // For i = 9 this yields "09:00 - 10:00", and the last row reads "23:00 - 24:00".
            // String.format is called without a locale, so digits follow the device default
            // locale.
            table[i + 1][0].text = String.format("%02d", i) + ":00 - " + String.format("%02d", i + 1) + ":00";
            table[i + 1][1] = new TableCell();
            // Only indices 0 through 23 are read, so any entries past 23 are ignored.
            table[i + 1][1].text = String.valueOf(hourCounts[i]);
        }
        return table;
    }

    /**
     * checkeds is indexed one ahead of members. checkeds[0] is the select-all state shown in the
     * header, and checkeds[i + 1] belongs to member i, so it needs at least count + 1 entries when
     * multiple is true. When multiple is false the array is never read.
     */
    public static TableCell[][] buildMemberTable(List<Member> members, boolean[] checkeds, boolean multiple) {
        int count = ResUtils.sizeOf(members);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][multiple ? 3 : 2];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.member_table_header_username);
        table[0][1] = new TableCell();
        // The second column shows getDayCount under the inactive continuous day count header.
        table[0][1].text = ResUtils.getString(R.string.member_inactive_table_header_continuous_day_count);
        if (multiple) {
            table[0][2] = new TableCell();
            table[0][2].text = ResUtils.getString(R.string.select_all);
            // The header checkbox icon depends only on checkeds[0]; this builder does not derive
            // it from the row states.
            table[0][2].iconResId = checkeds[0] ? R.drawable.checkbox_round_checked : R.drawable.checkbox_round_unchecked;
        }
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Member member = members.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = member.getNickname();
                table[i + 1][1] = new TableCell();
                table[i + 1][1].text = String.valueOf(member.getDayCount());
                if (multiple) {
                    table[i + 1][2] = new TableCell();
                    // Row checkbox cells get an icon but no text.
                    table[i + 1][2].iconResId = checkeds[i + 1] ? R.drawable.checkbox_round_checked : R.drawable.checkbox_round_unchecked;
                }
            }
        }
        return table;
    }

    /**
     * showDetails is indexed by the item's own position i, not i + 1 as checkeds is in the member
     * builders. It is read on every row, so it must hold at least count entries whenever the list
     * is non-empty.
     */
    public static TableCell[][] buildInviterTable(List<Inviter> inviters, boolean[] showDetails) {
        int count = ResUtils.sizeOf(inviters);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][3];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.member_table_header_username);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.member_inviter_table_header_invitee_count);
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.member_inviter_table_header_keep_count);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Inviter inviter = inviters.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = inviter.getInviter();
                table[i + 1][1] = new TableCell();
                // Expanded rows list the names built by MemberHelper from the invitee nicknames,
                // and collapsed rows show only the number. The arrow icon flips with the same
                // flag: up when expanded, down when collapsed. Column 2 repeats this pattern for
                // the keep values.
                table[i + 1][1].text = showDetails[i] ? MemberHelper.INSTANCE.buildMemberNames(inviter.getInvitee_nickname()) : String.valueOf(inviter.getInvitee_num());
                table[i + 1][1].iconResId = showDetails[i] ? R.drawable.arrow_up_solid : R.drawable.arrow_down_solid;
                table[i + 1][2] = new TableCell();
                table[i + 1][2].text = showDetails[i] ? MemberHelper.INSTANCE.buildMemberNames(inviter.getKeep_nickname()) : String.valueOf(inviter.getKeep_num());
                table[i + 1][2].iconResId = showDetails[i] ? R.drawable.arrow_up_solid : R.drawable.arrow_down_solid;
            }
        }
        return table;
    }

    /**
     * Uses the same checkeds layout as buildMemberTable, with entry 0 for select-all and entry i +
     * 1 for member i. levelType only controls whether level cells get the arrow icon.
     */
    public static TableCell[][] buildMemberLevelTable(List<Member> members, boolean[] checkeds, boolean multiple, int levelType) {
        int count = ResUtils.sizeOf(members);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][multiple ? 3 : 2];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.member_table_header_username);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.member_table_header_level);
        if (multiple) {
            table[0][2] = new TableCell();
            table[0][2].text = ResUtils.getString(R.string.select_all);
            table[0][2].iconResId = checkeds[0] ? R.drawable.checkbox_round_checked : R.drawable.checkbox_round_unchecked;
        }
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Member member = members.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = member.getNickname();
                // A level of -1 appends a line break, an inline image tag and the member_unknown
                // text to the nickname, so this cell's text carries HTML markup and needs an
                // HTML-aware renderer.
                if (member.getLevel() == -1) {
                    table[i + 1][0].text += "<br/><img src=\"2131165620\"/>" + ResUtils.getString(R.string.member_unknown);
                }
                table[i + 1][1] = new TableCell();
                // The level name comes from UserDataManager.getMemberLevelName for every level, -1
                // included.
                table[i + 1][1].text = UserDataManager.getMemberLevelName(member.getLevel());
                // The down arrow appears only when levelType is 1 and the level is nonzero. A
                // level-0 member under levelType 1, or any member under another levelType, gets no
                // icon.
                if (levelType == 1 && member.getLevel() != 0) {
                    table[i + 1][1].iconResId = R.drawable.arrow_down_solid;
                }
                if (multiple) {
                    table[i + 1][2] = new TableCell();
                    table[i + 1][2].iconResId = checkeds[i + 1] ? R.drawable.checkbox_round_checked : R.drawable.checkbox_round_unchecked;
                }
            }
        }
        return table;
    }

    /**
     * Builds a nickname and complaint-summary table with two columns, using the usual two-row
     * minimum for the empty case.
     */
    public static TableCell[][] buildSuspectTable(List<Suspect> suspects) {
        int count = ResUtils.sizeOf(suspects);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][2];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.complaint_suspect_table_header_user_name);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.complaint_suspect_table_header_complaint_count);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Suspect suspect = suspects.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = suspect.getNickname();
                table[i + 1][1] = new TableCell();
                // One formatted string carries the total and five category counts, in the argument
                // order total, ad, abuse, cheat, sexy, other. The placeholders in
                // complaint_suspect_complaint_count must follow this order.
                table[i + 1][1].text = ResUtils.getFormattedString(R.string.complaint_suspect_complaint_count, suspect.getTotal(),
                        suspect.getAd(), suspect.getAbuse(), suspect.getCheat(), suspect.getSexy(), suspect.getOther());
            }
        }
        return table;
    }

    /**
     * Produces the same cells as buildExitTable with showComplaint set to true, but under the
     * complaint-specific header strings.
     */
    public static TableCell[][] buildComplaintExitTable(List<Exit> exits) {
        int count = ResUtils.sizeOf(exits);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][2];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.complaint_exit_table_header_user_name);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.complaint_exit_table_header_complaint);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Exit exit = exits.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = exit.getNickname();
                table[i + 1][1] = new TableCell();
                table[i + 1][1].text = ResUtils.getString(exit.getRepeal() == 0 ? R.string.complaint_repeal : R.string.complaint);
                table[i + 1][1].iconResId = exit.getRepeal() == 0 ? R.drawable.complaint_repeal : R.drawable.complaint;
            }
        }
        return table;
    }

    /**
     * Each row pairs a receiver and a sender nickname with a repeal status in the third column.
     */
    public static TableCell[][] buildLatestComplaintTable(List<Latest> latests) {
        int count = ResUtils.sizeOf(latests);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][3];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.complaint_latest_table_header_receiver_user_name);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.complaint_latest_table_header_sender_user_name);
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.complaint_latest_table_header_complaint_repeal);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Latest latest = latests.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = latest.getReceiver_nickname();
                table[i + 1][1] = new TableCell();
                table[i + 1][1].text = latest.getSender_nickname();
                table[i + 1][2] = new TableCell();
                // Uses the same rule as the exit tables: repeal 0 shows the repeal text and icon,
                // and any other value shows complaint.
                table[i + 1][2].text = ResUtils.getString(latest.getRepeal() == 0 ? R.string.complaint_repeal : R.string.complaint);
                table[i + 1][2].iconResId = latest.getRepeal() == 0 ? R.drawable.complaint_repeal : R.drawable.complaint;
            }
        }
        return table;
    }

    /**
     * Builds a rule, switch and blacklist table with three columns from the kick-out settings.
     */
    public static TableCell[][] buildKickOutSettingTable(List<KickOutSetting> kickOutSettings) {
        int count = ResUtils.sizeOf(kickOutSettings);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][3];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.kick_out_setting_table_header_rule);
        // Weights 2, 1 and 1 are set on the header cells only; data cells keep the TableCell
        // default.
        table[0][0].weight = 2;
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.kick_out_setting_table_header_switch);
        table[0][1].weight = 1;
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.kick_out_setting_table_add_blacklist);
        table[0][2].weight = 1;
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                // The row index stays i + 1 even when a setting is skipped below. A skipped entry
                // therefore leaves its whole row null instead of closing the gap, and row i + 1
                // keeps mapping to list index i.
                KickOutSetting kickOutSetting = kickOutSettings.get(i);
                // settings with trigger 50 get no row
                if (kickOutSetting.getTrigger() != KickOutConstant.TRIGGER_KEYWORD) {
                    table[i + 1][0] = new TableCell();
                    // The rule text is looked up from the trigger value through
                    // KickOutSettingHelper.
                    table[i + 1][0].text = KickOutSettingHelper.getTriggerText(kickOutSetting.getTrigger());
                    table[i + 1][1] = new TableCell();
                    // A status of 1 shows the on switch and any other value shows off. The
                    // blacklist column applies the same rule to getBlackStatus.
                    table[i + 1][1].iconResId = kickOutSetting.getStatus() == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off;
                    table[i + 1][2] = new TableCell();
                    table[i + 1][2].iconResId = kickOutSetting.getBlackStatus() == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off;
                }
            }
        }
        return table;
    }

    /**
     * Builds a table with four columns: nickname, reason, date and blacklist state.
     */
    public static TableCell[][] buildKickOutMemberTable(List<KickOutMember> kickOutMembers) {
        int count = ResUtils.sizeOf(kickOutMembers);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][4];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.kick_out_member_table_header_user_name);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.kick_out_member_table_header_reason);
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.kick_out_member_table_header_time);
        table[0][3] = new TableCell();
        table[0][3].text = ResUtils.getString(R.string.kick_out_member_table_header_operate);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                KickOutMember kickOutMember = kickOutMembers.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = kickOutMember.getNickname();
                table[i + 1][1] = new TableCell();
                // The reason text is derived from the whole member object by KickOutSettingHelper,
                // not from a single field.
                table[i + 1][1].text = KickOutSettingHelper.getMemberStatusText(kickOutMember);
                table[i + 1][2] = new TableCell();
                // getTime is treated as seconds and scaled to milliseconds. The L suffix makes the
                // product a long, so a value like 2,000,000,000 seconds becomes 2,000,000,000,000
                // ms without int overflow. Only the month and day are shown.
                table[i + 1][2].text = DateUtils.format("MM/dd", kickOutMember.getTime() * 1000L);
                table[i + 1][3] = new TableCell();
                // An inBlacklist value of 1 shows the "in" text, and every other value shows the
                // "out" text.
                table[i + 1][3].text = ResUtils.getString(kickOutMember.getInBlacklist() == 1 ?
                        R.string.kick_out_member_blacklist_in : R.string.kick_out_member_blacklist_out);
            }
        }
        return table;
    }

    /**
     * Reuses the kick-out member headers for the name and operate columns, with a
     * blacklist-specific time header between them.
     */
    public static TableCell[][] buildKickOutBlacklistTable(List<KickOutBlacklistMember> kickOutBlacklistMembers) {
        int count = ResUtils.sizeOf(kickOutBlacklistMembers);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][3];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.kick_out_member_table_header_user_name);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.kick_out_blacklist_table_header_time);
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.kick_out_member_table_header_operate);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                KickOutBlacklistMember blacklistMember = kickOutBlacklistMembers.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = blacklistMember.getName();
                table[i + 1][1] = new TableCell();
                // Uses the same seconds-to-milliseconds scaling as the kick-out table, but the
                // format adds hours and minutes.
                table[i + 1][1].text = DateUtils.format("MM/dd HH:mm", blacklistMember.getAddTime() * 1000L);
                table[i + 1][2] = new TableCell();
                // Every row gets the same remove label, so the operate column carries no per-row
                // state.
                table[i + 1][2].text = ResUtils.getString(R.string.kick_out_blacklist_remove);
            }
        }
        return table;
    }

    /**
     * Builds a table with three columns: user, check-in time and total count.
     */
    public static TableCell[][] buildCheckInTable(List<CheckInDetailUser> checkInDetailUsers) {
        int count = ResUtils.sizeOf(checkInDetailUsers);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][3];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.check_in_today_table_header_user);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.check_in_today_table_header_time);
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.check_in_today_table_header_total_count);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                CheckInDetailUser checkInDetailUser = checkInDetailUsers.get(i);
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = checkInDetailUser.nickname;
                table[i + 1][1] = new TableCell();
                // The time field is shown as the string it already holds, with no date formatting.
                table[i + 1][1].text = checkInDetailUser.time;
                table[i + 1][2] = new TableCell();
                table[i + 1][2].text = String.valueOf(checkInDetailUser.count);
            }
        }
        return table;
    }

    /**
     * Builds a rule and switch table from group topic settings, capped at two rows below the
     * header.
     */
    public static TableCell[][] buildGroupTopicSettingTable(List<GroupTopicSetting> groupTopicSettings) {
        // At most two settings are shown. With five settings the count becomes 2 and the table has
        // 3 rows, and entries past index 1 are ignored.
        int count = Math.min(ResUtils.sizeOf(groupTopicSettings), 2);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][2];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.group_topic_setting_table_header_rule);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.group_topic_setting_table_header_switch);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                GroupTopicSetting groupTopicSetting = groupTopicSettings.get(i);
                table[i + 1][0] = new TableCell();
                // The rule text is looked up from the switch_type field through GroupTopicUtils.
                table[i + 1][0].text = GroupTopicUtils.getSettingRule(groupTopicSetting.switch_type);
                table[i + 1][1] = new TableCell();
                // A status of 1 shows the on switch, and any other value shows off.
                table[i + 1][1].iconResId = groupTopicSetting.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off;
            }
        }
        return table;
    }

    /**
     * Builds a date, account and amount table from recash history entries.
     */
    public static TableCell[][] buildRecashHistoryTable(List<RecommendRecashHistory> recashHistories) {
        int count = ResUtils.sizeOf(recashHistories);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][3];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.recommend_recash_history_table_header_date);
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.recommend_recash_history_table_header_account);
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.recommend_recash_history_table_header_amount);
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                RecommendRecashHistory recashHistory = recashHistories.get(i);
                table[i + 1][0] = new TableCell();
                // The date field is scaled from seconds to milliseconds as a long, and the full
                // year is shown.
                table[i + 1][0].text = DateUtils.format("yyyy/MM/dd", recashHistory.date * 1000L);
                table[i + 1][1] = new TableCell();
                table[i + 1][1].text = recashHistory.account;
                table[i + 1][2] = new TableCell();
                // The amount is placed into the recommend_cash_unit format string, so the unit
                // text comes from the resource.
                table[i + 1][2].text = ResUtils.getFormattedString(R.string.recommend_cash_unit, recashHistory.amount);
            }
        }
        return table;
    }

    /**
     * Builds a title, time and operation table with three columns. The header weights are 2, 1 and
     * 1.
     */
    public static TableCell[][] buildMaterialTable(List<MaterialData> materialDatas) {
        int count = ResUtils.sizeOf(materialDatas);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][3];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.material_title);
        table[0][0].weight = 2;
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.material_time);
        table[0][1].weight = 1;
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.material_operation);
        table[0][2].weight = 1;
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                // Each row reads its Mate through getMate on the MaterialData, so every entry is
                // expected to hold one.
                Mate mate = materialDatas.get(i).getMate();
                table[i + 1][0] = new TableCell();
                // The title is wrapped in font and underline tags with a fixed color, so the cell
                // text is HTML. The title itself is concatenated as is.
                table[i + 1][0].text = "<font color=\"#12b7f5\"><u>" + mate.getTitle() + "</u></font>";
                // singleLine keeps the styled title to one line.
                table[i + 1][0].singleLine = true;
                table[i + 1][1] = new TableCell();
                // Time is scaled from seconds to milliseconds and shown as year, month and day.
                table[i + 1][1].text = DateUtils.format("yyyy/MM/dd", mate.getTime() * 1000L);
                table[i + 1][2] = new TableCell();
                // The operation cell holds two image resources, collection then delete_blue, in
                // that order. It uses imageResIds rather than a single iconResId.
                table[i + 1][2].imageResIds = new int[]{R.drawable.collection, R.drawable.delete_blue};
            }
        }
        return table;
    }

    /**
     * A reduced form of buildMaterialTable with only title and operation columns, weighted 3 and 1
     * in the header.
     */
    public static TableCell[][] buildMaterialOperationTable(List<MaterialData> materialDatas) {
        int count = ResUtils.sizeOf(materialDatas);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][2];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.material_title);
        table[0][0].weight = 3;
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.material_operation);
        table[0][1].weight = 1;
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Mate mate = materialDatas.get(i).getMate();
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = "<font color=\"#12b7f5\"><u>" + mate.getTitle() + "</u></font>";
                table[i + 1][0].singleLine = true;
                table[i + 1][1] = new TableCell();
                // The operation column carries only the delete icon, set through iconResId rather
                // than an image array.
                table[i + 1][1].iconResId = R.drawable.delete_blue;
            }
        }
        return table;
    }

    /**
     * Builds a title, size and operation table with three columns. The header weights are 10, 3
     * and 3, so the title column gets 10 of the 16 total.
     */
    public static TableCell[][] buildMaterialSizeTable(List<MaterialData> materialDatas) {
        int count = ResUtils.sizeOf(materialDatas);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][3];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.material_title);
        table[0][0].weight = 10;
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.material_size);
        table[0][1].weight = 3;
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.material_operation);
        table[0][2].weight = 3;
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Mate mate = materialDatas.get(i).getMate();
                table[i + 1][0] = new TableCell();
                // Unlike the material and operation tables, the title here is plain text without
                // font or underline markup.
                table[i + 1][0].text = mate.getTitle();
                table[i + 1][0].singleLine = true;
                // Middle truncation keeps both the start and the end of a long title visible on
                // its single line, such as a trailing file extension.
                table[i + 1][0].ellipsize = TextUtils.TruncateAt.MIDDLE;
                table[i + 1][1] = new TableCell();
                // The size from getSize is turned into readable text by ResUtils.formatFileSize.
                table[i + 1][1].text = ResUtils.formatFileSize(mate.getSize());
                table[i + 1][2] = new TableCell();
                table[i + 1][2].imageResIds = new int[]{R.drawable.collection, R.drawable.delete_blue};
            }
        }
        return table;
    }

    /**
     * Matches buildMaterialSizeTable except for the header weights of 5, 1 and 1, and a single
     * delete icon in place of the two-image operation cell.
     */
    public static TableCell[][] buildCompactMaterialTable(List<MaterialData> materialDatas) {
        int count = ResUtils.sizeOf(materialDatas);
        TableCell[][] table = new TableCell[count == 0 ? 2 : count + 1][3];
        table[0][0] = new TableCell();
        table[0][0].text = ResUtils.getString(R.string.material_title);
        table[0][0].weight = 5;
        table[0][1] = new TableCell();
        table[0][1].text = ResUtils.getString(R.string.material_size);
        table[0][1].weight = 1;
        table[0][2] = new TableCell();
        table[0][2].text = ResUtils.getString(R.string.material_operation);
        table[0][2].weight = 1;
        if (count == 0) {
            table[1][0] = new TableCell();
            table[1][0].text = ResUtils.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < count; i++) {
                Mate mate = materialDatas.get(i).getMate();
                table[i + 1][0] = new TableCell();
                table[i + 1][0].text = mate.getTitle();
                table[i + 1][0].singleLine = true;
                table[i + 1][0].ellipsize = TextUtils.TruncateAt.MIDDLE;
                table[i + 1][1] = new TableCell();
                table[i + 1][1].text = ResUtils.formatFileSize(mate.getSize());
                table[i + 1][2] = new TableCell();
                // Only the delete icon is set, so this table offers no collection action per row.
                table[i + 1][2].iconResId = R.drawable.delete_blue;
            }
        }
        return table;
    }
}
