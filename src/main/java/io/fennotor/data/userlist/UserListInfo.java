package io.fennotor.data.userlist;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The paging state of one list: whether the server has more, and the cursor of the last page.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserListInfo {
    String listId;
    boolean allowMore;
    long last;
}
