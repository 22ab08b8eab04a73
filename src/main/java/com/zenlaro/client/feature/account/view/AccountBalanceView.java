/*
 * A titled section that lists the accounts for one permission type in a RecyclerView. The
 * constructor inflates the section layout into this LinearLayout, binds the title and list, and
 * attaches an AccountBalanceAdapter. showPerm then chooses the account list for the type and hides
 * the whole section when that list is empty. Otherwise it sets the title and gives the list to the
 * adapter.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.account.adapter.AccountBalanceAdapter;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.userdata.PermAccount;

import java.util.ArrayList;
import java.util.List;

public class AccountBalanceView extends LinearLayout {
    private int permType;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private AccountBalanceAdapter adapter;

    public AccountBalanceView(Context context) {
        // Both shorter constructors chain into the three-argument one, so inflation and adapter
        // setup happen however the view is created.
        this(context, null);
    }

    public AccountBalanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountBalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because binding looks up the child views in
        // this view's own hierarchy.
        inflate(context, R.layout.account_balance_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);

        adapter = new AccountBalanceAdapter(context);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    public void showPerm(int permType) {
        this.permType = permType;
        // Types that isBasicPermission accepts are checked first, so by the else-if order such a
        // type never reaches the numeric branches below.
        if (UserDataManager.isBasicPermission(this.permType)) {
            // The basic section combines several account lists
            List<PermAccount> accountList = new ArrayList<>();
            accountList.addAll(UserDataManager.getLevel1Accounts());
            accountList.addAll(UserDataManager.getLevel3Accounts());
            accountList.addAll(UserDataManager.getLevel4Accounts());
            accountList.addAll(UserDataManager.getLevel5Accounts());
            if (ResUtils.sizeOf(accountList) == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                mName.setText(R.string.perm_name_basic);
                adapter.setModel(accountList);
                // Only the basic section turns on expansion; the other types leave the adapter's
                // expanded state as it was.
                adapter.setExpanded(true);
            }
        } else if (this.permType == 6) {
            List<PermAccount> accountList = UserDataManager.getLevel6Accounts();
            if (ResUtils.sizeOf(accountList) == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                mName.setText(R.string.perm_name_advanced);
                adapter.setModel(accountList);
            }
        } else if (this.permType == 2) {
            List<PermAccount> accountList = UserDataManager.getLevel2Accounts();
            if (ResUtils.sizeOf(accountList) == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                mName.setText(R.string.perm_name_ultimate);
                adapter.setModel(accountList);
            }
        } else if (this.permType == 10) {
            List<PermAccount> accountList = UserDataManager.getOtherAccounts();
            if (ResUtils.sizeOf(accountList) == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                mName.setText(R.string.perm_name_enterprise);
                adapter.setModel(accountList);
            }
        }
        // Runs on every path, including a type that matches no branch, where visibility and model
        // stay as they were.
        adapter.notifyDataSetChanged();
    }
}
