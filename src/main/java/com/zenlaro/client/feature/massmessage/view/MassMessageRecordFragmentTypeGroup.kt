/*
 * Shows the group mass message records for one selected day, which the user moves back or forward
 * a day at a time or picks from a calendar. The selected instant lives in mTimeInMillis. updateDay
 * writes it into the day label, and loadData reads the label back, parses it and sends it to the
 * presenter as epoch seconds. Results arrive in setData and go to the adapter, which calls edit,
 * refresh, resend and delete for a row. A successful delete removes the row locally without
 * reloading.
 */
package com.zenlaro.client.feature.massmessage.view

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseLceFragment
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordAdapterTypeGroup
import com.zenlaro.client.feature.massmessage.presenter.MassMessageRecordPresenterTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypeGroup

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class MassMessageRecordFragmentTypeGroup : BaseLceFragment<RecyclerView, MassMessageRecordTypeGroup, MassMessageRecordMvpViewTypeGroup, MassMessageRecordPresenterTypeGroup>(),
        MassMessageRecordAdapterTypeGroup.MassMessageRecordListener, MassMessageRecordMvpViewTypeGroup {

  @BindView(R.id.day)
  lateinit var mDay: TextView

  /**
   * The label text is what loadData and resend parse, so it must always hold a yyyy-MM-dd string.
   */
  internal val day: String
    get() = mDay.text.toString()

  private lateinit var mMassMessageSettingsTypeGroup: MassMessageRecordTypeGroup

  private lateinit var mAdapter: MassMessageRecordAdapterTypeGroup

  /**
   * Holds the selected day's instant in milliseconds. It keeps the time of day from when it was
   * first set.
   */
  internal var mTimeInMillis: Long = 0

  private lateinit var unbinder: Unbinder

  override fun createPresenter(): MassMessageRecordPresenterTypeGroup = MassMessageRecordPresenterTypeGroup()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.mass_message_record_fragment, container, false)
    unbinder = ButterKnife.bind(this, view)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mAdapter = MassMessageRecordAdapterTypeGroup(context!!, this)
    contentView.layoutManager = FullyLinearLayoutManager(activity)
    contentView.adapter = mAdapter
    // The first load happens only if the label's current text differs from today's formatted date.
    mTimeInMillis = DateUtils.currentTimeMillis()
    updateDay()
  }

  // Shows the selected day and reloads only when it actually changed
  internal fun updateDay() {
    val newDay = DateUtils.format("yyyy-MM-dd", mTimeInMillis)
    if (!TextUtils.equals(day, newDay)) {
      mDay.text = newDay
      loadData(false)
    }
  }

  override fun loadData(pullToRefresh: Boolean) {
    val params = HashMap<String, Any>()
    try {
      // Parsing gives local midnight, and dividing by 1000 gives seconds. For example, 2020-01-02
      // in UTC+8 gives 1577894400. On ParseException the map has no "time" entry, but the
      // presenter is still called.
      params.put("time", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day).time / 1000)
    } catch (e: ParseException) {
      e.printStackTrace()
    }
    presenter.loadData(pullToRefresh, params)
  }

  override fun setData(data: MassMessageRecordTypeGroup) {
    mMassMessageSettingsTypeGroup = data
    // The adapter shares this object, so deleteMassMessageSuccess can later remove rows from its
    // data list directly.
    mAdapter.data = mMassMessageSettingsTypeGroup
    mAdapter.notifyDataSetChanged()

  }

  @OnClick(R.id.calendar, R.id.prev_day, R.id.next_day)
  fun onClick(view: View) {
    when (view.id) {
      R.id.calendar -> {
        val calendar = DateUtils.getCalendar()
        calendar.timeInMillis = mTimeInMillis
        // The dialog opens on the currently selected date. Calendar.MONTH is zero-based, which is
        // the form DatePickerDialog takes.
        DatePickerDialog(activity!!, DatePickerListener(this, calendar), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
      }
      R.id.prev_day -> {
        // The step is a fixed 86,400,000 ms, which fits in Int. updateDay then formats the result
        // in the local time zone.
        mTimeInMillis -= 24 * 60 * 60 * 1000
        updateDay()
      }
      R.id.next_day -> {
        mTimeInMillis += 24 * 60 * 60 * 1000
        updateDay()
      }
    }
  }

  override fun edit(massMessageListData: MassMessageRecordDataTypeGroup) {
    val intent = Intent(activity, MassMessageRecordEditActivity::class.java)
    intent.putExtra("mmid", massMessageListData.mmid)
    startActivity(intent)
  }

  override fun refresh(massMessageListData: MassMessageRecordDataTypeGroup) {
    // The tapped row is ignored, and the whole day is reloaded as a pull-to-refresh.
    loadData(true)
  }

  override fun resend(massMessageListData: MassMessageRecordDataTypeGroup) {
    try {
      // The row's mmid is sent with the selected day in seconds, parsed the same way as in
      // loadData. If parsing fails, no resend request is made.
      presenter.resendMassMessage(massMessageListData.mmid, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day).time / 1000)
    } catch (e: ParseException) {
      e.printStackTrace()
    }

  }

  override fun resendMassMessageSuccess() {
    loadData(true)
  }

  @SuppressLint("InflateParams")
  override fun delete(massMessageListData: MassMessageRecordDataTypeGroup) {
    // Rows with repeat equal to 0 get a plain confirmation. All other rows get a dialog with a
    // radio choice.
    if (massMessageListData.repeat == 0) {
      AlertDialog.Builder(activity!!)
          .setTitle(R.string.dialog_title)
          .setMessage(R.string.delete_confirm)
          .setPositiveButton(R.string.ok, MassMessageRecordGroupDeleteListener(this, massMessageListData))
          .setNegativeButton(R.string.cancel, null)
          .show()
    } else {
      // The parent is null because the dialog supplies its own container, which is why the lint
      // check is suppressed.
      val view = LayoutInflater.from(activity)
          .inflate(R.layout.mass_message_repeat_delete_dialog_view, null)
      val radioGroup = view.findViewById<View>(R.id.radio_group) as RadioGroup
      // Preselecting delete_one means some option is always checked when OK is pressed.
      radioGroup.check(R.id.delete_one)
      AlertDialog.Builder(activity!!)
          .setView(view)
          .setPositiveButton(R.string.ok, MassMessageRecordGroupRepeatDeleteListener(this, radioGroup, massMessageListData))
          .setNegativeButton(R.string.cancel, null)
          .show()
    }
  }

  override fun deleteMassMessageSuccess(massMessageListData: MassMessageRecordDataTypeGroup) {
    // The row is removed by equality from the list shared with the adapter, and the list is
    // redrawn without fetching from the server.
    mMassMessageSettingsTypeGroup.data.remove(massMessageListData)
    mAdapter.notifyDataSetChanged()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // This releases the ButterKnife bindings, so mDay must not be read again until the next
    // onCreateView.
    unbinder.unbind()
  }
}
