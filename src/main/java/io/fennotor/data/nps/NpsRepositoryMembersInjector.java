/*
 * Sets the public npsApi field of NpsRepository; NpsRepositoryFactory calls this right after
 * construction.
 */
package io.fennotor.data.nps;

import e.b_2;

public final class NpsRepositoryMembersInjector implements b_2<NpsRepository> {
  public static void injectApi(NpsRepository instance, NpsApi api) {
    instance.npsApi = api;
  }
}
