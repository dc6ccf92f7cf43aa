/*
 * A click handler that starts the payment flow for the tool fragment's activity. The result is
 * reported to ToolPayToastCallback.
 */
package flc.ast.fragment;

import android.view.View;

import stark.common.basic.event.usersys.UserSysEventProxy;

public final class ToolPayClickListener implements View.OnClickListener
{
  public final ToolFragment owner;

  public ToolPayClickListener(ToolFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    UserSysEventProxy.getInstance().payEvent(owner.getActivity(), new ToolPayToastCallback());
  }
}
