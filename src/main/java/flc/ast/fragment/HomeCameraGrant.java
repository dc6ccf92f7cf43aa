/*
 * A permission callback that opens CameraActivity from the owning fragment's context once access
 * is granted.
 */
package flc.ast.fragment;

import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomeCameraGrant extends StkPermissionHelper.ACallback
{
  public final HomeFragment owner;

  public HomeCameraGrant(HomeFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onGranted()
  {
    CameraActivity.start(owner.mContext, false);
  }
}
