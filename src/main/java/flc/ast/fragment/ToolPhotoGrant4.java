package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolPhotoGrant4 extends StkPermissionHelper.ACallback
{
  public final ToolPhotoPayCallback4 owner;

  public ToolPhotoGrant4(ToolPhotoPayCallback4 callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 4);
  }
}
