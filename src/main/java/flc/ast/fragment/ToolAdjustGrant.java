/*
 * Permission callback that ends the adjust tool's chain. It is reached through
 * ToolAdjustPayCallback and opens SelectPhotoActivity with code 11, using the ToolFragment held by
 * that callback.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolAdjustGrant extends StkPermissionHelper.ACallback
{
  public final ToolAdjustPayCallback owner;

  public ToolAdjustGrant(ToolAdjustPayCallback callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 11);
  }
}
