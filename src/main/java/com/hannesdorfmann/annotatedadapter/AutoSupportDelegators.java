/*
 * Maps an adapter instance to a newly built delegator by comparing its runtime class against a
 * fixed list of adapter classes. Checks run top to bottom and the first exact match returns. Each
 * class appears once, so the order only affects how many comparisons run. Adapters not listed,
 * including subclasses of listed ones, fall through to null. Adding an adapter means adding one
 * more class check paired with its delegator here.
 */
package com.hannesdorfmann.annotatedadapter;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerDelegators;

/**
 * Generated code shape of AnnotatedAdapter's processor (annotation processing is off in this
 * build): SupportAnnotatedAdapter loads this class by name and asks it for each adapter's
 * delegator.
 */
public class AutoSupportDelegators implements SupportRecyclerDelegators {

    /**
     * Each call builds a new delegator, so two adapters of the same class, or two calls for one
     * adapter, never share an instance. Passing null throws a NullPointerException at the first
     * getClass() call, before any comparison runs.
     */
    @Override
    public SupportRecyclerAdapterDelegator getDelegator(SupportAnnotatedAdapter adapter) {
        // The == on Class objects matches only the exact runtime class. An anonymous subclass of
        // AccountBalanceAdapter has its own class, so it fails every check and gets null.
        if (adapter.getClass() == com.zenlaro.client.feature.account.adapter.AccountBalanceAdapter.class) {
            // The method's return type is SupportRecyclerAdapterDelegator, so every binder class
            // created in this method must implement that interface for the file to compile.
            return new com.zenlaro.client.feature.account.adapter.AccountBalanceBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.account.adapter.AccountGroupAdapter.class) {
            return new com.zenlaro.client.feature.account.adapter.AccountGroupBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.addgroup.adapter.AddGroupGroupAdapter.class) {
            return new com.zenlaro.client.feature.addgroup.adapter.AddGroupGroupBinder();
        }
        // GroupGroupingAdapter and GroupGroupingGroupAdapter share a package but are distinct
        // classes, so each gets its own binder. Exact class comparison keeps them apart even if
        // one extends the other.
        if (adapter.getClass() == com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingAdapter.class) {
            return new com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingRecyclerBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingGroupAdapter.class) {
            return new com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingGroupRecyclerBinder();
        }
        // The delegator's class name need not follow the adapter's. Here the pair is adapter and
        // Delegate; elsewhere it is Binder, ViewBinder or AdapterDelegate, and only these lines
        // tie each pair together.
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.groupfile.adapter.GroupFileTableAdapter.class) {
            return new com.zenlaro.client.feature.main.content.groupfile.adapter.GroupFileTableDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAdapter.class) {
            return new com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAdapterDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAddAdapter.class) {
            return new com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAddAdapterDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicDetailAdapter.class) {
            return new com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicDetailAdapterDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.reply.auto.adapter.AutoReplyAdapter.class) {
            return new com.zenlaro.client.feature.main.content.reply.auto.adapter.AutoReplyDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailRankingAdapter.class) {
            return new com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailRankingBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyAdapter.class) {
            return new com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.reply.edit.respedit.card.adapter.RespCardItemAdapter.class) {
            return new com.zenlaro.client.feature.main.content.reply.edit.respedit.card.adapter.RespCardItemDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter.RespEditImageSelectAdapter.class) {
            return new com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter.RespEditImageSelectAdapterViewBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter.RespVoiceItemAdapter.class) {
            return new com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter.RespVoiceItemDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.reply.timednotice.adapter.TimedNoticeReplyAdapter.class) {
            return new com.zenlaro.client.feature.main.content.reply.timednotice.adapter.TimedNoticeReplyDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.statistics.adapter.OverviewAdapter.class) {
            return new com.zenlaro.client.feature.main.content.statistics.adapter.OverviewBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllAdapter.class) {
            return new com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllAdapterDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryAdapter.class) {
            return new com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.massmessage.adapter.MassMessageEditGroupAdapter.class) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageEditGroupBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.massmessage.adapter.MassMessageListAdapter.class) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageListBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordAdapter.class) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordGroupAdapter.class) {
            return new com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordGroupAdapterDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.material.image.adapter.MaterialImageAdapter.class) {
            return new com.zenlaro.client.feature.material.image.adapter.MaterialImageAdapterDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.material.text.adapter.MaterialTextAdapter.class) {
            return new com.zenlaro.client.feature.material.text.adapter.MaterialTextBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.material.voice.adapter.MaterialVoiceTableAdapter.class) {
            // MaterialVoiceTableAdapter maps to a class whose simple name is just
            // TableAdapterDelegate, so searching by the adapter's name will not find its
            // delegator; the package is the link.
            return new com.zenlaro.client.feature.material.voice.adapter.TableAdapterDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.robotprivate.adapter.ManageFriendAdapter.class) {
            return new com.zenlaro.client.feature.robotprivate.adapter.ManageFriendViewBinder();
        }
        // Each numbered RobotPrivate adapter maps to the binder with the same number. Swapping two
        // of these lines would still compile, because every branch returns the same interface
        // type, and an adapter would silently get another screen's binder.
        if (adapter.getClass() == com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate0ReplyAdapter.class) {
            return new com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate0ViewBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate1ReplyAdapter.class) {
            return new com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate1ViewBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ReplyAdapter.class) {
            return new com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ViewBinder();
        }
        // RobotPrivate2ReplyFriendAdapter is checked separately from RobotPrivate2ReplyAdapter.
        // Even if it extended that class, the earlier == check would fail for it, so it reaches
        // this branch.
        if (adapter.getClass() == com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ReplyFriendAdapter.class) {
            return new com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2FriendViewBinder();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate4ReplyAdapter.class) {
            return new com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate4ReplyAdapterDelegate();
        }
        if (adapter.getClass() == com.zenlaro.client.feature.robots.adapter.RobotsGroupAdapter.class) {
            return new com.zenlaro.client.feature.robots.adapter.RobotsGroupAdapterBinder();
        }
        // Reached for any class not listed above, so the result is null rather than a thrown
        // exception.
        return null;
    }
}
