/*
 * A list item for one private-robot feature. bind() fills icon, title and description from a
 * RobotPrivate and, for certain types, makes the item clickable. A click either asks the user to
 * create a robot first, when no robot id is set, or opens RobotPrivateActivity with the id and the
 * RobotPrivate. Opening also clears the one-time new tag stored per type in PreferenceStore.
 * setRobotId can change the id after bind(), and onClick reads it at click time.
 */
package com.zenlaro.client.feature.robots.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.robotprivate.RobotPrivateActivity;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate;

public class RobotsPrivateItemView extends FrameLayout implements View.OnClickListener {

    /**
     * Null means there is no robot yet. Because onClick checks this when clicked, a later
     * setRobotId changes what the next click does.
     */
    private String robotId;
    private RobotPrivate robotPrivate;

    @BindView(R.id.icon)
    ImageView mIcon;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.new_tag)
    ImageView mNewTag;

    @BindView(R.id.description)
    TextView mDescription;

    @BindView(R.id.coming)
    TextView mComing;

    public RobotsPrivateItemView(Context context) {
        this(context, null);
    }

    public RobotsPrivateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotsPrivateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated into this FrameLayout before ButterKnife fills the @BindView
        // fields, which can only be found after inflation.
        inflate(context, R.layout.robots_private_item_view, this);
        ButterKnife.bind(this);

        setBackgroundColor(ResUtils.getColor(R.color.common_white_color_alpha_100));
    }

    /**
     * Must run before getType() or any click, since both read robotPrivate.
     */
    public void bind(String robotId, RobotPrivate robotPrivate) {
        this.robotId = robotId;
        this.robotPrivate = robotPrivate;

        mIcon.setImageResource(this.robotPrivate.iconRes);
        mTitle.setText(this.robotPrivate.title);
        mDescription.setText(this.robotPrivate.description);

        // Only types 0, 1, 2, 4 and 5 are activated: the coming label is hidden, the title turns
        // blue and a click listener is set. Any other type keeps the layout's defaults and gets no
        // listener here.
        if (this.robotPrivate.type == 1 || this.robotPrivate.type == 4
                || this.robotPrivate.type == 2 || this.robotPrivate.type == 0
                || this.robotPrivate.type == 5) {
            mComing.setVisibility(GONE);
            mTitle.setTextColor(ResUtils.getColor(R.color.common_blue_color));

            // The new tag stays visible until PreferenceStore records this type as seen; the first
            // successful open records it.
            boolean newTagShown = PreferenceStore.isRobotPrivateNewShown(this.robotPrivate.type);
            mNewTag.setVisibility(newTagShown ? GONE : VISIBLE);

            setOnClickListener(this);
        }
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    /**
     * Throws NullPointerException if bind() has not been called yet.
     */
    public int getType() {
        return robotPrivate.type;
    }

    @Override
    public void onClick(View view) {
        // No robot yet: the dialog's positive button, through NeedRobotDialogListener, opens robot
        // management.
        if (robotId == null) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.robot_private_need_create_robot)
                    .setPositiveButton(R.string.robot_private_need_create_robot_ok, new NeedRobotDialogListener(this))
                    .show();
        } else {
            // The seen flag is written only on a click that still shows the tag, so once hidden
            // the store is not written again by this item.
            if (mNewTag.getVisibility() == VISIBLE) {
                mNewTag.setVisibility(GONE);
                PreferenceStore.setRobotPrivateNewShown(robotPrivate.type);
            }
            // RobotPrivate is sent as an extra, so it must be Parcelable or Serializable for this
            // putExtra call to compile.
            Intent intent = new Intent(getContext(), RobotPrivateActivity.class);
            intent.putExtra("rid", robotId);
            intent.putExtra("robotPrivate", robotPrivate);
            getContext().startActivity(intent);
        }
    }
}
