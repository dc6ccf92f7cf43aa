/*
 * Billing callback for the resume tool. When payEvent calls onPayOk, it requests media access with
 * the resume permission text and passes the grant to ToolResumeGrant, which opens the photo
 * picker.
 */
package flc.ast.fragment;

import flc.ast.R;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.utils.StkPermissionHelper;

public final class ToolResumePayCallback implements IUserSysEvent.IPayEventCallback
{
  public final ToolFragment owner;

  public ToolResumePayCallback(ToolFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onPayOk(boolean success)
  {
    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(owner.getString(R.string.perm_desc_resume)).callback(new ToolResumeGrant(this)).request();
  }
}
