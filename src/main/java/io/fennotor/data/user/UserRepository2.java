package io.fennotor.data.user;

import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.SessionStore;

/**
 * Signing in and phone verification. A profile from a sign-in service is sent to the server,
 * and the account it answers with becomes the session in UserRepository.
 */
public class UserRepository2 {

    UserApi api;
    UserRepository userRepository;
    SessionStore sessionStore;

    public w<LoginInfo> login(SnsProfile profile) {
        String snsType = profile.getSnsType().getCode();
        LoginRequest request = new LoginRequest(
                snsType,
                profile.getUserId(),
                profile.getEmail(),
                profile.getName(),
                profile.getImageUrl(),
                profile.getGender() == null ? 0 : profile.getGender().getCode(),
                sessionStore.getDeviceId(),
                sessionStore.getPushToken());
        return api.login(request)
                .D(Response::getResult)
                .u(info -> userRepository.signIn(info, snsType));
    }

    /**
     * Asks the server to send a code to the phone number by text message.
     */
    public w<Response> requestVerificationCode(String phoneNumber) {
        return api.requestVerificationCode(new UserGenerateCodeReq(phoneNumber));
    }

    /**
     * Sends the code the user typed; a right code marks the account as verified.
     */
    public w<UserVerificationResp> verify(String passcode) {
        return api.verify(new UserVerifyCodeReq(passcode))
                .D(Response::getResult)
                .u(resp -> userRepository.setAuthenticatedUser(resp.getAuthenticatedUser()));
    }
}
