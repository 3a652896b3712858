/*
 * Declares e.c.b_2 for PhoneVerifyActivity, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.verify.PhoneVerifyActivity;

public interface PhoneVerifyActivitySubcomponent extends e.c.b_2<PhoneVerifyActivity> {

    public abstract class Builder extends e.c.b_2.a_2<PhoneVerifyActivity> {

    }

}
