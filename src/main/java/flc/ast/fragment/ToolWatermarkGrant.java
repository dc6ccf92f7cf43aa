/*
 * Permission callback for the watermark tool, which ToolFragment requests with no billing step.
 * Once access is granted, it opens SelectPhotoActivity with code 5 from the fragment's context.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolWatermarkGrant extends StkPermissionHelper.ACallback
{
  public final ToolFragment owner;

  public ToolWatermarkGrant(ToolFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.mContext, 5);
  }
}
