package io.fennotor.data.userlist;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The membership of one user in one list (listId as UserListManager builds it). followSeq keeps
 * the server's order of the list.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserInfo {
    String listId;
    long userSeq;
    long authorSeq;
    long followSeq;
    String authorId;
}
