/*
 * Drives a payment card that lets the user buy, renew or upgrade a permission, and turns the
 * current choices into an order that other code prices. initView picks one of five layouts from
 * the permission id and the renew flag, and sets the initial radio, count and check-box
 * selections. After that, every radio, check-box or counter change calls calculatePrice, which
 * rebuilds a GoodsDetail list and posts it on EventBus. The price that comes back is applied
 * through updatePriceDataSuccess or updatePriceDataFailed. Coupon choices arrive as
 * CouponSelectedEvent, but only between start() and stop(). mSelectedGroups and priceData are the
 * state shared between these paths.
 */
package com.zenlaro.client.feature.account.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.zenlaro.client.R
import com.zenlaro.client.common.analytics.UmengHelper
import com.zenlaro.client.common.span.LinkCopySpan
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.setTextHTML
import com.zenlaro.client.common.view.CountChangeView
import com.zenlaro.client.feature.account.CouponSelectedEvent
import com.zenlaro.client.feature.account.PaymentPriceEvent
import com.zenlaro.client.feature.main.UserDataManager
import com.zenlaro.client.model.bean.account.params.GoodsDetail
import com.zenlaro.client.model.bean.account.result.PriceData
import com.zenlaro.client.model.bean.userdata.Group
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The view is its own listener for the radio groups, the counter and every group check box, so the
 * two onCheckedChanged overloads are told apart only by parameter type, and all three callbacks
 * end in calculatePrice.
 */
