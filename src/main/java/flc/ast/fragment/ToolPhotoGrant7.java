package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolPhotoGrant7 extends StkPermissionHelper.ACallback
{
  public final ToolPhotoPayCallback7 owner;

  public ToolPhotoGrant7(ToolPhotoPayCallback7 callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 7);
  }
}
