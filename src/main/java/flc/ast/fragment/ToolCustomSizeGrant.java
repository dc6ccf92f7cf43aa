/*
 * Permission callback that ends the custom-size tool's chain. It is reached through
 * ToolCustomSizePayCallback and opens SelectPhotoActivity with code 12, using the ToolFragment
 * held by that callback.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolCustomSizeGrant extends StkPermissionHelper.ACallback
{
  public final ToolCustomSizePayCallback owner;

  public ToolCustomSizeGrant(ToolCustomSizePayCallback callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 12);
  }
}
