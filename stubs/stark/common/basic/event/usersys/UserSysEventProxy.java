package stark.common.basic.event.usersys;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;

/**
 * Billing stand-in (the maker's billing service is not rebuilt): the user is unpaid, so payEvent
 * never calls back. Only a test's own call to setPaidForTest makes the user paid. Free uses of a
 * key are counted in SharedPreferences, so they are kept across starts.
 */
public class UserSysEventProxy {
    private static final UserSysEventProxy sInstance = new UserSysEventProxy();
    private boolean mPaid;

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    /** For tests only: marks the user paid or unpaid. */
    public void setPaidForTest(boolean paid) {
        mPaid = paid;
    }

    public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
        if (mPaid) callback.onPayOk(true);
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IUserSysEvent.IPayEventCallback callback) {
        if (mPaid) {
            callback.onPayOk(true);
            return;
        }
        SPUtils sp = SPUtils.getInstance("user_sys_free");
        int used = sp.getInt(key, 0);
        if (used < freeNum) sp.put(key, used + 1);
        callback.onPayOk(used < freeNum);
    }
}
