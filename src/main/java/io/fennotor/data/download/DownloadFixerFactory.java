/*
 * One shared factory whose get creates a new DownloadFixer on every call, so each consumer gets
 * its own moved-file lists.
 */
package io.fennotor.data.download;

import e.d.d_2;

public final class DownloadFixerFactory implements d_2<DownloadFixer> {
    private static final DownloadFixerFactory INSTANCE = new DownloadFixerFactory();

    public static DownloadFixerFactory create() {
        return INSTANCE;
    }

    public static DownloadFixer provideInstance() {
        return new DownloadFixer();
    }

    @Override
    public DownloadFixer get() {
        return provideInstance();
    }
}
