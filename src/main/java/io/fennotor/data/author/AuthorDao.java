/*
 * Declares the author data operations, all package-private except replaceAll and the two
 * follow-count updates; replaceAll, the only method with a body, feeds the ids returned by
 * insertAuthors straight into deleteAllExcept.
 */
package io.fennotor.data.author;

import g.a.f_2;

import java.util.List;

public abstract class AuthorDao {
  abstract long insertAuthor(Author author);

  abstract List<Long> insertAuthors(List<Author> authors);

  // Stores the given authors and removes every row that was not just written.
  public List<Long> replaceAll(List<Author> authors) {
    List<Long> inserted = insertAuthors(authors);
    // AuthorDaoImpl runs both steps inside one extra bracket of its own.
    deleteAllExcept(inserted);
    return inserted;
  }

  abstract f_2<Author> getAuthorFlow(long authorSeq);

  abstract f_2<List<Author>> getAllAuthors();

  abstract int deleteById(long authorSeq);

  abstract int deleteAllExcept(List<Long> ids);

  public abstract void incrementFollowingCount(long authorSeq, long count);

  public abstract void decrementFollowingCount(long authorSeq, long count);
}
