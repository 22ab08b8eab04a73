/*
 * Hosts the material library as a sliding tab view with seven tabs: text, image, voice, video, app
 * message, mini program and app attachment. Each tab is its own fragment, given an index from 0 to
 * 6 and a title from string resources. The title bar's back button finishes the activity.
 * Permission results are passed on to PermissionsManager so that requests made through it get
 * their answers.
 */
package com.zenlaro.client.feature.material.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.anthonycr.grant.PermissionsManager;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;
import com.zenlaro.client.feature.material.appattach.view.MaterialAppAttachFragment;
import com.zenlaro.client.feature.material.appmsg.view.MaterialAppMsgFragment;
import com.zenlaro.client.feature.material.image.view.MaterialImageFragment;
import com.zenlaro.client.feature.material.miniprogram.view.MaterialMiniProgramFragment;
import com.zenlaro.client.feature.material.text.view.MaterialTextFragment;
import com.zenlaro.client.feature.material.video.fragment.MaterialVideoFragment;
import com.zenlaro.client.feature.material.voice.view.MaterialVoiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The material library, opened from the side menu: one tab per kind of material.
 */
public class MaterialActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material);
        // The back button is the only view this activity listens to, so onClick finishes it
        // without checking which view was clicked.
        findViewById(R.id.iv_title_bar_back).setOnClickListener(this);

        List<SlidingTabItem> tabs = new ArrayList<>();
        // The first argument counts up with the position in the list, from 0 to 6.
        tabs.add(new SlidingTabItem(0, getString(R.string.material_tab_text), new MaterialTextFragment()));
        tabs.add(new SlidingTabItem(1, getString(R.string.material_tab_image), new MaterialImageFragment()));
        tabs.add(new SlidingTabItem(2, getString(R.string.material_tab_voice), new MaterialVoiceFragment()));
        tabs.add(new SlidingTabItem(3, getString(R.string.material_tab_video), new MaterialVideoFragment()));
        tabs.add(new SlidingTabItem(4, getString(R.string.material_tab_app_msg), new MaterialAppMsgFragment()));
        tabs.add(new SlidingTabItem(5, getString(R.string.material_tab_program), new MaterialMiniProgramFragment()));
        tabs.add(new SlidingTabItem(6, getString(R.string.material_tab_app_attach), new MaterialAppAttachFragment()));

        SlidingTabView slidingTabView = (SlidingTabView) findViewById(R.id.sliding_tab_view);
        // The offscreen page limit is then taken from the same list, 7 here, so adding a tab
        // raises it too.
        slidingTabView.setTabs(getSupportFragmentManager(), tabs);
        // Every tab stays alive, so switching tabs does not reload them.
        slidingTabView.setOffscreenPageLimit(ResUtils.sizeOf(tabs));
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /** The image tab asks for the storage permission through this activity, so the answer comes here. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call keeps the activity's normal dispatch, and PermissionsManager then gets
        // the same permission and grant arrays.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }
}
