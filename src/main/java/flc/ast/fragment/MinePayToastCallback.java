/*
 * A pay callback that shows the success toast whenever onPayOk is called, without checking the
 * success flag.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class MinePayToastCallback implements IUserSysEvent.IPayEventCallback
{
  @Override
  public final void onPayOk(boolean success)
  {
    ToastUtils.showShort(R.string.vip_success);
  }
}
