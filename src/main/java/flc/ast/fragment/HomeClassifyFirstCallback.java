/*
 * A pay callback that, once payment completes, opens the classify list for the first entry of the
 * fragment's list.
 */
package flc.ast.fragment;

import flc.ast.activity.ClassifyListActivity;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class HomeClassifyFirstCallback implements IUserSysEvent.IPayEventCallback
{
  public final HomeFragment owner;

  public HomeClassifyFirstCallback(HomeFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onPayOk(boolean success)
  {
    // The success flag is not read, and the list must hold at least one entry. The bean is passed
    // through a static field rather than the intent.
    ClassifyListActivity.sClassifyBean = HomeFragment.getClassifyBeanList(owner).get(0);
    owner.startActivity(ClassifyListActivity.class);
  }
}
