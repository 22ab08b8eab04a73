/*
 * Lists the mass-message records of a single day and lets the user move between days and edit,
 * resend or delete records. dayMillis holds the chosen day, but the text in mDay is what requests
 * read: refreshDay formats dayMillis into it and reloads only when the text changes, and b and
 * onResend parse it back into epoch seconds. Row actions reach the OperationListener methods.
 * Deletions are confirmed in a dialog and sent to the presenter, and removeRecord drops a row from
 * the shown list without reloading.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.y;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseMvpFragment;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordAdapter;
import com.zenlaro.client.feature.massmessage.presenter.MassMessageRecordPresenter;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MassMessageRecordFragment extends BaseMvpFragment implements MassMessageRecordAdapter.OperationListener, MassMessageRecordView {

    @Bind(R.id.day)
    TextView mDay;

    /**
     * Any instant within the chosen day; only its date part matters for loading.
     */
    long dayMillis;
    private MassMessageRecordAdapter recordAdapter;
    private MassMessage record;

    @Override
    public com.hannesdorfmann.mosby.mvp.h p() {
        return newPresenter();
    }

    @y
    @Override
    public View a(LayoutInflater inflater, @y ViewGroup container, @y Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mass_message_record_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void a(View view, @y Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        // The adapter gets this fragment, which implements OperationListener, for its row actions.
        recordAdapter = new MassMessageRecordAdapter(r(), this);
        ((RecyclerView) d).setLayoutManager(new FullyLinearLayoutManager(r()));
        ((RecyclerView) d).setAdapter(recordAdapter);

        dayMillis = DateUtils.currentTimeMillis();
        refreshDay();
    }

    /**
     * Moving to a day whose label is already shown loads nothing; the first call loads whenever
     * the initial label differs from the formatted current day.
     */
    final void refreshDay() {
        String currentDay = DateUtils.format("yyyy-MM-dd", dayMillis);
        if (!TextUtils.equals(getDayText(), currentDay)) {
            mDay.setText(currentDay);
            b(false);
        }
    }

    final String getDayText() {
        return mDay.getText().toString();
    }

    public MassMessageRecordPresenter newPresenter() {
        return new MassMessageRecordPresenter();
    }

    @Override
    public void b(boolean update) {
        Map<String, Object> params = new HashMap<>();
        try {
            // The label is parsed as local midnight and divided by 1000 to get epoch seconds; on
            // ParseException the time key is left out, but load still runs.
            params.put("time", new SimpleDateFormat("yyyy-MM-dd").parse(getDayText()).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ((MassMessageRecordPresenter) b).load(update, params);
    }

    @Override
    public void a(Object data) {
        showRecords(((MassMessage) data));
    }

    public void showRecords(MassMessage record) {
        this.record = record;
        recordAdapter.setData(this.record);
        recordAdapter.d();
    }

    @OnClick({R.id.prev_day, R.id.calendar, R.id.next_day})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.prev_day:
                // 86400000 ms is 24 × 60 × 60 × 1000, one day; refreshDay then reloads because the
                // label changes.
                dayMillis -= 86400000;
                refreshDay();
                break;
            case R.id.calendar:
                final Calendar calendar = DateUtils.getCalendar();
                calendar.setTimeInMillis(dayMillis);
                new DatePickerDialog(r(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The three-argument set changes only the date, so the time of day from
                        // dayMillis carries over.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        dayMillis = calendar.getTimeInMillis();
                        refreshDay();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.next_day:
                dayMillis += 86400000;
                refreshDay();
                break;
        }
    }

    @Override
    public void onEdit(MassMessageData pojo) {
        // MassMessageRecordEditActivity receives only the message id.
        Intent intent = new Intent(r(), MassMessageRecordEditActivity.class);
        intent.putExtra("mmid", pojo.mmid);
        a(intent);
    }

    @Override
    public void onRefresh(MassMessageData pojo) {
        // Reloads the current day with update set to true; onRecordsChanged does the same.
        b(true);
    }

    @Override
    public void onResend(MassMessageData pojo) {
        try {
            // Uses the same midnight-in-seconds value as b, so a resend targets the shown day; a
            // parse failure skips the resend.
            long time = new SimpleDateFormat("yyyy-MM-dd").parse(getDayText()).getTime() / 1000;
            ((MassMessageRecordPresenter) b).resend(pojo.mmid, time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRecordsChanged() {
        b(true);
    }

    @Override
    public void onDelete(final MassMessageData pojo) {
        // A repeat of 0 gets a plain OK/cancel confirmation that calls delete. Any other value
        // shows a choice preset to delete_one, where delete_one calls deleteOnce and the other
        // option calls delete.
        if (pojo.repeat == 0) {
            new android.support.v7.app.p.a_2(r()).a(R.string.dialog_title).b(R.string.delete_confirm).a(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((MassMessageRecordPresenter) b).delete(pojo);
                }
            }).b(R.string.cancel, null).c();
        } else {
            View view = LayoutInflater.from(r()).inflate(R.layout.mass_message_repeat_delete_dialog_view, null);
            final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
            radioGroup.check(R.id.delete_one);
            new android.support.v7.app.p.a_2(r()).b(view).a(R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (radioGroup.getCheckedRadioButtonId() == R.id.delete_one) {
                        ((MassMessageRecordPresenter) b).deleteOnce(pojo);
                    } else {
                        ((MassMessageRecordPresenter) b).delete(pojo);
                    }
                }
            }).b(R.string.cancel, null).c();
        }
    }

    @Override
    public void removeRecord(MassMessageData data) {
        // Removes the row from the list held since showRecords, without reloading; record must
        // already be set.
        record.data.remove(data);
        recordAdapter.d();
    }

    @Override
    public void j() {
        super.j();
        ButterKnife.unbind(this);
    }
}
