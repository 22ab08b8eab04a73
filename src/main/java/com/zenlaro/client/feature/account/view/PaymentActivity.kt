/*
 * Hosts the order screen and uses the launching intent to pick one of two layouts. Renewals and
 * the permission kinds checked in youCanPay go to a single PaymentPermView. Every other case goes
 * to a sliding tab view with three PaymentFragment plans and an enterprise tab. onCreate reads the
 * intent extras once into the m-fields, which later feed the tabs, the confirm view and
 * platformPay. When submitOrderSuccess is called, both entry layouts are hidden and the
 * confirmation view is shown.
 */
package com.zenlaro.client.feature.account.view

import android.os.Bundle
import android.view.View
import com.zenlaro.client.R
import com.zenlaro.client.base.activity.BaseMvpActivity
import com.zenlaro.client.common.analytics.UmengHelper
import com.zenlaro.client.common.util.ImageLoader
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem
import com.zenlaro.client.common.view.slidingtab.SlidingTabView
import com.zenlaro.client.feature.account.presenter.PaymentPresenter
import com.zenlaro.client.feature.main.UserDataManager
import com.zenlaro.client.model.bean.account.params.GoodsDetail
import com.zenlaro.client.model.bean.account.result.OrderData
import com.zenlaro.client.model.bean.userdata.Group

class PaymentActivity : BaseMvpActivity<PaymentMvpView, PaymentPresenter>(), PaymentMvpView {

    /**
     * Stays 0 until onCreate reads the intent.
     */
    private var mPermId: Int = 0
    private var mRenew = false
    /**
     * These start as empty lists so they are never null. onCreate replaces them with ArrayLists
     * from the intent, so the ArrayList casts in createPaymentTabs hold.
     */
    private var mRids: List<String> = ArrayList()
    private var mGroups: List<Group> = ArrayList()
    private var mSelectedGroups: List<Group> = ArrayList()

    /**
     * Each access calls findViewById again, and the !! throws if the view is absent. These getters
     * are only usable after setContentView has run.
     */
    private val perm_view get() = findViewById<PaymentPermView>(R.id.perm_view)!!
    private val sliding_tab_view get() = findViewById<SlidingTabView>(R.id.sliding_tab_view)!!
    private val perm_confirm_pay get() = findViewById<PaymentPermConfirmView>(R.id.perm_confirm_pay)!!
    private val back get() = findViewById<View>(R.id.back)!!
    private val customer_service get() = findViewById<View>(R.id.customer_service)!!

    override fun createPresenter(): PaymentPresenter {
        return PaymentPresenter()
    }

