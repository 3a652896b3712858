/*
 * Builds the UploadApi through NetworkModule's createStaticService rather than createService.
 */
package io.fennotor.data.upload;

import io.fennotor.data.NetworkModule;

public class UploadModule {
    static UploadApi provideUploadApi(NetworkModule networks) {
        return networks.createStaticService(UploadApi.class);
    }
}
