package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomePhotoGrant1 extends StkPermissionHelper.ACallback
{
  public final HomeFragment owner;

  public HomePhotoGrant1(HomeFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.mContext, 1);
  }
}
