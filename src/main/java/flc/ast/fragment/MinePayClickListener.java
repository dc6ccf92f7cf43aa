/*
 * A click handler that starts the payment flow for the mine fragment's activity. The result is
 * reported to MinePayToastCallback.
 */
package flc.ast.fragment;

import android.view.View;

import stark.common.basic.event.usersys.UserSysEventProxy;

public final class MinePayClickListener implements View.OnClickListener
{
  public final MineFragment owner;

  public MinePayClickListener(MineFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    UserSysEventProxy.getInstance().payEvent(owner.getActivity(), new MinePayToastCallback());
  }
}
