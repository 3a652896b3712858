// Stand-in for com.sendbird.android.GroupChannelParams (SendBird chat SDK, not served): the
// members, operators, name, custom type and visibility of a group channel to create.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelParams {

    final List<String> userIds = new ArrayList<>();
    final List<String> operatorUserIds = new ArrayList<>();
    boolean isPublic;
    boolean isDistinct;
    String name;
    String data;
    String customType;

    public GroupChannelParams addUserId(String userId) {
        userIds.add(userId);
        return this;
    }

    public GroupChannelParams addUserIds(List<String> ids) {
        userIds.addAll(ids);
        return this;
    }

    public GroupChannelParams setOperatorUserIds(List<String> ids) {
        operatorUserIds.clear();
        operatorUserIds.addAll(ids);
        return this;
    }

    public GroupChannelParams setPublic(boolean isPublic) {
        this.isPublic = isPublic;
        return this;
    }

    public GroupChannelParams setDistinct(boolean isDistinct) {
        this.isDistinct = isDistinct;
        return this;
    }

    public GroupChannelParams setName(String name) {
        this.name = name;
        return this;
    }

    public GroupChannelParams setData(String data) {
        this.data = data;
        return this;
    }

    public GroupChannelParams setCustomType(String customType) {
        this.customType = customType;
        return this;
    }
}
