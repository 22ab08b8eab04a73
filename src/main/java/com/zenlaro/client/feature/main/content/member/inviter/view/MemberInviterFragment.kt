/*
 * Shows a table of member inviter results for one group over a date range the user picks with two
 * date dialogs. Once the view exists it reads the group, trial flag and permId from the arguments,
 * sets a default range and asks MemberInviterPresenter for data. Results come back through
 * setData, which rebuilds the table model. startTime and endTime hold the range in seconds and are
 * multiplied by 1000 for display and for the pickers. Row clicks flip entries in expanded, which
 * is recreated on each load and passed into every table rebuild.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseLceFragment
import com.zenlaro.client.common.table.TableAdapter
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.TrialView
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.ContentTableBuilder
import com.zenlaro.client.feature.main.content.member.inviter.presenter.MemberInviterPresenter
import com.zenlaro.client.model.bean.member.inviter.MemberInviter
import com.zenlaro.client.model.bean.userdata.Group
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

class MemberInviterFragment : BaseLceFragment<ScrollView, MemberInviter, MemberInviterMvpView, MemberInviterPresenter>(), TableAdapter.OnItemClickListener, MemberInviterMvpView {

    @BindView(R.id.member_table)
    lateinit var mMemberTable: RecyclerView

    @BindView(R.id.trial_view)
    lateinit var mTrialView: TrialView

    @BindView(R.id.start_date)
    lateinit var mStartDate: TextView

    @BindView(R.id.end_date)
    lateinit var mEndDate: TextView

    private lateinit var tableAdapter: TableAdapter

    private lateinit var unbinder: Unbinder

    private lateinit var memberInviter: MemberInviter

    private lateinit var groupId: String

    private var startTime: Long = 0
    var endTime: Long = 0

    private lateinit var expanded: BooleanArray

    /**
     * Each load replaces expanded with a fresh all-false array sized to the new results, so rows
     * the user expanded collapse again after a query.
     */
    override fun setData(data: MemberInviter) {
        this.memberInviter = data

        expanded = BooleanArray(ResUtils.sizeOf(memberInviter.result))

        tableAdapter.setModel(ContentTableBuilder.buildInviterTable(memberInviter.result, expanded))
        tableAdapter.notifyDataSetChanged()
    }

    override fun createPresenter(): MemberInviterPresenter {
        return MemberInviterPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.member_inviter_fragment, container, false)

        // The bound views are used in onViewCreated, so binding has to happen here first;
        // onDestroyView releases them.
        unbinder = ButterKnife.bind(this, root)

        return root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The group argument is required: a missing bundle or group throws at the !! checks.
        val group = arguments!!.getParcelable<Group>("group")

        val trial = arguments!!.getBoolean("trial")
        val permId = arguments!!.getInt("permId")

        groupId = group!!.gid

        // Default range: the last seven days, in seconds
        val now = DateUtils.currentTimeMillis() / 1000
        // 86400 * 6 = 518400 seconds, so with now at 1,000,000 the start is 481,600; today plus
        // six earlier days make up the range.
        startTime = now - 86400 * 6
        mStartDate.text = formatDate(startTime * 1000)

        endTime = now

        mEndDate.text = formatDate(endTime * 1000)

        tableAdapter = TableAdapter(context)
        tableAdapter.setOnItemClickListener(this)

        mTrialView.updateState(group, trial, permId)

        mMemberTable.layoutManager = FullyLinearLayoutManager(context)
        mMemberTable.adapter = tableAdapter

        // Runs last so that groupId and tableAdapter are initialized before the presenter can
        // deliver results to setData.
        loadData(false)
    }

    fun formatDate(timeInMillis: Long): String {
        return DateUtils.format("yyyy/MM/dd", timeInMillis)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        unbinder.unbind()
    }

    @OnClick(R.id.query, R.id.start_date, R.id.end_date)
    fun onClick(view: View) {
        // The dialog's initial date and its listener share this one calendar, so a newly chosen
        // start keeps the time of day of the previous startTime.
        val calendar = DateUtils.getCalendar()

        when (view.id) {
            R.id.start_date -> {
                calendar.timeInMillis = startTime * 1000

                val dialog = DatePickerDialog(
                        context!!,
                        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.MONTH, monthOfYear)
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                            startTime = calendar.timeInMillis / 1000

                            mStartDate.text = formatDate(startTime * 1000)

                            // Keep the end date between the start date and one month after it
                            calendar.add(Calendar.MONTH, 1)
                            // Example: moving the start to Jan 10 while the end is Mar 1 pulls the
                            // end back to Feb 10; moving it to Mar 5 while the end is Mar 1 raises
                            // the end to Mar 5.
                            endTime = max(startTime, endTime)
                            endTime = min(endTime, calendar.timeInMillis / 1000)

                            mEndDate.text = formatDate(endTime * 1000)


                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                )

                val datePicker = dialog.datePicker
                // The start picker is capped at the present moment, so the range cannot begin in
                // the future.
                datePicker.maxDate = DateUtils.currentTimeMillis()
                dialog.show()
            }

            R.id.end_date -> {
                calendar.timeInMillis = endTime * 1000

                val dialog = DatePickerDialog(
                        context!!,
                        EndDateListener(this, calendar),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH))

                // The end picker is bounded by the current start and the present time, both given
                // in milliseconds.
                DateUtils.setDatePickerRange(dialog.datePicker, this.startTime * 1000, DateUtils.currentTimeMillis())

                dialog.show()
            }

            // The query button reloads with pullToRefresh set to true, unlike the first load in
            // onViewCreated.
            R.id.query -> loadData(true)
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        // The request carries the group id and both bounds; start and end are passed to
        // DateUtils.formatDate as the stored seconds values.
        val params = HashMap<String, Any>()
        params["gid"] = groupId
        params["start"] = DateUtils.formatDate(startTime)
        params["end"] = DateUtils.formatDate(endTime)

        presenter.loadData(pullToRefresh, params)
    }

    override fun onItemClick(rowIndex: Int, columnIndex: Int) {
        // With no results there are no data rows, so clicks are ignored.
        if (ResUtils.isEmpty(memberInviter.result)) {
            return
        }

        // Clicking column 1 or 2 of a data row toggles its expanded state
        if (rowIndex > 0) {
            when (columnIndex) {
                1, 2 -> {
                    // Row 0 is the header, so table row 3 maps to expanded[2].
                    val index = rowIndex - 1
                    expanded[index] = !expanded[index]

                    // The whole model is rebuilt from the same results, so the toggled row shows
                    // its new state.
                    tableAdapter.setModel(ContentTableBuilder.buildInviterTable(memberInviter.result, expanded))
                    tableAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
