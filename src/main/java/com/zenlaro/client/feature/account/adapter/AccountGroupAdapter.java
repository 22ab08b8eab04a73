/*
 * Lists groups as checkable rows and tracks which ones the user has selected. When collapsed, rows
 * come from the model by position. When expanded, rows come from four UserDataManager group lists,
 * each non-empty list placed under a title row whose position setExpanded computes and caches.
 * Selection lives in selectedGroups: setModel clears it, selectGroups fills it from gids found in
 * the model, and each tap toggles a group and rebinds every row. Because setModel wipes the
 * selection, call setModel before selectGroups.
 */
package com.zenlaro.client.feature.account.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermInfo;

import java.util.ArrayList;
import java.util.List;

public class AccountGroupAdapter extends BasePresenter<List<Group>>
        implements View.OnClickListener, AccountGroupAdapterBinder {
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.account_basic_title_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, name = "basicTitle", id = R.id.basic_title),
    })
    public static final int TYPE_TITLE = 0;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.account_group_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = CheckBox.class, name = "group", id = R.id.group),
    })
    public static final int TYPE_GROUP = 1;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.empty_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, name = "empty", id = R.id.empty),
    })
    public static final int TYPE_EMPTY = 2;

    /**
     * Chooses the row source: the model when false, the four UserDataManager group lists when
     * true.
     */
    private boolean expanded;

    private int firstSize, secondSize, thirdSize, fourthSize;
    private String firstTitle, secondTitle, thirdTitle, fourthTitle;
    /**
     * Position of each section's title row, or -1 for an empty section; meaningful only after
     * setExpanded.
     */
    private int firstHeaderPos, secondHeaderPos, thirdHeaderPos, fourthHeaderPos;
    /**
     * Groups the user has ticked; contains and remove compare with equals, and binding, clicks and
     * getSelectedGroups all share this one list.
     */
    private List<Group> selectedGroups = new ArrayList<>();

    public AccountGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public void setModel(List<Group> model) {
        super.setModel(model);
        // A new model drops the old selection.
        selectedGroups.clear();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;

        firstSize = ResUtils.sizeOf(UserDataManager.getAdminGroups());
        secondSize = ResUtils.sizeOf(UserDataManager.getLevel3Groups());
        thirdSize = ResUtils.sizeOf(UserDataManager.getLevel4Groups());
        fourthSize = ResUtils.sizeOf(UserDataManager.getLevel5Groups());

        firstTitle = getFeatureTitle(1);
        secondTitle = getFeatureTitle(3);
        thirdTitle = getFeatureTitle(4);
        fourthTitle = getFeatureTitle(5);

        // each non-empty section gets a header row after the previous section; -1 means no header
        firstHeaderPos = secondHeaderPos = thirdHeaderPos = fourthHeaderPos = -1;
        // Each header follows the closest earlier non-empty section. Sizes 0, 4, 0, 1 give first
        // -1, second 0, third -1, fourth 0+1+4 = 5, so the rows are header 0, groups 1-4, header
        // 5, group 6.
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
            } else if(firstHeaderPos != -1){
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
            } else  if(firstHeaderPos != -1){
                fourthHeaderPos = firstHeaderPos + 1 + firstSize;
            } else {
                fourthHeaderPos = 0;
            }
        }
    }

    /**
     * Null or empty gids change nothing. Each gid is looked up in the model and unknown ones are
     * skipped. Found groups are added to the current selection, and a gid given twice adds its
     * group twice.
     */
    public void selectGroups(List<String> gids) {
        if(ResUtils.isEmpty(gids)) {
            return;
        }
        for(String gid : gids) {
            Group group = findGroupByGid(gid);
            if(group != null) {
                selectedGroups.add(group);
            }
        }
    }

    /**
     * Linear scan that returns the first model group with a matching gid, or null;
     * TextUtils.equals treats two nulls as equal. The model must be set first.
     */
    private Group findGroupByGid(String gid) {
        for(Group group : model) {
            if(TextUtils.equals(gid, group.gid)) {
                return group;
            }
        }
        return null;
    }

    /**
     * Returns the live list rather than a copy, so caller changes alter which rows show as
     * checked.
     */
    public List<Group> getSelectedGroups() {
        return selectedGroups;
    }

    /**
     * Returns the live model list.
     */
    public List<Group> getAllGroups() {
        return model;
    }

    @Override
    public int getItemCount() {
        // An empty model gives the single placeholder row. Otherwise the count is the model size
        // plus one title row per non-empty section when expanded; for example, 6 groups with sizes
        // 0, 4, 0, 1 give 6 + 2 = 8.
        return ResUtils.isEmpty(model) ? 1 : ResUtils.sizeOf(model) + expandedCount();
    }

    private int expandedCount() {
        return expanded ? hasFirstSection() + hasSecondSection() + hasThirdSection() + hasFourthSection()
                : 0;
    }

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
        // Checked before the header test, so an empty model always shows only the placeholder.
        if(ResUtils.isEmpty(model)) {
            return TYPE_EMPTY;
        }
        if(expanded && (position == firstHeaderPos
                || position == secondHeaderPos
                || position == thirdHeaderPos
                || position == fourthHeaderPos)) {
            return TYPE_TITLE;
        }
        return TYPE_GROUP;
    }

    @Override
    public void bindBasicTitleViewHolder(AccountGroupViewHolders.BasicTitleViewHolder holder, int position) {
        // Sets the cached title of whichever header sits at this position; only TYPE_TITLE rows
        // arrive here.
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
    public void bindGroupViewHolder(AccountGroupViewHolders.GroupViewHolder holder, int position) {
        Group group = null;
        if(expanded) {
            // A section's rows span headerPos+1 to headerPos+size; with the second header at 0 and
            // size 4, position 3 reads index 2 of getLevel3Groups.
            if(firstHeaderPos != -1 && position > firstHeaderPos && position <= firstHeaderPos + firstSize) {
                group = UserDataManager.getAdminGroups().get(position - firstHeaderPos - 1);
            } else if(secondHeaderPos != -1 && position > secondHeaderPos && position <= secondHeaderPos + secondSize) {
                group = UserDataManager.getLevel3Groups().get(position - secondHeaderPos - 1);
            } else if(thirdHeaderPos != -1 && position > thirdHeaderPos && position <= thirdHeaderPos + thirdSize) {
                group = UserDataManager.getLevel4Groups().get(position - thirdHeaderPos - 1);
            } else if(fourthHeaderPos != -1 && position > fourthHeaderPos && position <= fourthHeaderPos + fourthSize) {
                group = UserDataManager.getLevel5Groups().get(position - fourthHeaderPos - 1);
            }
        } else {
            // Collapsed rows map one to one onto the model.
            group = model.get(position);
        }
        if(group != null) {
            String groupTitle = group.getName();
            // Active users see the days left appended. Other users see a deadline, worded with
            // perm_deadline_expiring or perm_deadline depending on isExpiring. Either suffix is
            // skipped when its value is empty.
            if(UserDataManager.isUserActive()) {
                String leftDays = UserDataManager.getGroupLeftDays(group);
                if(!TextUtils.isEmpty(leftDays)) {
                    groupTitle += ResUtils.getFormattedString(R.string.perm_left_days, leftDays);
                }
            } else {
                String deadline = UserDataManager.getGroupDeadline(group);
                if(!TextUtils.isEmpty(deadline)) {
                    groupTitle += ResUtils.getFormattedString(
                            group.isExpiring() ? R.string.perm_deadline_expiring : R.string.perm_deadline, deadline);
                }
            }
            // The title goes through Html.fromHtml, so markup in the name or the formatted strings
            // is rendered instead of shown as literal text.
            holder.group.setText(Html.fromHtml(groupTitle));
            // Colour is set on every bind because holders are recycled; expiring groups use
            // blue_text_color.
            int textColorId = group.isExpiring() ? R.color.blue_text_color
                    : android.R.color.primary_text_light;
            holder.group.setTextColor(ResUtils.getColor(textColorId));
            // The checked state is reset from selectedGroups on each bind, so a recycled CheckBox
            // never keeps another row's tick.
            holder.group.setChecked(selectedGroups.contains(group));
            holder.group.setTag(group);
            holder.group.setOnClickListener(this);
        }
    }

    @Override
    public void bindEmptyViewHolder(AccountGroupViewHolders.EmptyViewHolder holder, int position) {
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.group) {
            Group group = (Group) v.getTag();
            // The CheckBox flips itself on tap. This toggle updates the list, and
            // notifyDataSetChanged rebinds every row so each tick follows selectedGroups.
            if(selectedGroups.contains(group)) {
                selectedGroups.remove(group);
            } else {
                selectedGroups.add(group);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the feature message plus a colon, or an empty string when the perm info or its
     * message is missing.
     */
    private String getFeatureTitle(int fid) {
        PermInfo permInfo = UserDataManager.findPermInfoById(fid);
        if(permInfo != null && !TextUtils.isEmpty(permInfo.featureMsg)) {
            return permInfo.featureMsg + ":";
        }
        return "";
    }
}
