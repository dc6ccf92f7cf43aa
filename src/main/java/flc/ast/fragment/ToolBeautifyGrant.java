/*
 * Permission callback that ends the beautify tool's chain. It is reached through
 * ToolBeautifyPayCallback and opens SelectPhotoActivity with code 6, using the ToolFragment held
 * by that callback.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolBeautifyGrant extends StkPermissionHelper.ACallback
{
  public final ToolBeautifyPayCallback owner;

  public ToolBeautifyGrant(ToolBeautifyPayCallback callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 6);
  }
}
