package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolPhotoGrant12 extends StkPermissionHelper.ACallback
{
  public final ToolPhotoPayCallback12 owner;

  public ToolPhotoGrant12(ToolPhotoPayCallback12 callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 12);
  }
}
