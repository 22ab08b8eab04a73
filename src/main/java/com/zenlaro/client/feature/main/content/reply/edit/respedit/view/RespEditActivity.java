/*
 * Lets the user build one reply content, either typed text or material picked in a per-type
 * fragment, and hands it back over the default EventBus. onCreate reads the intent, wires the tab
 * group and checks the starting tab. Checking that tab runs showType, which shows the text box or
 * swaps in the matching picker fragment. Each picker callback maps to a type code and goes through
 * sendMaterial, or onCardSelected for cards, into sendResp, which posts the result and finishes.
 * TYPE_TABS and TYPES are parallel arrays indexed by that type code.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditClosedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEntry;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespTypes;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.view.RespEditAppAttachFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view.RespEditAppMsgFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view.RespEditCardFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view.RespEditImageFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.program.view.RespEditProgramFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.video.fragment.RespEditVideoFragment;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view.RespEditVoiceFragment;
import com.zenlaro.client.model.bean.card.Card;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.bean.reply.Resp;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits one reply content. Extras: respIndex (-1 = new), resp (the one edited, absent when new),
 * isOfficialRobot (the group's robot is not the user's own: no card tab). The result is posted as
 * a RespEditEntry carrying respIndex, then the screen closes.
 */
public class RespEditActivity extends BaseActivity implements RespEditImageFragment.OnMaterialPickedListener,
        RespEditVoiceFragment.ConfirmListener, RespEditProgramFragment.OnProgramPickedListener,
        RespEditVideoFragment.VideoAddedListener, RespEditAppMsgFragment.AppMsgSelectListener,
        RespEditAppAttachFragment.AppAttachSelectListener, RespEditCardFragment.OnCardSelectedListener {

    /**
     * Tab button ids by type code of RespTypes (text, pic, voice, weapp, video, appmsg, attach, card).
     */
    private static final int[] TYPE_TABS = {R.id.resp_type_text, R.id.resp_type_pic, R.id.resp_type_voice,
            R.id.resp_type_weapp, R.id.resp_type_video, R.id.resp_type_appmsg, R.id.resp_type_attach, R.id.resp_type_card};

    /**
     * Indexed by the same type code as TYPE_TABS, so both arrays must keep the same order and
     * length. For example, newResp(4) gives the type "video".
     */
    private static final String[] TYPES = {"text", "pic", "voice", "weapp", "video", "appmsg", "attach", "card"};

    @BindView(R.id.resp_type_group) RadioGroup mTypeGroup;
    @BindView(R.id.resp_text_container) LinearLayout mTextContainer;
    @BindView(R.id.resp_text_input) EditText mTextInput;

    /**
     * Read once in onCreate and returned unchanged in every RespEditEntry that sendResp posts.
     */
    private int respIndex;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resp_edit);
        ButterKnife.bind(this);

        respIndex = getIntent().getIntExtra("respIndex", -1);
        Resp resp = getIntent().getParcelableExtra("resp");
        if (getIntent().getBooleanExtra("isOfficialRobot", false)) {
            findViewById(R.id.resp_type_card).setVisibility(View.GONE);
        }

        // Set before the first check below, so that check already runs showType and the starting
        // tab's content appears.
        mTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showType(checkedId);
            }
        });

        // An edited text starts in the text box; any other edited type opens its own picker.
        int typeCode = resp == null ? 0 : RespTypes.toTypeCode(resp);
        if (resp != null && RespTypes.isTextResp(resp)) {
            mTextInput.setText(resp.content);
        }
        // For a new reply typeCode is 0, so the text tab is checked. The result of toTypeCode is
        // used directly as an index into TYPE_TABS.
        mTypeGroup.check(TYPE_TABS[typeCode]);
    }

    /**
     * Runs on every tab change. Only the text tab shows the text box. Each picker tab builds a
     * fresh fragment with this activity as its listener, so a picker's state is lost when the user
     * switches away and back.
     */
    private void showType(int tabId) {
        boolean text = tabId == R.id.resp_type_text;
        mTextContainer.setVisibility(text ? View.VISIBLE : View.GONE);

        Fragment fragment = null;
        if (tabId == R.id.resp_type_pic) {
            RespEditImageFragment f = new RespEditImageFragment();
            f.setListener(this);
            fragment = f;
        } else if (tabId == R.id.resp_type_voice) {
            RespEditVoiceFragment f = new RespEditVoiceFragment();
            f.setConfirmListener(this);
            fragment = f;
        } else if (tabId == R.id.resp_type_weapp) {
            RespEditProgramFragment f = new RespEditProgramFragment();
            f.setListener(this);
            fragment = f;
        } else if (tabId == R.id.resp_type_video) {
            RespEditVideoFragment f = new RespEditVideoFragment();
            f.setVideoAddedListener(this);
            fragment = f;
        } else if (tabId == R.id.resp_type_appmsg) {
            RespEditAppMsgFragment f = new RespEditAppMsgFragment();
            f.setSelectListener(this);
            fragment = f;
        } else if (tabId == R.id.resp_type_attach) {
            RespEditAppAttachFragment f = new RespEditAppAttachFragment();
            f.setSelectListener(this);
            fragment = f;
        } else if (tabId == R.id.resp_type_card) {
            RespEditCardFragment f = new RespEditCardFragment();
            f.setListener(this);
            fragment = f;
        }

        // Looked up first so that the text tab, which has no fragment, can remove whatever picker
        // is still showing.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.resp_fragment_container);
        if (fragment != null) {
            // replace swaps out any picker already in the container. commit is asynchronous, so
            // the new fragment appears once the transaction runs.
            getSupportFragmentManager().beginTransaction().replace(R.id.resp_fragment_container, fragment).commit();
        } else if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commit();
        }
    }

    /**
     * Close only finishes and posts no result. Save always builds a text reply, type code 0, from
     * the trimmed input, and input that is blank keeps the screen open.
     */
    @OnClick({R.id.close, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.save:
                String text = mTextInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    UiUtils.showToast(R.string.reply_resp_edit_text_empty);
                    return;
                }
                Resp resp = newResp(0);
                resp.content = text;
                sendResp(resp);
                break;
        }
    }

    /**
     * Sets only the type, taken from TYPES, and leaves the rest to the callers. A type code
     * outside 0 to 7 throws ArrayIndexOutOfBoundsException.
     */
    private Resp newResp(int typeCode) {
        Resp resp = new Resp();
        resp.type = TYPES[typeCode];
        return resp;
    }

    /**
     * A material reply: mid and title; voice and video also carry the media url and length, a
     * video its thumbnail, a picture its image url as content.
     */
    private void sendMaterial(int typeCode, MaterialData data) {
        Resp resp = newResp(typeCode);
        resp.mid = data.getMid();
        // Type code 1 is the picture, whose content is the image url. A video, code 4, instead
        // gets the title as content and then url, size and thumb below.
        resp.content = typeCode == 1 ? data.getMate().getUrl() : data.getMate().getTitle();
        if (typeCode == 2 || typeCode == 4) {
            resp.url = data.getMate().getUrl();
            resp.size = (int) data.getMate().getSize();
        }
        if (typeCode == 4) {
            resp.thumb = data.getMate().getThumb();
        }
        sendResp(resp);
    }

    /**
     * Every result passes through here. The screen closes right after the post, so one screen
     * yields at most one RespEditEntry.
     */
    private void sendResp(Resp resp) {
        EventBus.getDefault().post(new RespEditEntry(respIndex, resp));
        finish();
    }

    /**
     * Each picker callback only maps its source to a type code: 1 picture, 2 voice, 3 program, 4
     * video, 5 app message, 6 attachment.
     */
    @Override public void onMaterialPicked(MaterialData data) {
        sendMaterial(1, data);
    }

    @Override public void onConfirm(MaterialData selectedMaterial) {
        sendMaterial(2, selectedMaterial);
    }

    @Override public void onProgramSelected(MaterialData data) {
        sendMaterial(3, data);
    }

    @Override public void onVideoAdded(MaterialData materialData) {
        sendMaterial(4, materialData);
    }

    @Override public void onAppMsgSelected(MaterialData material) {
        sendMaterial(5, material);
    }

    @Override public void onAttachSelected(MaterialData material) {
        sendMaterial(6, material);
    }

    /**
     * Cards skip sendMaterial. The reply takes the card's cid as mid, its nickname as content, and
     * its cardType.
     */
    @Override public void onCardSelected(Card card) {
        Resp resp = newResp(7);
        resp.mid = card.cid;
        resp.content = card.nickname;
        resp.cardType = card.cardType;
        sendResp(resp);
    }

    @Override protected void onDestroy() {
        // Runs however the screen ends, after save or close alike, so the closed event is posted
        // even when no RespEditEntry was.
        super.onDestroy();

        EventBus.getDefault().post(new ReplyEditClosedEvent());  // 通知编辑界面已关闭
    }
}
