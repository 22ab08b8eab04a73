/*
 * Builds the account screen: a pause or resume toggle, the coupon count, the app version, logout,
 * account deletion and links to the group, balance and coupon pages. initView wires the views, and
 * onViewCreated fills the version line once after that. Page changes and deletion are passed to
 * the host through `activity as AccountActivity`, so the fragment must be attached to that
 * activity when those clicks fire. Logout and a successful deletion end the same way: they empty
 * the access token, clear the robots and return to login.
 */
package com.zenlaro.client.feature.account.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseFragment
import com.zenlaro.client.common.util.AppInfo
import com.zenlaro.client.common.util.Navigator
import com.zenlaro.client.common.util.PreferenceStore
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.UserDataManager
import com.zenlaro.client.model.loader.OnDataLoadListener

class AccountFragment : BaseFragment(), AccountActivity.InitFragment {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.account_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        try {
            // If the package lookup fails, the exception is only printed and the version view
            // keeps its layout text. The rest of the screen is already set up by then.
            val packageInfo = requireContext().packageManager.getPackageInfo(AppInfo.getPackageName2(), 0)

            requireView().findViewById<TextView>(R.id.version)!!.text = ResUtils.getFormattedString(R.string.version, packageInfo.versionName, packageInfo.versionCode)

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    override fun initView() {
        // isUserActive() picks both this tip and the button label below. For example, an active
        // user sees resume_tips and resume.
        requireView().findViewById<TextView>(R.id.tips)!!.setText(if (UserDataManager.isUserActive()) R.string.resume_tips else R.string.pause_tips)

        // A null coupon list counts as 0, so the balance text always gets a number.
        val count = UserDataManager.getCouponInfos()?.size ?: 0

        requireView().findViewById<TextView>(R.id.coupon_balance)!!.text = ResUtils.getFormattedString(R.string.coupon_balance, count)

        requireView().findViewById<Button>(R.id.suspend)!!.apply {
            setText(if (UserDataManager.isUserActive()) R.string.resume else R.string.pause)

            setOnClickListener {

                // The dialog message is read from the tips view at click time, so it matches
                // whatever initView last wrote there.
                val tips = requireView().findViewById<TextView>(R.id.tips)

                AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.dialog_title)
                        .setMessage(tips.text)
                        .setPositiveButton(R.string.ok, ConfirmOkListener(this@AccountFragment))
                        .setNegativeButton(R.string.cancel, null)
                        .show()
            }
        }

        requireView().findViewById<Button>(R.id.logout)!!.setOnClickListener(LogoutClickListener)

        // A new listener is built on each initView call. It is handed to
        // AccountActivity.deleteAccount only after the user confirms the dialog below.
        val deleteAccountListener = object : OnDataLoadListener {

            override fun onDataLoaded(data: Any) {
                UiUtils.showToast(R.string.delete_account_success)

                PreferenceStore.setAccessToken("")
                UserDataManager.setRobots(null)

                Navigator.toLogin(0)
            }

            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                // The load's error message is passed along with the fixed failure text.
                UiUtils.showErrorToast(R.string.delete_account_failed, errorMessage)
            }
        }

        requireView().findViewById<Button>(R.id.delete_account)!!.setOnClickListener {

            AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.delete_account_tips)
                    .setPositiveButton(R.string.ok) { _, _ -> (activity as AccountActivity).deleteAccount(deleteAccountListener) }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
        }

        requireView().findViewById<LinearLayout>(R.id.paid_groups)!!.setOnClickListener { (activity as AccountActivity).loadPaidGroupsPage() }
        requireView().findViewById<LinearLayout>(R.id.free_groups)!!.setOnClickListener { (activity as AccountActivity).loadFreeGroupsPage() }
        requireView().findViewById<LinearLayout>(R.id.balance)!!.setOnClickListener { (activity as AccountActivity).loadBalancePage() }
        requireView().findViewById<LinearLayout>(R.id.coupon)!!.setOnClickListener { (activity as AccountActivity).loadCouponPage() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