    // Tab to open first: basic, advanced (permission 6) or ultimate
    private val currentTabIndex: Int
        get() {
            // The result is 0 to 2. For example, a non-basic mPermId of 6 gives 1, the advanced
            // tab, and any other non-basic id gives 2.
            return if (UserDataManager.isBasicPermission(mPermId)) {
                0
            } else if (mPermId == 6) {
                1
            } else {
                2
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra defaults to 2. An unknown id finishes the activity before any layout is
        // set.
        mPermId = intent.getIntExtra("permId", 2)
        if (UserDataManager.isUnknownPermission(mPermId)) {
            finish()
            return
        }
        setContentView(R.layout.activity_payment)

        mRenew = intent.getBooleanExtra("renew", false)
        mRids = intent.getStringArrayListExtra("rids") ?: ArrayList()
        mGroups = intent.getParcelableArrayListExtra<Group>("groups") ?: ArrayList()
        mSelectedGroups = intent.getParcelableArrayListExtra<Group>("selectedGroups") ?: ArrayList()
        // Only the single-view path logs an entry page here; the tab path logs through trackEntry
        // instead.
        if (youCanPay()) {
            if (mRenew) {
                UmengHelper.onPageStart("entry_order_page_renew")
            } else if (UserDataManager.isPermissionGroupC(mPermId)) {
                UmengHelper.onPageStart("entry_order_page_update")
            } else if (UserDataManager.isChangeGroupTicket(mPermId)) {
                UmengHelper.onPageStart("entry_order_page_changegroups")
            } else if (UserDataManager.isSpecialPermission(mPermId)) {
                UmengHelper.onPageStart("entry_order_page_personal")
            }

            perm_view.visibility = View.VISIBLE
            // initView must receive the data before type is set and start() is called; onDestroy
            // calls the matching stop().
            perm_view.initView(mPermId, mRenew, mRids, mGroups, mSelectedGroups)
            perm_view.type = "renew"
            perm_view.start()
            sliding_tab_view.visibility = View.GONE
        } else {
            perm_view.visibility = View.GONE
            sliding_tab_view.visibility = View.VISIBLE
            val tabItems = createPaymentTabs()
            sliding_tab_view.setTabs(supportFragmentManager, tabItems)
            // The page limit equals the tab count (4), so every tab's fragment stays alive while
            // the user swipes.
            sliding_tab_view.setOffscreenPageLimit(ResUtils.sizeOf(tabItems))
            val tabIndex = currentTabIndex
            sliding_tab_view.currentItem = tabIndex
            trackEntry(tabIndex)

            // The bitmap is not returned here. It arrives later through ImageLoadedCallback as an
            // EventBus event.
            ImageLoader.loadBitmap(this, "http://images.example/images/new/function.jpg", ImageLoadedCallback)
        }

        // Both listeners hold this activity, and the customer-service one can reach
        // startCustomerService.
        back.setOnClickListener(BackClickListener(this))
        customer_service.setOnClickListener(CustomerServiceClickListener(this))
    }

    /**
     * Maps tab indexes 0 to 3 to entry page names; any other index logs nothing.
     */
    private fun trackEntry(tabIndex: Int) {
        when (tabIndex) {
            0 -> UmengHelper.onPageStart("entry_order_page_starter")
            1 -> UmengHelper.onPageStart("entry_order_page_premium")
            2 -> UmengHelper.onPageStart("entry_order_page_ultimate")
            3 -> UmengHelper.onPageStart("entry_order_page_enterprise")
        }
    }

    /**
     * The three plan tabs differ only in permId (1, 6, 2) and view type, and all share the same
     * group lists. The fourth tab is the enterprise fragment with no arguments.
     */
    private fun createPaymentTabs(): List<SlidingTabItem> {
        val result = ArrayList<SlidingTabItem>()
        val item1 = PaymentFragment()
        val args1 = Bundle()
        args1.putInt("permId", 1)
        args1.putParcelableArrayList("groups", mGroups as ArrayList<Group>)
        args1.putParcelableArrayList("selectedGroups", mSelectedGroups as ArrayList<Group>)
        args1.putString("paymentViewType", "basic")
        item1.arguments = args1
        val item2 = PaymentFragment()
        val args2 = Bundle()
        args2.putInt("permId", 6)
        args2.putParcelableArrayList("groups", mGroups as ArrayList<Group>)
        args2.putParcelableArrayList("selectedGroups", mSelectedGroups as ArrayList<Group>)
        args2.putString("paymentViewType", "advanced")
        item2.arguments = args2
        val item3 = PaymentFragment()
        val args3 = Bundle()
        args3.putInt("permId", 2)
        args3.putParcelableArrayList("groups", mGroups as ArrayList<Group>)
        args3.putParcelableArrayList("selectedGroups", mSelectedGroups as ArrayList<Group>)
        args3.putString("paymentViewType", "ultimate")
        item3.arguments = args3
        val item4 = PaymentEnterpriseFragment()
        result.add(SlidingTabItem(0, ResUtils.getString(R.string.perm_name_basic), item1))
        result.add(SlidingTabItem(1, ResUtils.getString(R.string.perm_name_advanced), item2))
        result.add(SlidingTabItem(2, ResUtils.getString(R.string.perm_name_ultimate), item3))
        result.add(SlidingTabItem(3, ResUtils.getString(R.string.perm_name_enterprise), item4))
        return result
    }

    fun startCustomerService() {
        presenter.startCustomerService(this)
    }

    /**
     * The view switch happens before the size checks. An empty goodsDetails list therefore shows
     * the confirm view without calling showPermission.
     */
    override fun submitOrderSuccess(goodsDetails: List<GoodsDetail>, groupIds: List<String>, groupNames: List<String>, orderData: OrderData) {
        perm_view.visibility = View.GONE
        sliding_tab_view.visibility = View.GONE
        perm_confirm_pay.visibility = View.VISIBLE

        if (ResUtils.sizeOf(goodsDetails) == 1) {
            val goodsDetail = goodsDetails[0]
            perm_confirm_pay.showPermission(goodsDetail.id, mRenew, goodsDetail.count, goodsDetail.duration, groupIds, groupNames, orderData)
        } else if (ResUtils.sizeOf(goodsDetails) > 1) {
            // Example: details with counts 2 and 3 and durations 12 and 12 give count 5, duration
            // 12 and both gid lists joined.
            var count = 0
            var duration = 0
            val gids = ArrayList<String>()
            for (goodsDetail in goodsDetails) {
                count += goodsDetail.count
                duration = goodsDetail.duration
                gids.addAll(goodsDetail.gids)
            }
            // The combined order is shown with permission id 1. The duration comes from the last
            // detail, not a sum.
            perm_confirm_pay.showPermission(1, mRenew, count, duration, gids, groupNames, orderData)
        }
    }

    override fun platformPay(payPlatform: Int, orderId: String, permId: Int, duration: Int, gids: List<String>) {
        // The renew flag comes from the launching intent rather than from the caller.
        presenter.platformPay(this, payPlatform, orderId, mRenew, permId, duration, gids)
    }

    // Renewals and upgrade, group-change or personal orders pay on the single perm view instead of the tabs
    private fun youCanPay(): Boolean {
        return mRenew || UserDataManager.isPermissionGroupC(mPermId) ||
                UserDataManager.isChangeGroupTicket(mPermId) || UserDataManager.isSpecialPermission(mPermId)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (youCanPay()) {
            // A nullable lookup is used instead of the perm_view getter. If onCreate finished
            // before setContentView, the !! in that getter would throw.
            findViewById<PaymentPermView?>(R.id.perm_view)?.stop()
        }
    }
}