class PaymentPermView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    CountChangeView.OnCountChangeListener,
    RadioGroup.OnCheckedChangeListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Stays 0 until initView sets it, and every later branch, the order builder and the tracking
     * read it.
     */
    private var mPermId = 0
    private var mRenew = false
    /**
     * Passed on only for special permissions, where it becomes the single order line's rids.
     */
    private var mRids: List<String> = ArrayList()
    /**
     * Source list for the group check boxes built in initUpdateRenewGroupContainer.
     */
    private var mGroups: List<Group> = ArrayList()
    /**
     * Kept in step with the check boxes by onCheckedChanged, and read by createGoodsDetails for
     * group ids and counts.
     */
    internal var mSelectedGroups: MutableList<Group> = ArrayList()

    /**
     * Only basic permissions let the user choose a tier: the checked feature_basic button maps to
     * 1, 3, 4 or 5, so the preselected feature_basic_3 yields 4; any other id, or a non-basic
     * permission, returns mPermId unchanged.
     */
    private val finalPermId: Int
        get() {
            if (UserDataManager.isBasicPermission(mPermId)) {
                val permGroup = findViewById<RadioGroup>(R.id.feature_basic)
                return when (permGroup.checkedRadioButtonId) {
                    R.id.feature_basic_1 -> 1
                    R.id.feature_basic_2 -> 3
                    R.id.feature_basic_3 -> 4
                    R.id.feature_basic_4 -> 5
                    else -> mPermId
                }
            } else {
                return mPermId
            }
        }

    /**
     * Reads duration_group even when its section is hidden; with no button checked or an unknown
     * id it falls back to 12, so an upgrade order still carries a duration.
     */
    private val duration: Int
        get() {
            val durationGroup = findViewById<RadioGroup>(R.id.duration_group)
            when (durationGroup.checkedRadioButtonId) {
                R.id.duration_3day -> return 1003
                R.id.duration_3 -> return 3
                R.id.duration_6 -> return 6
                R.id.duration_12 -> return 12
                else -> return 12
            }
        }

    /**
     * Replaced on a price success, reset to an empty PriceData on failure, and changed in place by
     * coupon events.
     */
    internal var priceData = PriceData()
    /**
     * Compared with CouponSelectedEvent.type, so only coupon events for the same type change this
     * card's price.
     */
    var type = "ultimate"

    /**
     * The layout must be inflated into this view before setOnclickListener, because that method
     * looks up the price, submit and coupon views by id.
     */
    init {
        View.inflate(context, R.layout.payment_perm_view, this)

        orientation = LinearLayout.VERTICAL
        val padding = ResUtils.getDimensionPixelSize(R.dimen.card_content_padding)
        setPadding(padding, 0, padding, padding)

        setBackgroundColor(ResUtils.getColor(R.color.common_white_color_alpha_100))

        setOnclickListener()
    }

    /**
     * Branch order decides the layout: renew wins over every other test, then group C upgrade,
     * change-group ticket, special permission, and finally plain purchase. Each branch sets
     * visibility for name, feature, duration, buy and group sections so no earlier state leaks
     * through. The method ends by posting the first price request.
     */
    fun initView(permId: Int, renew: Boolean, rids: List<String>, groups: List<Group>,
                 selectedGroups: List<Group>) {
        this.mPermId = permId
        this.mRenew = renew
        this.mRids = rids
        this.mGroups = groups

        // Adds to whatever the list already holds rather than replacing it.
        if (!selectedGroups.isEmpty()) {
            this.mSelectedGroups.addAll(selectedGroups)
        }

        val permInfo = UserDataManager.findPermInfoById(this.mPermId)
        val tips: String
        val span: ClickableSpan
        // The renewal shows durations without the 3-day option, preselects 12, and lists the
        // groups as check boxes under the renew label.
        if (renew) { // 权限更新、续费
            findViewById<TextView>(R.id.name)!!.visibility = VISIBLE
            findViewById<TextView>(R.id.name)!!.text = ResUtils.getFormattedString(
                    R.string.perm_renew, UserDataManager.getPermissionName(this.mPermId))
            findViewById<TextView>(R.id.feature)!!.visibility = GONE
            findViewById<RadioGroup>(R.id.feature_basic)!!.visibility = GONE
            findViewById<RadioButton>(R.id.duration_3day)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.duration_info)!!.visibility = VISIBLE
            // The choice is checked before the listener is attached, so preselecting fires no
            // calculatePrice; the single call at the end covers it.
            findViewById<RadioGroup>(R.id.duration_group)!!.check(R.id.duration_12)
            findViewById<RadioGroup>(R.id.duration_group)!!.setOnCheckedChangeListener(this)
            findViewById<TextView>(R.id.price_msg)!!.text = if (permInfo == null) "" else permInfo.price
            findViewById<LinearLayout>(R.id.buy_group_info)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.update_renew_group_info)!!.visibility = VISIBLE
            findViewById<TextView>(R.id.update_renew_group_label)!!.setText(R.string.perm_group_renew)
            initUpdateRenewGroupContainer()
            findViewById<TextView>(R.id.tips)!!.visibility = GONE
        } else if (UserDataManager.isPermissionGroupC(this.mPermId)) { // 权限升级
            findViewById<TextView>(R.id.name)!!.visibility = VISIBLE
            val permName = ResUtils.getString(if (this.mPermId == 9) R.string.perm_name_advanced else R.string.perm_name_basic)
            val permName2 = ResUtils.getString(if (this.mPermId == 7) R.string.perm_name_advanced else R.string.perm_name_ultimate)
            findViewById<TextView>(R.id.name)!!.text = ResUtils.getFormattedString(R.string.perm_update, permName, permName2)
            findViewById<TextView>(R.id.feature)!!.text = ResUtils.getFormattedString(
                    R.string.perm_feature, getPermInfoFeatureMsg(if (this.mPermId == 7) 6 else 2))
            findViewById<RadioGroup>(R.id.feature_basic)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.duration_info)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.buy_group_info)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.update_renew_group_info)!!.visibility = VISIBLE
            findViewById<TextView>(R.id.update_renew_group_label)!!.setText(R.string.perm_group_update)
            initUpdateRenewGroupContainer()
            findViewById<TextView>(R.id.tips)!!.visibility = VISIBLE
            tips = ResUtils.getString(R.string.perm_update_tips)
            val content = SpannableString(tips)
            val upgradeSpan = LinkCopySpan(context, "", "http://chatbot-service.example/upgrade_info.html", "")
            // 末尾四个字符作为链接
            content.setSpan(upgradeSpan, tips.length - 4, tips.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tips)!!.text = content
            findViewById<TextView>(R.id.tips)!!.movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.tips)!!.highlightColor = Color.TRANSPARENT
        } else if (UserDataManager.isChangeGroupTicket(this.mPermId)) {
            findViewById<TextView>(R.id.name)!!.visibility = VISIBLE
            findViewById<TextView>(R.id.name)!!.text = UserDataManager.getPermissionName(this.mPermId)
            findViewById<TextView>(R.id.feature)!!.text = ResUtils.getFormattedString(R.string.perm_feature, if (permInfo == null) "" else permInfo.featureMsg)
            findViewById<RadioGroup>(R.id.feature_basic)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.duration_info)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.buy_group_info)!!.visibility = VISIBLE
            findViewById<CountChangeView>(R.id.count_change_view)!!.count = 1
            findViewById<CountChangeView>(R.id.count_change_view)!!.setOnCountChangeListener(this)
            if (permInfo != null && !TextUtils.isEmpty(permInfo.discount)) {
                findViewById<TextView>(R.id.discount)!!.visibility = VISIBLE
                findViewById<TextView>(R.id.discount)!!.setTextHTML(permInfo.discount)
            }
            findViewById<LinearLayout>(R.id.update_renew_group_info)!!.visibility = GONE
            findViewById<TextView>(R.id.tips)!!.visibility = GONE
        } else if (UserDataManager.isSpecialPermission(this.mPermId)) { // 私人机器人
            findViewById<TextView>(R.id.name)!!.visibility = GONE
            val content = ResUtils.getFormattedString(R.string.perm_feature_detail, if (permInfo == null) "" else permInfo.featureMsg)
            span = LinkCopySpan(context, "", "http://chatbot-service.example/text_description/personal_tips.html", "")
            val spannableContent = SpannableString(content)
            spannableContent.setSpan(span, content.length - 4, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.feature)!!.text = spannableContent
            findViewById<TextView>(R.id.feature)!!.movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.feature)!!.highlightColor = Color.TRANSPARENT
            findViewById<RadioGroup>(R.id.feature_basic)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.duration_info)!!.visibility = VISIBLE
            findViewById<RadioGroup>(R.id.duration_group)!!.check(R.id.duration_6)
            findViewById<RadioGroup>(R.id.duration_group)!!.setOnCheckedChangeListener(this)
            findViewById<TextView>(R.id.price_msg)!!.text = if (permInfo == null) "" else permInfo.price
            findViewById<LinearLayout>(R.id.buy_group_info)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.update_renew_group_info)!!.visibility = GONE
            findViewById<TextView>(R.id.tips)!!.visibility = VISIBLE
            findViewById<TextView>(R.id.tips)!!.setText(R.string.perm_robot_private_tips)
        } else {
            findViewById<TextView>(R.id.name)!!.visibility = GONE
            findViewById<RadioButton>(R.id.duration_3day)!!.visibility = GONE

            val content: String
            if (UserDataManager.isBasicPermission(this.mPermId)) {

                // Basic permissions leave the detail text empty because the tier radio buttons
                // carry each feature message instead.
                content = ResUtils.getFormattedString(R.string.perm_feature_detail, "")
                span = LinkCopySpan(context, "", "http://chatbot-service.example/text_description/group_detail1.html",
                        "show_detail_in_starter_page")
                findViewById<RadioButton>(R.id.duration_3day)!!.visibility = GONE

                findViewById<RadioGroup>(R.id.feature_basic)!!.visibility = VISIBLE
                // Preselecting feature_basic_3 makes finalPermId return 4 until the user picks
                // another tier.
                findViewById<RadioGroup>(R.id.feature_basic)!!.check(R.id.feature_basic_3)
                findViewById<RadioGroup>(R.id.feature_basic)!!.setOnCheckedChangeListener(this)
                findViewById<RadioButton>(R.id.feature_basic_1)!!.text = getPermInfoFeatureMsg(1)
                findViewById<RadioButton>(R.id.feature_basic_2)!!.text = getPermInfoFeatureMsg(3)
                findViewById<RadioButton>(R.id.feature_basic_3)!!.text = getPermInfoFeatureMsg(4)
                findViewById<RadioButton>(R.id.feature_basic_4)!!.text = getPermInfoFeatureMsg(5)
            } else {
                content = ResUtils.getFormattedString(R.string.perm_feature_detail, if (permInfo == null) "" else permInfo.featureMsg)
                // Permission 6 and the other non-basic ids differ in the detail page and the tag
                // passed to LinkCopySpan, and only the latter may offer the 3-day duration.
                if (this.mPermId == 6) {
                    span = LinkCopySpan(context, "", "http://chatbot-service.example/text_description/group_detail1.html",
                            "show_detail_in_premium_page")
                } else {
                    if (UserDataManager.isThreeDaysEntryEnabled()) {
                        findViewById<RadioButton>(R.id.duration_3day)!!.visibility = VISIBLE
                    }

                    span = LinkCopySpan(context, "", "http://chatbot-service.example/text_description/group_detail2.html",
                            "show_detail_in_ultimate_page")
                }

                findViewById<RadioGroup>(R.id.feature_basic)!!.visibility = GONE
            }

            val spannableContent = SpannableString(content)
            spannableContent.setSpan(span, content.length - 4, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.feature)!!.text = spannableContent
            findViewById<TextView>(R.id.feature)!!.movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.feature)!!.highlightColor = Color.TRANSPARENT
            findViewById<LinearLayout>(R.id.duration_info)!!.visibility = VISIBLE
            findViewById<RadioGroup>(R.id.duration_group)!!.check(R.id.duration_12)
            findViewById<RadioGroup>(R.id.duration_group)!!.setOnCheckedChangeListener(this)
            findViewById<TextView>(R.id.price_msg)!!.text = if (permInfo == null) "" else permInfo.price
            findViewById<LinearLayout>(R.id.buy_group_info)!!.visibility = VISIBLE
            // The counter starts at the number of groups passed in, or 1 when none were; for
            // example three preselected groups give a count of 3.
            findViewById<CountChangeView>(R.id.count_change_view)!!.count = if (ResUtils.isEmpty(mSelectedGroups)) 1 else ResUtils.sizeOf(mSelectedGroups)
            findViewById<CountChangeView>(R.id.count_change_view)!!.setOnCountChangeListener(this)
            // The discount line is only made visible here, when there is non-empty text; otherwise
            // it keeps its layout visibility.
            if (permInfo != null && !TextUtils.isEmpty(permInfo.discount)) {
                findViewById<TextView>(R.id.discount)!!.visibility = VISIBLE
                findViewById<TextView>(R.id.discount)!!.setTextHTML(permInfo.discount)
            }
            findViewById<LinearLayout>(R.id.update_renew_group_info)!!.visibility = GONE
            findViewById<TextView>(R.id.tips)!!.visibility = GONE
        }

        // Runs once every branch has set its initial selections, so the first order reflects the
        // defaults.
        calculatePrice()
    }

    /**
     * Clearing the container first keeps repeated calls from stacking duplicate check boxes. Each
     * box stores its Group in the tag for onCheckedChanged to read back. It is checked from
     * mSelectedGroups before its listener is attached, so the initial state adds nothing to the
     * list.
     */
    private fun initUpdateRenewGroupContainer() {
        findViewById<LinearLayout>(R.id.update_renew_group_container)!!.removeAllViews()

        if (!mGroups.isEmpty()) {
            for (group in mGroups) {
                val view = View.inflate(context, R.layout.account_group_item_view, null)
                val checkBox = view.findViewById<View>(R.id.group) as CheckBox
                checkBox.tag = group
                checkBox.text = group.getName()
                checkBox.isChecked = mSelectedGroups.contains(group)
                checkBox.setOnCheckedChangeListener(this)
                findViewById<LinearLayout>(R.id.update_renew_group_container)!!.addView(checkBox)
            }
        }
    }

    /**
     * Returns an empty string when the permission is unknown or has no feature message, so callers
     * can format it directly.
     */
    private fun getPermInfoFeatureMsg(permId: Int): String {
        val permInfo = UserDataManager.findPermInfoById(permId)

        return if (permInfo != null && !TextUtils.isEmpty(permInfo.featureMsg)) permInfo.featureMsg else ""
    }

    /**
     * Fires for both feature_basic and duration_group, since both change the order's permission id
     * or duration.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        calculatePrice()
    }

    /**
     * The tag must hold the Group set in initUpdateRenewGroupContainer; membership of
     * mSelectedGroups follows the check state before repricing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val group = buttonView.tag as Group
        if (isChecked) {
            mSelectedGroups.add(group)
        } else {
            mSelectedGroups.remove(group)
        }

        calculatePrice()
    }

    private fun setOnclickListener() {
        findViewById<TextView>(R.id.price)!!.setOnClickListener(PriceClickListener(this))
        findViewById<Button>(R.id.submit_order)!!.setOnClickListener(SubmitClickListener(this))
        findViewById<TextView>(R.id.coupon_more)!!.setOnClickListener(CouponClickListener(this))
    }

    /**
     * Basic ids are tested first, then ids 6 and 2 directly, then the permission predicates; an id
     * matching none of them records no analytics event.
     */
    internal fun trackSubmitOrder() {
        if (UserDataManager.isBasicPermission(mPermId)) {
            UmengHelper.trackEvent("create_order_starter")
        } else if (mPermId == 6) {
            UmengHelper.trackEvent("create_order_premium")
        } else if (mPermId == 2) {
            UmengHelper.trackEvent("create_order_ultimate")
        } else if (UserDataManager.isPermissionGroupC(mPermId)) {
            UmengHelper.trackEvent("create_order_update")
        } else if (UserDataManager.isChangeGroupTicket(mPermId)) {
            UmengHelper.trackEvent("create_order_changegroups")
        } else if (UserDataManager.isSpecialPermission(mPermId)) {
            UmengHelper.trackEvent("create_order_personal")
        }
    }

    override fun onCountChanged(count: Int) {
        calculatePrice()
    }

    /**
     * A fresh goods list is built on each call and posted with this view as the source.
     */
    internal fun calculatePrice() {
        EventBus.getDefault().post(PaymentPriceEvent(createGoodsDetails(), this))
    }

    /**
     * Builds one of three order shapes: per-tier lines for a basic renewal, one line for a special
     * permission, or one line counted from the groups or the counter.
     */
    internal fun createGoodsDetails(): List<GoodsDetail> {
        val actualDuration = duration

        val goodsDetails = ArrayList<GoodsDetail>()
        // Selected groups are split by their own permission id, and each non-empty bucket becomes
        // one line. For example, groups with ids 1, 1 and 4 give a line for 1 with count 2 and a
        // line for 4 with count 1, both with the same duration. Groups with other ids are left
        // out.
        if (mRenew && UserDataManager.isBasicPermission(mPermId)) { // 新手续费
            val groups1 = ArrayList<String>()
            val groupsD = ArrayList<String>()
            val groups2 = ArrayList<String>()
            val groupsPlus = ArrayList<String>()

            for (group in mSelectedGroups) {
                when (UserDataManager.getGroupPermissionId(group)) {
                    1 -> groups1.add(group.gid)
                    3 -> groupsD.add(group.gid)
                    4 -> groups2.add(group.gid)
                    5 -> groupsPlus.add(group.gid)
                }
            }

            if (!ResUtils.isEmpty(groups1)) {
                goodsDetails.add(createGoodsDetail(1, ResUtils.sizeOf(groups1), actualDuration, groups1))
            }
            if (!ResUtils.isEmpty(groupsD)) {
                goodsDetails.add(createGoodsDetail(3, ResUtils.sizeOf(groupsD), actualDuration, groupsD))
            }
            if (!ResUtils.isEmpty(groups2)) {
                goodsDetails.add(createGoodsDetail(4, ResUtils.sizeOf(groups2), actualDuration, groups2))
            }
            if (!ResUtils.isEmpty(groupsPlus)) {
                goodsDetails.add(createGoodsDetail(5, ResUtils.sizeOf(groupsPlus), actualDuration, groupsPlus))
            }
        } else if (UserDataManager.isSpecialPermission(mPermId)) {
            goodsDetails.add(createGoodsDetail(finalPermId, 1, actualDuration, mRids))
        } else {
            // Renewals and upgrades count the checked groups, while other purchases use the
            // counter; a count of 0, such as a renewal with nothing checked, leaves the list
            // empty.
            val count = if (mRenew || UserDataManager.isPermissionGroupC(mPermId))
                ResUtils.sizeOf(mSelectedGroups)
            else
                findViewById<CountChangeView>(R.id.count_change_view)!!.count

            if (count > 0) {
                goodsDetails.add(createGoodsDetail(finalPermId, count, actualDuration, getGroupIds(mSelectedGroups)))
            }
        }

        return goodsDetails
    }

    /**
     * Which id field gets filled depends on the permId argument, not mPermId. Renewals and group C
     * ids get gids, special permissions get rids, and other purchases send only count and
     * duration.
     */
    private fun createGoodsDetail(permId: Int, count: Int, duration: Int, ids: List<String>): GoodsDetail {
        val goodsDetail = GoodsDetail()
        goodsDetail.id = permId
        goodsDetail.count = count
        goodsDetail.duration = duration
        if (mRenew || UserDataManager.isPermissionGroupC(permId)) {
            goodsDetail.gids = ids
        } else if (UserDataManager.isSpecialPermission(permId)) {
            goodsDetail.rids = ids
        }
        goodsDetail.renew = if (mRenew) 1 else 0
        return goodsDetail
    }

    /**
     * Groups with empty names are skipped, so the result can be shorter than the input.
     */
    internal fun getGroupNames(groups: List<Group>): List<String> {
        val groupNames = ArrayList<String>()
        for (group in groups) {
            if (!TextUtils.isEmpty(group.name)) {
                groupNames.add(group.name)
            }
        }

        return groupNames
    }

    /**
     * Groups with empty gids are skipped, so the ids sent can be fewer than the selected groups.
     */
    internal fun getGroupIds(groups: List<Group>): List<String> {
        val gids = ArrayList<String>()
        for (group in groups) {
            if (!TextUtils.isEmpty(group.gid)) {
                gids.add(group.gid)
            }
        }

        return gids
    }

    /**
     * The first coupon is auto-selected only when it gives a positive order discount, yet
     * coupon_discount itself is left as the result reported it. The price stays clickable only
     * after a failure.
     */
    fun updatePriceDataSuccess(priceData: PriceData) {
        this.priceData = priceData
        if (priceData.coupons.size > 0 && priceData.coupons[0].order_discount > 0) {
            priceData.selectedCid = priceData.coupons[0].id
        }
        findViewById<TextView>(R.id.price)!!.isClickable = false
        updateCouponSelected()
    }

    /**
     * Resetting priceData drops any previous coupon selection, so the next success starts from the
     * new result only.
     */
    fun updatePriceDataFailed() {
        priceData = PriceData()
        findViewById<TextView>(R.id.price)!!.setText(R.string.payment_get_price_error)
        findViewById<TextView>(R.id.coupon_discount)!!.setText(R.string.empty)
        findViewById<TextView>(R.id.price)!!.isClickable = true
    }

    private fun updateCouponSelected() {
        // The shown price is totalFee minus coupon_discount passed to formatTwoDecimals; for
        // example 100 and 15 give 85 at two decimals. A non-empty des is appended in parentheses.
        val priceDes = if (TextUtils.isEmpty(priceData.des)) "" else " (${priceData.des})"
        val priceText = ResUtils.getFormattedString(R.string.payment_price, ResUtils.formatTwoDecimals(priceData.totalFee - priceData.coupon_discount), priceDes)
        findViewById<TextView>(R.id.price)!!.setTextHTML(priceText)
        // The coupon line is blank unless the discount is positive.
        findViewById<TextView>(R.id.coupon_discount)!!.text = if (priceData.coupon_discount > 0)
            ResUtils.getFormattedString(R.string.payment_coupon_price, priceData.coupon_discount) else ResUtils.getString(R.string.empty)
    }

    /**
     * Must be paired with stop, because coupon events reach this view only while it is registered.
     */
    fun start() {
        EventBus.getDefault().register(this)
    }

    fun stop() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events whose type differs from this card's type are ignored; a matching one replaces the
     * coupon id and discount and then redraws the price.
     */
    @Subscribe fun onEvent(event: CouponSelectedEvent) {
        if (event.type == type) {
            priceData.selectedCid = event.selectedCid
            priceData.coupon_discount = event.couponDiscount
            updateCouponSelected()
        }
    }
}
