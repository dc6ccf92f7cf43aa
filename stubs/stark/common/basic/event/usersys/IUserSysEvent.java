package stark.common.basic.event.usersys;

/**
 * Stand-in for the maker's user-system events (billing): only the payment callback.
 */
public interface IUserSysEvent {
    interface IPayEventCallback {
        void onPayOk(boolean success);
    }
}
