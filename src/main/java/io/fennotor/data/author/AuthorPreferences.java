/*
 * Holds author preferences in a SharedPrefsStore named author, built with Context.MODE_PRIVATE;
 * all three methods work on the selectedAuthorSeq key, authorSeq() only delegating and
 * clearSelectedAuthor() calling a() on that key's handle.
 */
package io.fennotor.data.author;

import android.content.Context;

import d.e.a.a.f_2;

import io.fennotor.data.SharedPrefsStore;

public class AuthorPreferences extends SharedPrefsStore {

  public AuthorPreferences(Context context) {
    super(context, "author", Context.MODE_PRIVATE);
  }

  public f_2<Long> getSelectedAuthorSeq() {
    return preferences.d("selectedAuthorSeq", 1L);
  }

  /**
   * The signed-in author's seq: the selected author.
   */
  public f_2<Long> authorSeq() {
    return getSelectedAuthorSeq();
  }

  public void clearSelectedAuthor() {
    getSelectedAuthorSeq().a();
  }
}
