// Small replacement of the app's backend, written for this project.
// SmsGateway is a STAND-IN for a real SMS provider: nothing is sent. It makes a random 6-digit code per
// phone, keeps the last one (with its purpose, "register" or "reset") until it is used, and prints it on the console.
package shopbackend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class SmsGateway {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> last = new HashMap<>();

    synchronized String send(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        last.put(phone, new String[]{code, String.valueOf(type)});
        System.out.println("[SMS stand-in] to " + phone + " (" + type + "): 验证码 " + code);
        return code;
    }

    /** True once for the last code sent to this phone for this purpose: a matching code is used up. */
    synchronized boolean use(String phone, String type, String code) {
        String[] c = last.get(phone);
        return c != null && c[0].equals(code) && c[1].equals(String.valueOf(type)) && last.remove(phone) != null;
    }

    /** The last code sent to this phone, or null. */
    public synchronized String lastCode(String phone) {
        String[] c = last.get(phone);
        return c == null ? null : c[0];
    }
}
