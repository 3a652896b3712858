/*
 * Immutable value holding a chat member's user id, profile URL, nickname and role, built from
 * either a SendBird Member or a User. Equality and hash code cover all four fields, so two
 * instances are equal only when every field matches. The Companion holds both factory methods, and
 * the static fromMember on the class forwards to Companion.fromMember.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import com.sendbird.android.Member;
import com.sendbird.android.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holic user
 */
public final class HolicMember {
    /**
     * A single shared Companion; the null argument only selects its synthetic constructor.
     */
    public static final Companion Companion = new Companion(null);
    private final String nickname;
    private final String profileUrl;
    private final Member.Role role;
    private final String userId;

    /**
     * Every argument is checked for null on entry, so a missing value fails here with an exception
     * that names the parameter.
     */
    public HolicMember(String userId, String profileUrl, String nickname, Member.Role role) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(profileUrl, "profileUrl");
        Intrinsics.checkParameterIsNotNull(nickname, "nickname");
        Intrinsics.checkParameterIsNotNull(role, "role");
        this.userId = userId;
        this.profileUrl = profileUrl;
        this.nickname = nickname;
        this.role = role;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    public final Member.Role getRole() {
        return this.role;
    }

    public final String getUserId() {
        return this.userId;
    }

    public static final HolicMember fromMember(Member member) {
        return Companion.fromMember(member);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HolicMember) {
                HolicMember holicMember = (HolicMember) obj;
                if (Intrinsics.areEqual(this.userId, holicMember.userId) && Intrinsics.areEqual(this.profileUrl, holicMember.profileUrl) && Intrinsics.areEqual(this.nickname, holicMember.nickname) && Intrinsics.areEqual(this.role, holicMember.role)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        int roleHash = 0;
        int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
        String profileUrl = this.profileUrl;
        int hashCode2 = (hashCode + (profileUrl != null ? profileUrl.hashCode() : 0)) * 31;
        String nickname = this.nickname;
        int hashCode3 = (hashCode2 + (nickname != null ? nickname.hashCode() : 0)) * 31;
        Member.Role role2 = this.role;
        if (role2 != null) {
            roleHash = role2.hashCode();
        }
        return hashCode3 + roleHash;
    }

    @Override
    public String toString() {
        return "HolicMember(userId=" + this.userId + ", profileUrl=" + this.profileUrl + ", nickname=" + this.nickname + ", role=" + this.role + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Throws if the member has no user id, profile URL, nickname or role, instead of building
         * a partly empty value.
         */
        public final HolicMember fromMember(Member member) {
            Intrinsics.checkParameterIsNotNull(member, "member");
            String userId = member.getUserId();
            Intrinsics.checkExpressionValueIsNotNull(userId, "member.userId");
            String profileUrl = member.getProfileUrl();
            Intrinsics.checkExpressionValueIsNotNull(profileUrl, "member.profileUrl");
            String nickname = member.getNickname();
            Intrinsics.checkExpressionValueIsNotNull(nickname, "member.nickname");
            Member.Role role = member.getRole();
            Intrinsics.checkExpressionValueIsNotNull(role, "member.role");
            return new HolicMember(userId, profileUrl, nickname, role);
        }

        /**
         * A plain User carries no channel role, so the role is fixed at Member.Role.NONE; as with
         * fromMember, a null id, profile URL or nickname throws.
         */
        public final HolicMember fromUser(User user) {
            Intrinsics.checkParameterIsNotNull(user, "user");
            String userId = user.getUserId();
            Intrinsics.checkExpressionValueIsNotNull(userId, "user.userId");
            String profileUrl = user.getProfileUrl();
            Intrinsics.checkExpressionValueIsNotNull(profileUrl, "user.profileUrl");
            String nickname = user.getNickname();
            Intrinsics.checkExpressionValueIsNotNull(nickname, "user.nickname");
            return new HolicMember(userId, profileUrl, nickname, Member.Role.NONE);
        }

        /**
         * Used only by the static Companion field initializer; it just delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
