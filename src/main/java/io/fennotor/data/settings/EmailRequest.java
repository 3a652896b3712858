/*
 * Request body that carries the new contact email.
 */
package io.fennotor.data.settings;

import androidx.annotation.Keep;

@Keep
public class EmailRequest {
    String email;

    public EmailRequest(String email) {
        this.email = email;
    }
}
