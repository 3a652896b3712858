/*
 * Supplies WebRepo objects for injection; WebRepo needs no dependencies, so each get() returns a
 * new instance.
 */
package io.fennotor.data.web;

import e.d.d_2;

public final class WebRepoFactory implements d_2<WebRepo> {

  public WebRepoFactory() {

  }

  @Override
  public WebRepo get() {
    return newWebRepo();
  }

  public static WebRepoFactory create() {
    return new WebRepoFactory();
  }

  public static WebRepo newWebRepo() {
    return new WebRepo();
  }
}
