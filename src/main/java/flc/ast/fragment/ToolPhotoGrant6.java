package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolPhotoGrant6 extends StkPermissionHelper.ACallback
{
  public final ToolPhotoPayCallback6 owner;

  public ToolPhotoGrant6(ToolPhotoPayCallback6 callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 6);
  }
}
