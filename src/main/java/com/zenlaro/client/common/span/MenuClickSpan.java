/*
 * Underlined blue text that, when clicked, asks the activity's menu fragment to open its selected
 * item.
 */
package com.zenlaro.client.common.span;

import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.menu.view.MenuFragment;

/**
 * @description: 菜单的点击事件
 */
public class MenuClickSpan extends ClickableSpan {
    private FragmentActivity activity;

    public MenuClickSpan(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // The cast assumes the fragment found there is a MenuFragment; a missing one gives null
        // and openSelectedItem throws.
        MenuFragment menuFragment = (MenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
        // The fragment is looked up on every click rather than stored, so the span follows
        // whichever instance the fragment manager holds now, such as one recreated after a
        // configuration change.
        menuFragment.openSelectedItem();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ResUtils.getColor(R.color.common_blue_color));
    }
}
