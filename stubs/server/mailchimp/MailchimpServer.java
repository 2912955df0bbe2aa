// Stands in for the Mailchimp Marketing API 3.0 (https://<dc>.api.mailchimp.com/3.0/), which can't be reached here:
// the audiences (lists) of one account and their members, in memory. POST lists/{list_id}/members adds a member;
// an address already on the list, an invalid address, an unknown list and a wrong API key are refused with
// Mailchimp's problem documents (title, status, detail).
package mailchimp;

import base.Call;
import base.Servers;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MailchimpServer implements Servers.Backend {
    private static final Pattern MEMBERS = Pattern.compile("lists/([^/]+)/members");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final String apiKey;
    /** list id -> (subscriber hash -> member) */
    public final Map<String, Map<String, JsonObject>> lists = new LinkedHashMap<>();

    /** apiKey: the account's API key; lists: the ids of its audiences. */
    public MailchimpServer(String apiKey, String... lists) {
        this.apiKey = apiKey;
        for (String list : lists) this.lists.put(list, new LinkedHashMap<>());
    }

    @Override
    public void handle(Call call) throws IOException {
        String authorization = String.valueOf(call.header("Authorization"));
        if (!authorization.equals("apikey " + apiKey)) {
            call.reply(401, problem(401, "API Key Invalid",
                    "Your API key may be invalid, or you've attempted to access the wrong datacenter."));
            return;
        }
        Matcher members = MEMBERS.matcher(call.path);
        if (!members.matches() || !call.method.equals("POST")) {
            call.reply(404, problem(404, "Resource Not Found", "The requested resource could not be found."));
            return;
        }
        Map<String, JsonObject> list = lists.get(members.group(1));
        if (list == null) {
            call.reply(404, problem(404, "Resource Not Found", "The requested resource could not be found."));
            return;
        }
        JsonObject body = call.json();
        String email = body.has("email_address") ? body.get("email_address").getAsString() : "";
        if (!EMAIL.matcher(email).matches()) {
            call.reply(400, problem(400, "Invalid Resource", "Please provide a valid email address."));
            return;
        }
        String id = subscriberHash(email);
        if (list.containsKey(id)) {
            call.reply(400, problem(400, "Member Exists",
                    email + " is already a list member. Use PUT to insert or update list members."));
            return;
        }
        JsonObject member = new JsonObject();
        member.addProperty("id", id);
        member.addProperty("email_address", email);
        member.addProperty("status", body.has("status") ? body.get("status").getAsString() : "subscribed");
        member.addProperty("list_id", members.group(1));
        list.put(id, member);
        call.reply(200, member);
    }

    private static JsonObject problem(int status, String title, String detail) {
        JsonObject problem = new JsonObject();
        problem.addProperty("type", "https://mailchimp.com/developer/marketing/docs/errors/");
        problem.addProperty("title", title);
        problem.addProperty("status", status);
        problem.addProperty("detail", detail);
        return problem;
    }

    /** Mailchimp names a member by the MD5 hash of its lower-case address. */
    private static String subscriberHash(String email) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(email.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
