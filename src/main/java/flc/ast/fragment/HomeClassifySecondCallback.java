/*
 * A pay callback that, once payment completes, opens the classify list for the second entry of the
 * fragment's list.
 */
package flc.ast.fragment;

import flc.ast.activity.ClassifyListActivity;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class HomeClassifySecondCallback implements IUserSysEvent.IPayEventCallback
{
  public final HomeFragment owner;

  public HomeClassifySecondCallback(HomeFragment fragment)
  {
    owner = fragment;
  }

  @Override
  public final void onPayOk(boolean success)
  {
    // The success flag is not read, and the list must hold at least two entries. The bean is
    // handed over through the static field.
    ClassifyListActivity.sClassifyBean = HomeFragment.getClassifyBeanList(owner).get(1);
    owner.startActivity(ClassifyListActivity.class);
  }
}
