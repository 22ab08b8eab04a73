/*
 * Shows the replies for one rid in a RecyclerView and keeps the loaded RobotPrivate4 model and its
 * adapter in step. onViewCreated reads rid, sets up the list and starts the first load. setData,
 * onReplySaved, deleteItem and refreshList apply results to the model and the adapter. Each
 * RobotPrivate4Bean holds data, the entry that sits in detail.data, and backup, which is cloned
 * over data on a save. A reply that has a pid is deleted only after a confirmation dialog whose
 * listener calls the presenter.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.view.decoration.ListDividerDecoration;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.robotprivate.RobotPrivateActivity;
import com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate4ReplyAdapter;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4Bean;
import com.zenlaro.client.feature.robotprivate.presenter.RobotPrivate4Presenter;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4;

import java.util.HashMap;
import java.util.Map;

public class RobotPrivate4ReplyFragment
    extends BaseLceView<RecyclerView, RobotPrivate4, RobotPrivate4View, RobotPrivate4Presenter>
    implements RobotPrivate4View {
  /**
   * Package-private so that RobotPrivate4DeleteConfirmListener can read it. It is set from the
   * "rid" argument in onViewCreated.
   */
  String rid;
  /**
   * This stays null until the first setData, and onReplySaved and deleteItem dereference it, so
   * those two must not run before data has arrived.
   */
  private RobotPrivate4 detail;
  private RobotPrivate4ReplyAdapter replyAdapter;

  @Override
  public RobotPrivate4Presenter createPresenter() {
    return new RobotPrivate4Presenter();
  }

  @Override
  @android.support.annotation.Nullable
  public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container,
      @android.support.annotation.Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.lce_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // If the "rid" key is missing, getString returns null, and rid goes to the adapter and the
    // presenter as null.
    rid = getArguments().getString("rid");
    replyAdapter = new RobotPrivate4ReplyAdapter(getActivity(), rid);
    contentView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
    contentView.addItemDecoration(new ListDividerDecoration());
    contentView.setAdapter(replyAdapter);
    loadData(false);
  }

  /**
   * Each load sends a single parameter, rid, to the presenter.
   */
  @Override
  public void loadData(boolean pullToRefresh) {
    Map<String, Object> params = new HashMap<>();
    params.put("rid", rid);
    presenter.loadData(pullToRefresh, params);
  }

  @Override
  public void setData(RobotPrivate4 data) {
    // Keeps a reference to the data, because onReplySaved and deleteItem change detail.data
    // directly.
    detail = data;
    replyAdapter.setModel(detail);
    replyAdapter.notifyDataSetChanged();
  }

  @Override
  public void updateStatus(RobotPrivate4Bean item) {
    // switching on may be refused by the activity; then the old status is restored
    if (item.data.status != item.backup.status && item.backup.status == 1
        && ((RobotPrivateActivity) getActivity()).blocksEnabling()) {
      // For example, with data.status 0, backup.status 1 and blocksEnabling true, backup.status is
      // set back to 0 and nothing is saved. In every other case the reply is saved.
      item.backup.status = item.data.status;
    } else {
      presenter.saveReply(rid, item);
    }
  }

  @Override
  public void onReplySaved(RobotPrivate4Bean item) {
    // An empty or null pid makes this save an addition, so the entry is appended rather than
    // replaced.
    boolean isAdd = TextUtils.isEmpty(item.data.pid);
    // The index is looked up before item.data is swapped, so it is the position of the object that
    // the list holds now.
    int index = detail.data.indexOf(item.data);
    // The clone of backup becomes item.data and is the object that goes into detail.data below.
    item.data = item.backup.clone();
    if (isAdd) {
      detail.data.add(item.data);
    } else if (index >= 0) {
      detail.data.set(index, item.data);
    }
    replyAdapter.moveItem(item);
  }

  @Override
  public void confirmDelete(RobotPrivate4Bean item) {
    // A reply with a pid needs confirmation and a presenter call. Without a pid, the item is
    // removed from the adapter only, with no dialog.
    if (!TextUtils.isEmpty(item.data.pid)) {
      new AlertDialog.Builder(getActivity())
          .setTitle(R.string.dialog_title)
          .setMessage(R.string.delete_confirm)
          .setPositiveButton(R.string.ok, new RobotPrivate4DeleteConfirmListener(RobotPrivate4ReplyFragment.this, item))
          .setNegativeButton(R.string.cancel, null)
          .show();
    } else {
      replyAdapter.removeItem(item);
    }
  }

  @Override
  public void deleteItem(RobotPrivate4Bean item) {
    // List.remove matches by equals and is called before the adapter update, so that the model and
    // the list shrink together.
    detail.data.remove(item.data);
    replyAdapter.removeItem(item);
  }

  @Override
  public void refreshList() {
    replyAdapter.notifyDataSetChanged();
  }
}
