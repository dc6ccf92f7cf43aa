package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolPhotoGrant8 extends StkPermissionHelper.ACallback
{
  public final ToolPhotoPayCallback8 owner;

  public ToolPhotoGrant8(ToolPhotoPayCallback8 callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 8);
  }
}
