// Stand-in for com.facebook.FacebookCallback (Facebook SDK): a() = onError.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    /** onError */
    void a(FacebookException error);
}
