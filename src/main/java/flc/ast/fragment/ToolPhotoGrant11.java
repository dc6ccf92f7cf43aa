package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolPhotoGrant11 extends StkPermissionHelper.ACallback
{
  public final ToolPhotoPayCallback11 owner;

  public ToolPhotoGrant11(ToolPhotoPayCallback11 callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 11);
  }
}
