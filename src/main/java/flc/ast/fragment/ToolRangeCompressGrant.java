/*
 * Permission callback that ends the range-compression chain. It is reached through
 * ToolRangeCompressPayCallback and opens SelectPhotoActivity with code 8, using the ToolFragment
 * held by that callback.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolRangeCompressGrant extends StkPermissionHelper.ACallback
{
  public final ToolRangeCompressPayCallback owner;

  public ToolRangeCompressGrant(ToolRangeCompressPayCallback callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 8);
  }
}
