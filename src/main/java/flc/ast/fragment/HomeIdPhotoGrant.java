/*
 * Permission callback for the ID-photo album entry of the Home tab. Once access is granted, it
 * opens SelectPhotoActivity with code 1, using the owning fragment's context.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomeIdPhotoGrant extends StkPermissionHelper.ACallback
{
  public final HomeFragment owner;

  public HomeIdPhotoGrant(HomeFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.mContext, 1);
  }
}
