/*
 * Permission callback that ends the ID-compression chain. It is reached through
 * ToolIdCompressPayCallback and opens SelectPhotoActivity with code 7, using the ToolFragment held
 * by that callback.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolIdCompressGrant extends StkPermissionHelper.ACallback
{
  public final ToolIdCompressPayCallback owner;

  public ToolIdCompressGrant(ToolIdCompressPayCallback callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 7);
  }
}
