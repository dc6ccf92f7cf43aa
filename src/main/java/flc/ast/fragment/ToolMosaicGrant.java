/*
 * Permission callback for the mosaic tool, which ToolFragment requests with no billing step. Once
 * access is granted, it opens SelectPhotoActivity with code 10 from the fragment's context.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolMosaicGrant extends StkPermissionHelper.ACallback
{
  public final ToolFragment owner;

  public ToolMosaicGrant(ToolFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.mContext, 10);
  }
}
