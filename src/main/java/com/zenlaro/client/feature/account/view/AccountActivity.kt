/*
 * Hosts the account screens by swapping page fragments into one container and setting the title
 * bar text to match. onCreate wires the header buttons, asks the presenter to load user data and
 * shows the main account page. When the activity is launched with "fromStartPay", onCreate also
 * shows a dialog. The public load*Page methods switch pages, and the paid and free group pages may
 * also show a renewal tips bar. Presenter updates come back through updateView, which
 * re-initialises whichever page is current, and Back returns to the main page from any other page.
 */
package com.zenlaro.client.feature.account.view

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenlaro.client.R
import com.zenlaro.client.base.activity.BaseMvpActivity
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.util.PreferenceStore
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.makeHtmlString
import com.zenlaro.client.feature.account.presenter.AccountPresenter
import com.zenlaro.client.feature.main.UserDataManager
import com.zenlaro.client.model.loader.OnDataLoadListener

class AccountActivity : BaseMvpActivity<AccountMvpView, AccountPresenter>(), AccountMvpView {

    interface InitFragment {
        fun initView()
    }

    /**
     * Records the page being shown; onBackPressed and updateView decide what to do from it.
     */
    internal lateinit var currentFragment: Fragment

    override fun createPresenter(): AccountPresenter = AccountPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity)
        // Each !! throws a NullPointerException if the layout lacks the view, so these ids must
        // exist in account_activity.
        findViewById<ImageView>(R.id.customer_service)!!.setOnClickListener(CustomerServiceClickListener(this))
        findViewById<ImageView>(R.id.back)!!.setOnClickListener(BackClickListener(this))
        // This runs before currentFragment is set, so an early updateView call is skipped by the
        // isInitialized check there.
        loadUserData()
        loadAccountPage()

        // The extra defaults to false, so ordinary launches skip the dialog.
        if (intent.getBooleanExtra("fromStartPay", false)) {
            val b = AlertDialog.Builder(this).setTitle(R.string.dialog_title)
            val message = ResUtils.getString(R.string.has_balance_dialog_message)
            b.setMessage(makeHtmlString(message))
                    .setPositiveButton(R.string.ok, FromStartPayDialogClickListener(this))
                    .show()
        }
        findViewById<ImageView>(R.id.close_tips)!!.setOnClickListener(HideTipsClickListener(this))
    }

    private fun loadAccountPage() {
        findViewById<ImageView>(R.id.customer_service)!!.visibility = View.VISIBLE
        currentFragment = AccountFragment()
        val title = ResUtils.getString(R.string.account)
        replaceFragment(title, currentFragment)
        // The main page always hides the tips bar, which the paid or free page may have left
        // visible.
        findViewById<LinearLayout>(R.id.tips_bar)!!.visibility = View.GONE
    }

    fun loadPaidGroupsPage() {
        findViewById<ImageView>(R.id.customer_service)!!.visibility = View.GONE
        currentFragment = AccountPermPaidFragment()
        val title = ResUtils.getString(R.string.account_perm_paid)
        replaceFragment(title, currentFragment)
        if (UserDataManager.hasExpiringManageGroup()) {
            val deadline = PreferenceStore.getLastTimeCloseExpiringTips()
            // A stored value of 0 shows the tip straight away; otherwise the tip stays hidden
            // until the current time passes DateUtils.getNextDayStart of the last close time.
            if (deadline == 0L || System.currentTimeMillis() > DateUtils.getNextDayStart(deadline)) {
                findViewById<TextView>(R.id.tips)!!.setText(R.string.renew_tips_expiring)
                findViewById<LinearLayout>(R.id.tips_bar)!!.visibility = View.VISIBLE
            }
        }
    }

    fun loadFreeGroupsPage() {
        findViewById<ImageView>(R.id.customer_service)!!.visibility = View.GONE
        currentFragment = AccountPermFreeFragment()
        val title = ResUtils.getString(R.string.account_perm_free)
        replaceFragment(title, currentFragment)
        if (UserDataManager.hasExpiredManageGroup()) {
            val deadline = PreferenceStore.getLastTimeCloseExpiredTips()
            if (deadline == 0L || System.currentTimeMillis() > DateUtils.getNextDayStart(deadline)) {
                findViewById<TextView>(R.id.tips)!!.setText(R.string.renew_tips_expired)
                findViewById<LinearLayout>(R.id.tips_bar)!!.visibility = View.VISIBLE
            }
        }
    }

    fun loadBalancePage() {
        // The customer-service icon is visible only on the main account page, and every other page
        // hides it.
        findViewById<ImageView>(R.id.customer_service)!!.visibility = View.GONE
        currentFragment = AccountBalanceFragment()
        val title = ResUtils.getString(R.string.account_balance)
        replaceFragment(title, currentFragment)
    }

    fun loadCouponPage() {
        findViewById<ImageView>(R.id.customer_service)!!.visibility = View.GONE
        currentFragment = AccountCouponFragment()
        val title = ResUtils.getString(R.string.coupon)
        replaceFragment(title, currentFragment)
    }

    private fun loadUserData() {
        presenter.loadUserData()
    }

    private fun replaceFragment(title: String, fragment: Fragment) {
        findViewById<TextView>(R.id.title_text)!!.text = title
        currentFragment = fragment
        // commit() schedules the replacement rather than performing it during this call.
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_fragment_container, fragment)
                .commit()
    }

    fun pauseResumeAccount() {
        presenter.pauseResumeAccount()
    }

    /**
     * The listener is handed to the presenter unchanged, so the caller receives the outcome of the
     * delete.
     */
    fun deleteAccount(listener: OnDataLoadListener) {
        presenter.deleteAccount(listener)
    }

    /**
     * Called before any page is loaded, this skips the refresh; afterwards every page fragment
     * implements InitFragment.
     */
    override fun updateView() {
        // The cast throws a ClassCastException for any page fragment that does not implement
        // InitFragment.
        if (::currentFragment.isInitialized)
            (currentFragment as InitFragment).initView()
    }

    fun suspend() {
        // Only reads the presenter; no action is taken yet.
        presenter
    }

    override fun onBackPressed() {
        // Only the main page closes the activity; any other page first returns to it.
        if (currentFragment is AccountFragment)
            finish()
        else
            loadAccountPage()
    }

}
