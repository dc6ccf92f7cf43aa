/*
 * Billing callback for the custom-size tool. When payEvent calls onPayOk, it requests media access
 * with its own permission text and passes the grant to ToolCustomSizeGrant, which opens the photo
 * picker.
 */
package flc.ast.fragment;

import flc.ast.R;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.utils.StkPermissionHelper;

public final class ToolCustomSizePayCallback implements IUserSysEvent.IPayEventCallback
{
  public final ToolFragment owner;

  public ToolCustomSizePayCallback(ToolFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onPayOk(boolean success)
  {
    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(owner.getString(R.string.perm_desc_custom_size)).callback(new ToolCustomSizeGrant(this)).request();
  }
}
