/*
 * Shows one day's private mass-message records in a RecyclerView and handles their edit, resend
 * and delete actions. mTimeInMillis holds the selected day. updateDay writes it into the mDay
 * label, and that label is what every request reads: loadData and resend parse it back into epoch
 * seconds. The adapter calls back into edit, refresh, resend and delete. These launch an activity,
 * reload the list, or go to the presenter. The presenter answers through setData,
 * resendMassMessageSuccess and deleteMassMessageSuccess. onViewCreated must run before any click
 * or callback, since it sets mRid, the adapter and the starting time.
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
import com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordAdapterTypePrivate
import com.zenlaro.client.feature.massmessage.presenter.MassMessageRecordPresenterTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypePrivate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class MassMessageRecordFragmentTypePrivate :
    BaseLceFragment<RecyclerView, MassMessageRecordTypePrivate, MassMessageRecordMvpViewTypePrivate,
            MassMessageRecordPresenterTypePrivate>(),
    MassMessageRecordAdapterTypePrivate.MassMessageRecordListener, MassMessageRecordMvpViewTypePrivate {

    /**
     * Epoch milliseconds inside the selected day; the prev and next buttons shift it by exactly
     * 86,400,000 ms.
     */
    internal var mTimeInMillis: Long = 0
    internal lateinit var mRid: String

    override fun createPresenter() = MassMessageRecordPresenterTypePrivate()

    @BindView(R.id.day)
    lateinit var mDay: TextView

    private lateinit var unbinder: Unbinder

    private lateinit var mMassMessageSettingsTypePrivate: MassMessageRecordTypePrivate

    private lateinit var mAdapter: MassMessageRecordAdapterTypePrivate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.mass_message_record_fragment, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without a "rid" argument, because of the two non-null
        // assertions.
        mRid = arguments!!.getString("rid")!!
        mAdapter = MassMessageRecordAdapterTypePrivate(context!!, this)
        contentView.layoutManager = FullyLinearLayoutManager(activity)
        contentView.adapter = mAdapter
        mTimeInMillis = DateUtils.currentTimeMillis()
        updateDay()
    }

    /**
     * Reloads only when the formatted day differs from the label, so a repeated call for the same
     * day sends no request.
     */
    internal fun updateDay() {
        val newDay = DateUtils.format("yyyy-MM-dd", mTimeInMillis)
        if (!TextUtils.equals(day, newDay)) {
            mDay.text = newDay
            loadData(false)
        }
    }

    /**
     * The request uses the label text, not mTimeInMillis, so the server sees local midnight of the
     * shown day.
     */
    override fun loadData(pullToRefresh: Boolean) {
        val data = HashMap<String, Any>()
        try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day)
            // Converts milliseconds to seconds; for example, a midnight of 1,700,000,000,000 ms is
            // sent as 1,700,000,000.
            data["time"] = date.time / TimeUnit.SECONDS.toMillis(1)
            data["rid"] = mRid
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        presenter.loadData(pullToRefresh, data)
    }

    /**
     * Keeps the record so deleteMassMessageSuccess can later remove items from the same list the
     * adapter shows.
     */
    override fun setData(data: MassMessageRecordTypePrivate) {
        mMassMessageSettingsTypePrivate = data
        mAdapter.setData(mMassMessageSettingsTypePrivate)
        mAdapter.notifyDataSetChanged()
    }

    internal val day: String
        get() = mDay.text.toString()

    /**
     * Prev and next change the time and let updateDay decide whether to reload. Calendar opens a
     * picker seeded with the current selection instead.
     */
    @OnClick(R.id.prev_day, R.id.next_day, R.id.calendar)
    fun onClick(view: View) {
        when (view.id) {
            R.id.prev_day -> {
                mTimeInMillis -= TimeUnit.DAYS.toMillis(1)
                updateDay()
            }
            R.id.next_day -> {
                mTimeInMillis += TimeUnit.DAYS.toMillis(1)
                updateDay()
            }
            R.id.calendar -> {
                val calendar = DateUtils.getCalendar()
                calendar.timeInMillis = mTimeInMillis
                // The year, month and day passed here come from Calendar, so the month is
                // zero-based, as DatePickerDialog expects. CalendarDateSetListener is given both
                // this fragment and the calendar.
                DatePickerDialog(activity!!, CalendarDateSetListener(this, calendar),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        }
    }

    override fun edit(massMessageListData: MassMessageRecordDataTypePrivate) {
        val intent = Intent(activity, MassMessageRecordEditActivity::class.java)
        intent.putExtra("mmid", massMessageListData.mmid)
        // Passes the record's mmid, the fixed massType 2 and this fragment's rid to the edit
        // screen.
        intent.putExtra("massType", 2)
        intent.putExtra("rid", mRid)
        startActivity(intent)
    }

    override fun refresh(massMessageListData: MassMessageRecordDataTypePrivate) {
        loadData(true)
    }

    /**
     * Uses the same label-to-seconds conversion as loadData. On a parse failure nothing is sent.
     */
    override fun resend(massMessageListData: MassMessageRecordDataTypePrivate) {
        try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day)
            presenter.resendMassMessage(massMessageListData.mmid, date.time / TimeUnit.SECONDS.toMillis(1))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    override fun resendMassMessageSuccess() {
        loadData(true)

    }

    @SuppressLint("InflateParams")
    override fun delete(massMessageListData: MassMessageRecordDataTypePrivate) {
        // A record with repeat 0 gets a plain confirm dialog. Any other value shows a choice
        // between deleting one occurrence or more.
        if (massMessageListData.repeat == 0) {
            AlertDialog.Builder(activity!!)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.ok, DeleteByDateListener(this, massMessageListData))
                .setNegativeButton(R.string.cancel, null)
                .show()
        } else {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.mass_message_repeat_delete_dialog_view, null)
            val radioGroup = view.findViewById<View>(R.id.radio_group) as RadioGroup
            // Pre-selects delete_one; DeleteByDateModeListener receives the group itself and reads
            // the checked button only when OK is pressed.
            radioGroup.check(R.id.delete_one)
            AlertDialog.Builder(activity!!)
                .setView(view)
                .setPositiveButton(R.string.ok,
                    DeleteByDateModeListener(this, radioGroup, massMessageListData))
                .setNegativeButton(R.string.cancel, null)
                .show()

        }
    }

    override fun deleteMassMessageSuccess(massMessageListData: MassMessageRecordDataTypePrivate) {
        // Edits the held list in place and redraws without another request. This throws if setData
        // has not run yet, because the field is lateinit.
        mMassMessageSettingsTypePrivate.data.remove(massMessageListData)
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings so the fragment holds no views after they are
        // destroyed.
        unbinder.unbind()
    }

}
