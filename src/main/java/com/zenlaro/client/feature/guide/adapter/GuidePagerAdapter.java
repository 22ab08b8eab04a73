/*
 * Supplies a ViewPager with a fixed list of prebuilt page views. Position n maps to the view at
 * index n of the list. That view is added to the container when its page is created and removed
 * when the page is destroyed. The view itself also serves as the page key.
 */
package com.zenlaro.client.feature.guide.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.common.util.ResUtils;

import java.util.List;

/**
 * Guide activity页面Adapter
 */
public class GuidePagerAdapter extends PagerAdapter {

    private List<View> pages;

    public GuidePagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return ResUtils.sizeOf(pages);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inserted at index 0 of the container. Returning that same view lets
        // isViewFromObject match pages by plain identity.
        container.addView(pages.get(position), 0);
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
