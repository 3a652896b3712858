/*
 * Exercises phone verification against the shared server. requestCode signs in, opens
 * PhoneVerifyActivity directly, types a number and submits it. The server then holds a code for
 * that user, which the tests read back with ApiServer.verificationCode. The right code, an empty
 * code, a code with its first digit changed and a malformed number are checked against the toast,
 * the screen's message view and the server's account summary. One test reaches verification from
 * the home screen instead.
 */
package io.fennotor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import io.fennotor.AppDriver;
import io.fennotor.R;
import io.fennotor.presentation.verify.PhoneVerifyActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Phone verification with the code the server texts, and the codes it refuses. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneVerifyTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.ApiServer.stop();
    }

    /** Signs in, opens the verification screen and asks for a code for the number. */
    private AccountDriver requestCode(String user, String phone) throws Exception {
        AccountDriver driver = new AccountDriver();
        driver.signIn(user);
        // An explicit intent opens the verification screen directly, skipping the home screen's
        // prompt.
        driver.start(new Intent(driver.app, PhoneVerifyActivity.class), 1000);
        driver.type("layout_phone_verify_request_phone_input", phone, 100);
        // The 1500 ms lets the code request reach the server and its answer come back before the
        // caller reads the code.
        driver.tap("layout_phone_verify_request_submit", 1500);
        return driver;
    }

    /** Job: the right code verifies the account on the server and closes the screen. */
    @Test
    public void rightCodeVerifiesTheAccount() throws Exception {
        AccountDriver driver = requestCode("google:seed-mina", "01012345678");
        // The code comes from the server, not the screen, since the user would receive it by text.
        String code = server.ApiServer.verificationCode(driver.userSeq());
        assertNotNull("the server sent a code", code);
        // No confirm tap follows. Typing the code is enough for the screen to submit it, and the
        // 1500 ms covers the server's check.
        driver.type("layout_phone_verify_submit_input", code, 1500);

        // Success is reported with the app's own string, not a server message.
        assertEquals(driver.app.getString(R.string.success_authentication), driver.toast());
        assertTrue(server.ApiServer.account(driver.userSeq()).endsWith("authenticated=true"));
        // The top may be null once the verification screen has finished.
        assertTrue(driver.top() == null || !(driver.top() instanceof PhoneVerifyActivity));
    }

    /** Job: the home asks an account older than a week without a verified phone, and its button opens verification. */
    @Test
    public void homeAsksAnOldUnverifiedAccountToVerify() throws Exception {
        AccountDriver driver = new AccountDriver();
        driver.signIn("email:editors@fennotor.local"); // a month old, not verified
        driver.start(driver.launcher(), 3000);
        // The tap's result is asserted, so the ask button must be shown on the home screen.
        assertTrue(driver.tap("fr_phone_verify_ask_verify", 1000));
        assertTrue(driver.top() instanceof PhoneVerifyActivity);
    }

    @Test
    public void emptyAndWrongCodesAreRefused() throws Exception {
        AccountDriver driver = requestCode("line:seed-sora", "01098765432");
        String code = server.ApiServer.verificationCode(driver.userSeq());

        // Confirming with nothing typed sets the empty-code message in the expire view.
        driver.tap("layout_phone_verify_submit_confirm", 500);
        TextView message = (TextView) driver.find("layout_phone_verify_submit_expire");
        assertEquals(driver.app.getString(R.string.verify_code_empty), message.getText().toString());

        // Only the first digit changes, so the length stays and the code is sure to differ. For
        // example, 123456 becomes 223456 and 987654 becomes 187654.
        String wrong = (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
        driver.type("layout_phone_verify_submit_input", wrong, 1500);
        // The toast carries the server's wording, while the message view shows the app's string.
        assertEquals("The verification code is wrong.", driver.toast());
        assertEquals(driver.app.getString(R.string.verify_code_wrong), message.getText().toString());
        assertFalse(server.ApiServer.account(driver.userSeq()).endsWith("authenticated=true"));
    }

    @Test
    public void badPhoneNumberShowsServerMessage() throws Exception {
        // The trailing x makes the number invalid. The server's message is shown and the request
        // form stays.
        AccountDriver driver = requestCode("kakao:seed-jun", "0101234567x");
        assertEquals("Enter a valid phone number.", driver.toast());
        assertNotNull(driver.find("layout_phone_verify_request_phone_input"));
    }
}
