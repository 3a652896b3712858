package io.fennotor.data.user;

/**
 * The signed-in user as the agreement screen holds it. UserRepository is the implementation, so
 * the component passes the session's UserRepository.
 */
public interface UserInfoRepository {
}
