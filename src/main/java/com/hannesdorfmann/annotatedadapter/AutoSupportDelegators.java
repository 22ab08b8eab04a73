/*
 * Picks the delegator for an annotated RecyclerView adapter by testing which of the app's binder
 * interfaces the adapter implements. getDelegator walks a fixed chain of instanceof checks from
 * top to bottom and returns a new delegator for the first interface that matches. It returns null
 * when none does. The class keeps no state, so calls are independent and the order of the checks
 * is the only thing that decides between interfaces.
 */
package com.hannesdorfmann.annotatedadapter;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerDelegators;

/**
 * The registry that annotatedadapter's SupportAnnotatedAdapter loads by this name: it hands each
 * adapter the delegator written for it, found by the binder interface the adapter implements.
 */
public class AutoSupportDelegators implements SupportRecyclerDelegators {

    /**
     * Each branch pairs one binder interface with one delegator class. The names do not follow a
     * single pattern: some end in Delegate, some in Binder, some in Impl. So a new adapter's pair
     * must be added here by hand rather than derived from the name. Every call builds a fresh
     * delegator, so no instance is reused from one call to the next.
     */
    @Override
    public SupportRecyclerAdapterDelegator getDelegator(SupportAnnotatedAdapter adapter) {
        // The first matching interface wins. An adapter that implements two of the listed
        // interfaces gets the delegator of whichever branch appears earlier.
        if (adapter instanceof com.zenlaro.client.common.table.TableAdapterBinder) {
            return new com.zenlaro.client.common.table.TableAdapterDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.account.adapter.AccountBalanceAdapterBinder) {
            return new com.zenlaro.client.feature.account.adapter.AccountBalanceBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.account.adapter.AccountGroupAdapterBinder) {
            return new com.zenlaro.client.feature.account.adapter.AccountGroupBinder();
        }
        // The names are used as they stand here. The interface is GroupGroupingBinder and the
        // delegator is GroupGroupingAdapterBinder, not the other way round. Confusing the two
        // would test for the wrong type.
        if (adapter instanceof com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingBinder) {
            return new com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingAdapterBinder();
        }
        // Same naming as the branch above, with Group added to both sides. Adapters implementing
        // only GroupGroupingBinder never reach this test, because they match earlier.
        if (adapter instanceof com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingGroupBinder) {
            return new com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingGroupAdapterBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.main.content.groupfile.adapter.GroupFileTableAdapterBinder) {
            return new com.zenlaro.client.feature.main.content.groupfile.adapter.GroupFileTableBinder();
        }
        // The three grouptopic branches test three separate interfaces. Each interface has its own
        // delegator, and none is shared.
        if (adapter instanceof com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAdapterBinder) {
            return new com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAdapterDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAddAdapterBinder) {
            return new com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAddAdapterDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicDetailAdapterBinder) {
            return new com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicDetailAdapterDelegate();
        }
        // The instanceof test is on the fully qualified type in the auto reply package. Only that
        // package's ViewHolderBinder matches, not any other interface with the same short name.
        if (adapter instanceof com.zenlaro.client.feature.main.content.reply.auto.adapter.ViewHolderBinder) {
            return new com.zenlaro.client.feature.main.content.reply.auto.adapter.AutoReplyViewBinder();
        }
        // Two check-in interfaces map to two different delegators, one for the ranking list and
        // one for replies. Which delegator an adapter gets depends only on which of the two
        // interfaces it implements.
        if (adapter instanceof com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailRankingBinder) {
            return new com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailRankingDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyBinder) {
            return new com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyDelegate();
        }
        // The image, video and voice editing adapters each have their own branch. The voice
        // delegator is the Impl of its binder interface's name.
        if (adapter instanceof com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter.ImageSelectBinder) {
            return new com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter.RespEditImageSelectAdapterDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.main.content.reply.edit.respedit.video.adapter.RespEditVideoSelectAdapterBinder) {
            return new com.zenlaro.client.feature.main.content.reply.edit.respedit.video.adapter.RespEditVideoSelectAdapterDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter.RespVoiceItemAdapterBinder) {
            return new com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter.RespVoiceItemAdapterBinderImpl();
        }
        if (adapter instanceof com.zenlaro.client.feature.main.content.reply.timednotice.adapter.TimedNoticeReplyBinder) {
            return new com.zenlaro.client.feature.main.content.reply.timednotice.adapter.TimedNoticeReplyDelegate();
        }
        // The statistics branches test three interfaces in three sibling packages. Each must be
        // listed on its own, because an instanceof test matches only the exact type named.
        if (adapter instanceof com.zenlaro.client.feature.main.content.statistics.adapter.OverviewAdapterBinder) {
            return new com.zenlaro.client.feature.main.content.statistics.adapter.OverviewAdapterDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllBinder) {
            return new com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryAdapterBinder) {
            return new com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewBinder();
        }
        // The mass message branches pair each XBinder interface with an XTypeBinder delegator.
        // That pairing holds for all seven of them.
        if (adapter instanceof com.zenlaro.client.feature.massmessage.adapter.MassMessageEditGroupBinder) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageEditGroupTypeBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.massmessage.adapter.MassMessageEditPrivateBinder) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageEditPrivateTypeBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.massmessage.adapter.MassMessageListBinder) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageListTypeBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordFriendsBinder) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordFriendsTypeBinder();
        }
        // RecordGroupList is tested before RecordGroup. Since these are distinct types, the order
        // matters only for an adapter implementing both, which would get the group list delegator.
        if (adapter instanceof com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordGroupListBinder) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordGroupListTypeBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordGroupBinder) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordGroupTypeBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordPrivateBinder) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordPrivateTypeBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.material.image.adapter.MaterialImageAdapterBinder) {
            return new com.zenlaro.client.feature.material.image.adapter.MaterialImageAdapterDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.material.text.adapter.MaterialTextAdapterBinder) {
            return new com.zenlaro.client.feature.material.text.adapter.MaterialTextDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.material.video.adapter.MaterialSavedVideoTableAdapterBinder) {
            return new com.zenlaro.client.feature.material.video.adapter.MaterialSavedVideoTableAdapterDelegate();
        }
        if (adapter instanceof com.zenlaro.client.feature.material.video.adapter.MaterialTempVideoTableAdapterBinder) {
            return new com.zenlaro.client.feature.material.video.adapter.MaterialTempVideoTableAdapterDelegate();
        }
        // As with ViewHolderBinder above, RowBinder is matched by its full package, so only the
        // voice material adapter's interface selects MaterialVoiceTableBinder.
        if (adapter instanceof com.zenlaro.client.feature.material.voice.adapter.RowBinder) {
            return new com.zenlaro.client.feature.material.voice.adapter.MaterialVoiceTableBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.robotprivate.adapter.ManageFriendAdapterBinder) {
            return new com.zenlaro.client.feature.robotprivate.adapter.ManageFriendBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate0ReplyAdapterBinder) {
            return new com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate0ViewBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate1ReplyAdapterBinder) {
            return new com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate1ViewBinder();
        }
        // RobotPrivate2ReplyFriendAdapterBinder is checked before RobotPrivate2ReplyAdapterBinder.
        // An adapter implementing both gets the friend delegator, not RobotPrivate2ViewBinder.
        if (adapter instanceof com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ReplyFriendAdapterBinder) {
            return new com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ReplyFriendBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ReplyAdapterBinder) {
            return new com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ViewBinder();
        }
        if (adapter instanceof com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate4ReplyAdapterBinder) {
            return new com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate4ReplyBinder();
        }
        // This is the last listed pairing. Its delegator is the Impl of the interface's own name.
        if (adapter instanceof com.zenlaro.client.feature.robots.adapter.RobotsGroupAdapterBinder) {
            return new com.zenlaro.client.feature.robots.adapter.RobotsGroupAdapterBinderImpl();
        }
        // An adapter that implements none of the listed interfaces gets null.
        return null;
    }
}
