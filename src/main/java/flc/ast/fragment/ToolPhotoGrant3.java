package flc.ast.fragment;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToolPhotoGrant3 extends StkPermissionHelper.ACallback
{
  public final ToolPhotoPayCallback3 owner;

  public ToolPhotoGrant3(ToolPhotoPayCallback3 callback)
  {
    owner = callback;
  }

  @Override
  public final void onGranted()
  {
    SelectPhotoActivity.start(owner.owner.mContext, 3);
  }
}
