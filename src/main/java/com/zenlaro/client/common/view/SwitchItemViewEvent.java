package com.zenlaro.client.common.view;

/**
 * Posted on the EventBus when a SwitchItemView's checkbox is tapped: the view's id and the new
 * state.
 */
public class SwitchItemViewEvent {
    /**
     * Lets a subscriber tell apart several switches on the same screen.
     */
    public final int id;
    public final boolean checked;

    public SwitchItemViewEvent(int id, boolean checked) {
        this.id = id;
        this.checked = checked;
    }
}
