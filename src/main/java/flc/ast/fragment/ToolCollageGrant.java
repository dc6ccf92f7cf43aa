/*
 * Permission callback that ends the collage tool's chain. It is reached through
 * ToolCollagePayCallback and opens SelectPhotoActivity with code 4, using the ToolFragment held by
 * that callback.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolCollageGrant extends StkPermissionHelper.ACallback
{
  public final ToolCollagePayCallback owner;

  public ToolCollageGrant(ToolCollagePayCallback callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 4);
  }
}
