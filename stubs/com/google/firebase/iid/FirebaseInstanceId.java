// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase), the members the app calls:
// getInstance() and getToken(). There is no Firebase here, so the push token is a fixed local
// one: the system property fennotor.pushToken, or "local-push-token".
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return System.getProperty("fennotor.pushToken", "local-push-token");
    }
}
