/*
 * A click handler that starts the payment flow for the home fragment's activity. The result is
 * reported to HomePayToastCallback.
 */
package flc.ast.fragment;

import android.view.View;

import stark.common.basic.event.usersys.UserSysEventProxy;

public final class HomePayClickListener implements View.OnClickListener
{
  public final HomeFragment owner;

  public HomePayClickListener(HomeFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    UserSysEventProxy.getInstance().payEvent(owner.getActivity(), new HomePayToastCallback());
  }
}
