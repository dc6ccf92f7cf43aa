/*
 * Permission callback that ends the resume tool's chain. It is reached through
 * ToolResumePayCallback and opens SelectPhotoActivity with code 3, using the ToolFragment held by
 * that callback.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolResumeGrant extends StkPermissionHelper.ACallback
{
  public final ToolResumePayCallback owner;

  public ToolResumeGrant(ToolResumePayCallback callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 3);
  }
}
