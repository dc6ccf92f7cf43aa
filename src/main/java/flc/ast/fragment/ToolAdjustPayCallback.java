/*
 * Billing callback for the adjust tool. When payEvent calls onPayOk, it requests media access with
 * the adjust permission text and hands the grant to ToolAdjustGrant, which opens the photo picker.
 */
package flc.ast.fragment;

import flc.ast.R;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.utils.StkPermissionHelper;

public final class ToolAdjustPayCallback implements IUserSysEvent.IPayEventCallback
{
  public final ToolFragment owner;

  public ToolAdjustPayCallback(ToolFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onPayOk(boolean success)
  {
    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(owner.getString(R.string.perm_desc_adjust)).callback(new ToolAdjustGrant(this)).request();
  }
}
