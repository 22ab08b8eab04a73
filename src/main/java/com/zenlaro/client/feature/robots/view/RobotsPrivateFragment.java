package com.zenlaro.client.feature.robots.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate;

public class RobotsPrivateFragment extends BaseFragment {

    @Bind(R.id.content)
    LinearLayout mContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.robots_private_fragment, container, false);
        // Binding fills mContent from this root; onViewCreated adds items to it, so the bind must
        // come first.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String rid = n().getString("rid");

        int[] ids = t().getIntArray(R.array.robot_private_ids);
        int[] icons = ResUtils.getResourceIds(R.array.robot_private_icons);
        int[] titles = ResUtils.getResourceIds(R.array.robot_private_titles);
        int[] descriptions = ResUtils.getResourceIds(R.array.robot_private_descriptions);
        int[] tips = ResUtils.getResourceIds(R.array.robot_private_tips);
        int[] samples = ResUtils.getResourceIds(R.array.robot_private_samples);

        int itemHeight = ResUtils.getDimensionPixelSize2(R.dimen.x200);

        // Every array is indexed by i while the loop is bounded only by ids, so each array needs
        // at least ids.length entries or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) {
            RobotPrivate robotPrivate = new RobotPrivate(ids[i], icons[i], titles[i], descriptions[i], tips[i], samples[i]);

            // One item per entry, each bound with the same rid read from the bundle.
            RobotsPrivateItemView itemView = new RobotsPrivateItemView(q());
            itemView.bind(rid, robotPrivate);
            // Full width with a fixed x200 height and a bottom margin between items.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            lp.bottomMargin = ResUtils.getDimensionPixelSize2(R.dimen.card_content_padding);
            mContent.addView(itemView, lp);
        }
    }

    @Override
    public void j() {
        super.j();
        // Unbinding nulls mContent so the fragment stops holding the view.
        ButterKnife.unbind(this);
    }
}
