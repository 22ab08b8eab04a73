/*
 * Switches between an add button and a container holding a MassMessageEditFragment. The edit
 * fragment is created and placed in the container in onViewCreated. Tapping add hides the button,
 * shows the container and resets the fragment's draft, while showAddButton switches back. Views
 * are bound in onCreateView and released in j().
 */
package com.zenlaro.client.feature.massmessage.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;

public class MassMessageAddFragment extends BaseFragment {

    @Bind(R.id.content)
    FrameLayout mContent;

    @Bind(R.id.add)
    Button mAdd;

    private MassMessageEditFragment editFragment;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mass_message_add_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new edit fragment is made each time the view is created; onClick depends on it having
        // been set here.
        editFragment = new MassMessageEditFragment();
        v().a().a(R.id.content, editFragment).i();
    }

    @Override
    public void j() {
        super.j();
        // Releases the views bound in onCreateView after the base j() has run.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.add)
    public void onClick() {
        mAdd.setVisibility(View.GONE);
        mContent.setVisibility(View.VISIBLE);

        // The draft is reset on every tap, so each add starts from the edit fragment's reset
        // state.
        editFragment.resetDraft();
    }

    /**
     * Reverses onClick: the button reappears and the container with the edit fragment is hidden.
     */
    public void showAddButton() {
        mAdd.setVisibility(View.VISIBLE);
        mContent.setVisibility(View.GONE);
    }
}
