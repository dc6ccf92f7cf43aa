package flc.ast.fragment;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.bean.ClassifyBean;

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
    HomeFragment fragment = owner;
    ClassifyListActivity.sClassifyBean = (ClassifyBean)HomeFragment.getClassifyBeanList(fragment).get(0);
    fragment.startActivity(ClassifyListActivity.class);
  }
}
