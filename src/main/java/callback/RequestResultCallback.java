/*
 * Declares a callback type that adds no members beyond those inherited from IReqRetCallback.
 */
package callback;

import stark.common.basic.retrofit.IReqRetCallback;

public interface RequestResultCallback extends IReqRetCallback {
}
