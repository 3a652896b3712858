/*
 * Injector for DownloadManagerReceiver, a broadcast receiver here; the nested Builder is seeded
 * with the receiver instance.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.DownloadManagerReceiver;

public interface DownloadManagerReceiverSubcomponent extends AndroidInjector<DownloadManagerReceiver> {

    abstract class Builder extends AndroidInjector.Builder<DownloadManagerReceiver>{

    }
}
