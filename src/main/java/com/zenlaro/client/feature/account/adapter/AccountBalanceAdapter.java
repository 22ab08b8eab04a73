/*
 * Shows permission accounts in a RecyclerView as balance rows, each with a button that opens the
 * VIP screen for that account. When collapsed, rows come straight from the model list. When
 * expanded, rows come from four account lists of UserDataManager, and each non-empty list is
 * preceded by a title row. setExpanded takes a snapshot of the four list sizes, the titles and the
 * header positions. getItemCount, getItemViewType, bindTitle and bindBalance all read that
 * snapshot, so setExpanded has to run again whenever those lists change. AccountBalanceBinder
 * creates the holders and routes binding to the three bind methods.
 */
package com.zenlaro.client.feature.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.userdata.PermAccount;
import com.zenlaro.client.model.bean.userdata.PermInfo;

import java.util.List;

public class AccountBalanceAdapter extends BasePresenter<List<PermAccount>>
        implements View.OnClickListener, AccountBalanceAdapterBinder {
    /**
     * Title row type; in expanded mode it is returned only at one of the cached header positions.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.account_basic_title_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, name = "basicTitle", id = R.id.basic_title),
    })
    public static final int TYPE_TITLE = 0;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.account_balance_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, name = "balance", id = R.id.balance),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, name = "use", id = R.id.use),
    })
    public static final int TYPE_BALANCE = 1;

    /**
     * Single placeholder row used when the model is empty; bindEmpty leaves it as inflated.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.empty_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, name = "empty", id = R.id.empty),
    })
    public static final int TYPE_EMPTY = 2;

    /**
     * Decides where balance rows read accounts: from the model by position when false, from the
     * four UserDataManager lists when true.
     */
    private boolean expanded;

    /**
     * Sizes of the four UserDataManager account lists as of the last setExpanded call; zero drops
     * that section and its title row.
     */
    private int firstSize, secondSize, thirdSize, fourthSize;
    private String firstTitle, secondTitle, thirdTitle, fourthTitle;
    /**
     * Adapter position of each section's title row, or -1 for an empty section; these hold 0 until
     * setExpanded first runs, which getItemViewType ignores while expanded is false.
     */
    private int firstHeaderPos, secondHeaderPos, thirdHeaderPos, fourthHeaderPos;

    public AccountBalanceAdapter(Context context) {
        super(context);
    }

    @Override
    public void setModel(List<PermAccount> model) {
        super.setModel(model);
    }

    /**
     * Recomputes sizes, titles and header positions even when collapsing, so the cached layout
     * always reflects the lists at the time of the call.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;

        firstSize = ResUtils.sizeOf(UserDataManager.getLevel1Accounts());
        secondSize = ResUtils.sizeOf(UserDataManager.getLevel3Accounts());
        thirdSize = ResUtils.sizeOf(UserDataManager.getLevel4Accounts());
        fourthSize = ResUtils.sizeOf(UserDataManager.getLevel5Accounts());

        // Feature ids 1, 3, 4 and 5 label the four sections, paired in the same order as the lists
        // read above.
        firstTitle = getFeatureTitle(1);
        secondTitle = getFeatureTitle(3);
        thirdTitle = getFeatureTitle(4);
        fourthTitle = getFeatureTitle(5);

        // each non-empty section gets a header row after the previous section; -1 means no header
        firstHeaderPos = secondHeaderPos = thirdHeaderPos = fourthHeaderPos = -1;
        // Each header sits right after the rows of the closest earlier non-empty section. Example:
        // sizes 2, 0, 3, 0 give first 0, second -1, third 0+1+2 = 3, fourth -1, so the rows are
        // header 0, accounts 1-2, header 3, accounts 4-6.
        if(firstSize > 0) {
            firstHeaderPos = 0;
        }
        if(secondSize > 0) {
            if(firstHeaderPos != -1) {
                secondHeaderPos = firstHeaderPos + 1 + firstSize;
            } else {
                secondHeaderPos = 0;
            }
        }
        if(thirdSize > 0) {
            if(secondHeaderPos != -1) {
                thirdHeaderPos = secondHeaderPos + 1 + secondSize;
            } else if(firstHeaderPos != -1) {
                thirdHeaderPos = firstHeaderPos + 1 + firstSize;
            } else {
                thirdHeaderPos = 0;
            }
        }
        if(fourthSize > 0) {
            if(thirdHeaderPos != -1) {
                fourthHeaderPos = thirdHeaderPos + 1 + thirdSize;
            } else if(secondHeaderPos != -1) {
                fourthHeaderPos = secondHeaderPos + 1 + secondSize;
            } else if(firstHeaderPos != -1) {
                fourthHeaderPos = firstHeaderPos + 1 + firstSize;
            } else {
                fourthHeaderPos = 0;
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty model still yields one row for the placeholder. Otherwise the count is the
        // model size plus one title row per non-empty section when expanded; with sizes 2, 0, 3, 0
        // and a model of 5 that is 5 + 2 = 7. Expanded rows are read from the UserDataManager
        // lists, so this count assumes the model holds as many accounts as those four lists
        // together.
        return ResUtils.isEmpty(model) ? 1 : ResUtils.sizeOf(model) + expandedCount();
    }

    private int expandedCount() {
        return expanded ? hasFirstSection() + hasSecondSection() + hasThirdSection() + hasFourthSection()
                : 0;
    }

    /**
     * Each hasXSection returns 1 or 0 so that expandedCount can total the title rows by plain
     * addition.
     */
    private int hasFirstSection() {
        return firstSize == 0 ? 0 : 1;
    }

    private int hasSecondSection() {
        return secondSize == 0 ? 0 : 1;
    }

    private int hasThirdSection() {
        return thirdSize == 0 ? 0 : 1;
    }

    private int hasFourthSection() {
        return fourthSize == 0 ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first, so an empty model shows only the placeholder whatever the expanded state.
        if(ResUtils.isEmpty(model)) {
            return TYPE_EMPTY;
        }
        // A header field of -1 never matches, since adapter positions start at 0.
        if(expanded && (position == firstHeaderPos
                || position == secondHeaderPos
                || position == thirdHeaderPos
                || position == fourthHeaderPos)) {
            return TYPE_TITLE;
        }
        return TYPE_BALANCE;
    }

    @Override
    public void bindTitle(AccountPermViewHolders.BasicTitleViewHolder holder, int position) {
        // Picks the cached title of whichever header sits at this position; only TYPE_TITLE rows
        // reach this method.
        if(position == firstHeaderPos) {
            holder.basicTitle.setText(firstTitle);
        } else if(position == secondHeaderPos) {
            holder.basicTitle.setText(secondTitle);
        } else if(position == thirdHeaderPos) {
            holder.basicTitle.setText(thirdTitle);
        } else if(position == fourthHeaderPos) {
            holder.basicTitle.setText(fourthTitle);
        }
    }

    @Override
    public void bindBalance(AccountPermViewHolders.UseViewHolder holder, int position) {
        PermAccount account = null;
        if(expanded) {
            // A section's rows span headerPos+1 through headerPos+size, and the list index is
            // position minus header minus one; with the third header at 3, position 5 reads index
            // 1 of getLevel4Accounts.
            if(firstHeaderPos != -1 && position > firstHeaderPos && position <= firstHeaderPos + firstSize) {
                account = UserDataManager.getLevel1Accounts().get(position - firstHeaderPos - 1);
            } else if(secondHeaderPos != -1 && position > secondHeaderPos && position <= secondHeaderPos + secondSize) {
                account = UserDataManager.getLevel3Accounts().get(position - secondHeaderPos - 1);
            } else if(thirdHeaderPos != -1 && position > thirdHeaderPos && position <= thirdHeaderPos + thirdSize) {
                account = UserDataManager.getLevel4Accounts().get(position - thirdHeaderPos - 1);
            } else if(fourthHeaderPos != -1 && position > fourthHeaderPos && position <= fourthHeaderPos + fourthSize) {
                account = UserDataManager.getLevel5Accounts().get(position - fourthHeaderPos - 1);
            }
        } else {
            // Collapsed rows map one to one onto the model because no title rows are inserted.
            account = model.get(position);
        }
        // A position outside every section leaves account null, and the recycled holder then keeps
        // its earlier text and listener.
        if(account != null) {
            String desc = ResUtils.getFormattedString(R.string.perm_balance, account.count,
                    getDurationText(account));
            holder.balance.setText(desc);
            // The account rides on the button's tag so the one shared onClick can tell which row
            // was tapped.
            holder.use.setTag(account);
            holder.use.setOnClickListener(this);
        }
    }

    /**
     * Durations 6, 12 and 1003 have fixed strings of their own; any other value is formatted into
     * perm_duration_month, so 3 yields that string with 3 filled in.
     */
    private String getDurationText(PermAccount workingAccount) {
        String durationText;
        if(workingAccount.duration == 6) {
            durationText = ResUtils.getString(R.string.perm_duration_6);
        } else if(workingAccount.duration == 12) {
            durationText = ResUtils.getString(R.string.perm_duration_12);
        } else if(workingAccount.duration == 1003) {
            durationText = ResUtils.getString(R.string.perm_duration_3day);
        } else {
            durationText = ResUtils.getFormattedString(R.string.perm_duration_month, workingAccount.duration);
        }
        return durationText;
    }

    @Override
    public void bindEmpty(AccountPermViewHolders.EmptyViewHolder viewHolder, int itemPosition) {
    }

    @Override
    public void onClick(View v) {
        // Only the use button carries a PermAccount tag, and the id check keeps the cast to that
        // case.
        if(v.getId() == R.id.use) {
            PermAccount account = (PermAccount) v.getTag();
            UserDataManager.openVipActivity(context, account.id, account.duration);
        }
    }

    /**
     * Returns the feature message with a trailing colon, or an empty string when the perm info or
     * its message is missing, in which case the header row shows no text.
     */
    private String getFeatureTitle(int fid) {
        PermInfo permInfo = UserDataManager.findPermInfoById(fid);
        if(permInfo != null && !TextUtils.isEmpty(permInfo.featureMsg)) {
            return permInfo.featureMsg + ":";
        }
        return "";
    }
}
