package action;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A confirm action: the record screen's delete confirmation.
 */
public interface ActionListener extends OnConfirmListener {
}
