/*
 * Describes one material: its id, int type and needAlert, its Mate contents, and the two flags
 * playing and selected. It extends StatusResult, so it also carries the fields that class defines.
 */
package com.zenlaro.client.model.bean.material;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * One material; type 0 is temporary (unsaved), 1 saved; needAlert 1 means it is in use.
 */
public class MaterialData extends StatusResult {
    public String mid;
    public int type;
    public int needAlert;
    /**
     * Has no initializer, so it is null until set and must be checked before its fields are read.
     */
    public Mate mate;
    /**
     * playing and selected start false and are plain flags for other code to set; nothing here
     * links them to type or needAlert.
     */
    public boolean playing;
    public boolean selected;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNeedAlert() {
        return needAlert;
    }

    public void setNeedAlert(int needAlert) {
        this.needAlert = needAlert;
    }

    public Mate getMate() {
        return mate;
    }

    public void setMate(Mate mate) {
        this.mate = mate;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
