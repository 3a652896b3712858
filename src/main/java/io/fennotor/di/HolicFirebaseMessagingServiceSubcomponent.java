/*
 * Injector for HolicFirebaseMessagingService; the nested Builder is seeded with the service
 * instance before it builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.fcm.HolicFirebaseMessagingService;

public interface HolicFirebaseMessagingServiceSubcomponent extends AndroidInjector<HolicFirebaseMessagingService> {

    abstract class Builder extends AndroidInjector.Builder<HolicFirebaseMessagingService>{

    }
}
