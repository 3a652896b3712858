/*
 * Holds one blocked author for a user, and the Lombok annotations generate the getters, setters,
 * equality and both constructors that BlockUserDaoImpl reads from.
 */
package io.fennotor.data.userlist.block;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class BlockUser {
  private long userSeq;
  private long authorSeq;
  private String authorName;
  private String authorProfilePath;
  private String authorId;

}
