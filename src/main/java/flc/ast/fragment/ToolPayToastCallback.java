package flc.ast.fragment;

import com.blankj.utilcode.util.T_2;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class ToolPayToastCallback implements IUserSysEvent.IPayEventCallback
{
  @Override
  public final void onPayOk(boolean success)
  {
    T_2.a(2131886296);
  }
}
