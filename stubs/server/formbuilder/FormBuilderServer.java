// Stands in for Hulk Form Builder (HulkApps), which can't be reached here: the pages of the store's forms
// (forms.json beside this file), which the home's "Hulk Form builder" section opens in the app's web view. GET
// forms/{id} answers the form's page; the page posts its fields back to forms/{id}, where a submission with every
// required field filled in (and a well-formed e-mail) is kept and answered with the form's thank-you page, and one
// that misses any is answered with the form again and what is missing (422). An unknown form is not found (404).
package formbuilder;

import base.Call;
import base.Servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public final class FormBuilderServer implements Servers.Backend {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final Map<String, JsonObject> forms = new LinkedHashMap<>();
    /** The submissions kept: the form's id and the values of its fields, as posted. */
    public final List<Map<String, String>> submissions = new CopyOnWriteArrayList<>();

    public FormBuilderServer(Path forms) throws IOException {
        for (JsonElement form : JsonParser.parseString(Files.readString(forms)).getAsJsonObject().getAsJsonArray("forms")) {
            this.forms.put(form.getAsJsonObject().get("id").getAsString(), form.getAsJsonObject());
        }
    }

    @Override
    public void handle(Call call) throws IOException {
        JsonObject form = call.path.startsWith("forms/") ? forms.get(call.path.substring(6)) : null;
        if (form == null) {
            call.reply(404, "text/html; charset=utf-8", page("Form not found", "<p>This form does not exist.</p>"));
        } else if (call.method.equals("POST")) {
            Map<String, String> values = call.form();
            List<String> missing = new ArrayList<>();
            Map<String, String> submission = new LinkedHashMap<>();
            submission.put("form", form.get("id").getAsString());
            for (JsonElement element : form.getAsJsonArray("fields")) {
                JsonObject field = element.getAsJsonObject();
                String name = field.get("name").getAsString();
                String value = values.getOrDefault(name, "").trim();
                boolean wrongEmail = field.get("type").getAsString().equals("email") && !EMAIL.matcher(value).matches();
                if ((field.get("required").getAsBoolean() && value.isEmpty()) || (!value.isEmpty() && wrongEmail)) {
                    missing.add(field.get("label").getAsString());
                }
                submission.put(name, value);
            }
            if (!missing.isEmpty()) {
                call.reply(422, "text/html; charset=utf-8", formPage(form,
                        "<p class=\"error\">Please fill in: " + String.join(", ", missing) + "</p>"));
            } else {
                submissions.add(submission);
                call.reply(200, "text/html; charset=utf-8",
                        page(form.get("title").getAsString(), "<p>" + form.get("thank_you").getAsString() + "</p>"));
            }
        } else {
            call.reply(200, "text/html; charset=utf-8", formPage(form, ""));
        }
    }

    private static String formPage(JsonObject form, String message) {
        StringBuilder fields = new StringBuilder();
        for (JsonElement element : form.getAsJsonArray("fields")) {
            JsonObject field = element.getAsJsonObject();
            String name = field.get("name").getAsString();
            String required = field.get("required").getAsBoolean() ? " required" : "";
            fields.append("<label>").append(field.get("label").getAsString()).append("<br>");
            if (field.get("type").getAsString().equals("textarea")) {
                fields.append("<textarea name=\"").append(name).append("\"").append(required).append("></textarea>");
            } else {
                fields.append("<input type=\"").append(field.get("type").getAsString()).append("\" name=\"")
                        .append(name).append("\"").append(required).append(">");
            }
            fields.append("</label><br>\n");
        }
        return page(form.get("title").getAsString(), message + "<form method=\"post\" action=\""
                + form.get("id").getAsString() + "\">\n" + fields + "<button type=\"submit\">Submit</button></form>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body>\n<h2>" + title + "</h2>\n" + body + "\n</body></html>\n";
    }
}
