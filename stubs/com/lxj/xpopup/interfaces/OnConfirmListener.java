package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's confirm listener (outside code not served here): called on confirm.
 */
public interface OnConfirmListener {
    void onConfirm();
}
