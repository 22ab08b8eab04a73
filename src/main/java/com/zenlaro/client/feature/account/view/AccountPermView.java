/*
 * Shows one plan section: a name, a list of groups in AccountGroupAdapter, and renew, upgrade and
 * change-group buttons. showPerm fills it for a paid plan and updatePerm fills it for the expired
 * or free groups. Both record permId and whether the section is free, which onClick later uses to
 * pick the payment plan. A click on the name toggles the list, and the button clicks pass the
 * adapter's full and selected groups on to UserDataManager.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.account.adapter.AccountGroupAdapter;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * One plan section of the paid/free group pages: the plan's name, its groups (tickable) and the
 * renew, upgrade and change-group actions. It hides itself when the plan has no groups.
 */
public class AccountPermView extends LinearLayout {

    TextView mName;
    RecyclerView mGroups;
    Button mRenew;
    Button mUpgrade;
    Button mChangeGroup;

    private int permId;
    private boolean free;
    private final AccountGroupAdapter adapter;

    public AccountPermView(Context context) {
        this(context, null);
    }

    public AccountPermView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountPermView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children are inflated before ButterKnife.bind so its lookups find them. The adapter is
        // attached after bind because mGroups is null until then.
        inflate(context, R.layout.account_perm_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        adapter = new AccountGroupAdapter(context);
        mGroups.setLayoutManager(new LinearLayoutManager(context));
        mGroups.setAdapter(adapter);
    }

    /**
     * Paid page: the groups of plan permId (1 stands for all basic levels).
     */
    public void showPerm(int permId) {
        this.permId = permId;
        this.free = false;
        // For a basic plan this list is replaced below by the groups of each basic level.
        List<Group> groups = UserDataManager.getGroupsByPermission(permId);
        if (UserDataManager.isBasicPermission(permId)) {
            // The basic section lists the groups of each basic level, under the adapter's headers
            groups = new ArrayList<>(UserDataManager.getAdminGroups());
            groups.addAll(UserDataManager.getLevel3Groups());
            groups.addAll(UserDataManager.getLevel4Groups());
            groups.addAll(UserDataManager.getLevel5Groups());
        }
        show(groups, UserDataManager.getPermissionName(permId), UserDataManager.isBasicPermission(permId));
        // Upgrade appears only for plans 1 and 6; onClick maps 6 to 9 and anything else to 7.
        mUpgrade.setVisibility(permId == 1 || permId == 6 ? VISIBLE : GONE);
        mChangeGroup.setVisibility(VISIBLE);
    }

    /**
     * Free page: expired groups or free groups; both can be bought for.
     */
    public void updatePerm(int type, boolean expired) {
        this.permId = type;
        this.free = true;
        // type becomes permId here, but onClick's free branch pays for plan 2 whatever the type
        // is.
        List<Group> groups = expired ? UserDataManager.getExpiredSeniorAdminGroups() : UserDataManager.getActiveSeniorAdminGroups();
        show(groups, ResUtils.getString(expired ? R.string.account_perm_expired : R.string.account_perm_free), false);
        mUpgrade.setVisibility(GONE);
        mChangeGroup.setVisibility(GONE);
    }

    private void show(List<Group> groups, String name, boolean expanded) {
        // An empty list hides the section and returns early, so the name and adapter keep their
        // previous content.
        if (ResUtils.isEmpty(groups)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mName.setText(name);
        adapter.setModel(groups);
        // Only the basic paid section is shown expanded; free sections never are.
        adapter.setExpanded(expanded);
        adapter.notifyDataSetChanged();
    }

    public void onClick(View v) {
        // The selection is read before the switch, so even a click on the name queries it.
        List<Group> selected = adapter.getSelectedGroups();
        switch (v.getId()) {
            case R.id.name:
                mGroups.setVisibility(mGroups.getVisibility() == VISIBLE ? GONE : VISIBLE);
                break;
            case R.id.renew:
                // Renew needs at least one ticked group; without one, only a toast appears.
                if (ResUtils.isEmpty(selected)) {
                    UiUtils.showToast(R.string.perm_no_group_select_tips);
                } else if (free) {
                    // Free groups open plan 2 with the renew flag false, while paid sections renew
                    // their own plan with true.
                    UserDataManager.openPaymentActivity(getContext(), 2, false, adapter.getAllGroups(), selected);
                } else {
                    UserDataManager.openPaymentActivity(getContext(), permId, true, adapter.getAllGroups(), selected);
                }
                break;
            case R.id.upgrade:
                // Upgrade plans: 7 basic to advanced... 9 advanced to ultimate (PaymentPermView).
                UserDataManager.openPaymentActivity(getContext(), permId == 6 ? 9 : 7, false, adapter.getAllGroups(), selected);
                break;
            case R.id.change_group:
                UserDataManager.openChangeGroupActivity(getContext(), permId, adapter.getAllGroups(), selected);
                break;
        }
    }
}
