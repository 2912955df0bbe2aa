// The store's customer accounts as the replacement Shopify store holds them (customers.json beside this file holds a
// ready one): the Storefront API's side of them (customers.graphqls), wired into Storefront. A customer registers
// (customerCreate; an e-mail already taken is refused), signs in with the password for an access token
// (customerAccessTokenCreate; a wrong one is refused as Shopify refuses it), renews it, asks for a password reset
// e-mail (customerRecover), reads its account with the token (customer(customerAccessToken:), with its metafields and
// orders), and keeps its addresses (create, update, delete, default; paged by cursor). Its orders are made by
// completed checkouts (Checkouts).
package shopify;

import com.google.gson.Gson;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import shopify.Catalogue.Metafield;
import shopify.Checkouts.Order;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class Customers {
    /** How long an access token lasts, as on Shopify. */
    private static final long TOKEN_DAYS = 30;

    public List<Customer> customers = new ArrayList<>();
    /** The store's discount codes, each a percentage off a checkout's lines (read from the same file). */
    public Map<String, Integer> discountCodes = new LinkedHashMap<>();
    /** The e-mails a password reset link was sent to, in order. */
    public final transient List<String> recoveries = new CopyOnWriteArrayList<>();
    /**
     * Tokens live only in memory and are never written to or read from the customers file, so
     * every token is lost when the server restarts, whereas Shopify keeps a token valid until it
     * expires or is deleted.
     */
    private final transient Map<String, Token> tokens = new HashMap<>();
    private transient long nextId = 1;

    public static Customers load(Path file) throws IOException {
        Customers customers = new Gson().fromJson(Files.readString(file), Customers.class);
        customers.nextId = customers.customers.stream()
                .flatMap(c -> Stream.concat(Stream.of(c.id), c.addresses.stream().map(a -> a.id)))
                .mapToLong(Long::longValue).max().orElse(0) + 1;
        return customers;
    }

    public Optional<Customer> customer(String email) {
        return customers.stream().filter(c -> c.email.equalsIgnoreCase(email)).findFirst();
    }

    /** The customer an access token was issued to, while it lasts. */
    public synchronized Optional<Customer> byToken(String accessToken) {
        Token token = accessToken == null ? null : tokens.get(accessToken);
        return token == null || token.expiresAt.isBefore(Instant.now()) ? Optional.empty() : Optional.of(token.customer);
    }

    public static final class Customer {
        public long id;
        public String email;
        public String password;
        public String firstName;
        public String lastName;
        public String phone;
        public boolean acceptsMarketing;
        public List<String> tags = new ArrayList<>();
        public String createdAt;
        public List<MailingAddress> addresses = new ArrayList<>();
        /** The id of the default address (the first one added, until another is chosen). */
        public Long defaultAddressId;
        public List<Metafield> metafields = new ArrayList<>();
        /**
         * Orders are not read from the file either, so a loaded customer starts with no orders
         * here, while a Shopify customer keeps the orders placed before.
         */
        public final transient List<Order> orders = new CopyOnWriteArrayList<>();

        public Optional<MailingAddress> defaultAddress() {
            return addresses.stream().filter(a -> defaultAddressId != null && a.id == defaultAddressId).findFirst();
        }

        public String name() {
            return Stream.of(firstName, lastName).filter(s -> s != null && !s.isBlank()).collect(Collectors.joining(" "));
        }
    }

    public static final class MailingAddress {
        public long id;
        public String firstName;
        public String lastName;
        public String company;
        public String address1;
        public String address2;
        public String city;
        public String province;
        public String country;
        public String zip;
        public String phone;

        /** A copy, as an order keeps the address it was shipped to. */
        MailingAddress copy() {
            return new Gson().fromJson(new Gson().toJson(this), MailingAddress.class);
        }

        static MailingAddress of(Map<String, Object> input) {
            MailingAddress address = new MailingAddress();
            address.update(input);
            return address;
        }

        void update(Map<String, Object> input) {
            if (input.containsKey("firstName")) firstName = (String) input.get("firstName");
            if (input.containsKey("lastName")) lastName = (String) input.get("lastName");
            if (input.containsKey("company")) company = (String) input.get("company");
            if (input.containsKey("address1")) address1 = (String) input.get("address1");
            if (input.containsKey("address2")) address2 = (String) input.get("address2");
            if (input.containsKey("city")) city = (String) input.get("city");
            if (input.containsKey("province")) province = (String) input.get("province");
            if (input.containsKey("country")) country = (String) input.get("country");
            if (input.containsKey("zip")) zip = (String) input.get("zip");
            if (input.containsKey("phone")) phone = (String) input.get("phone");
        }

        /** The ISO code of its country, given by name or by code. */
        public String countryCode() {
            if (country == null) return null;
            for (String code : Locale.getISOCountries()) {
                if (code.equalsIgnoreCase(country)
                        || new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(country)) return code;
            }
            return null;
        }

        public List<String> formatted(boolean withName, boolean withCompany) {
            List<String> lines = new ArrayList<>();
            if (withName) lines.add(Stream.of(firstName, lastName).filter(s -> s != null && !s.isBlank())
                    .collect(Collectors.joining(" ")));
            if (withCompany) lines.add(company);
            lines.add(address1);
            lines.add(address2);
            lines.add(Stream.of(city, province, zip).filter(s -> s != null && !s.isBlank()).collect(Collectors.joining(" ")));
            lines.add(country);
            return lines.stream().filter(s -> s != null && !s.isBlank()).collect(Collectors.toList());
        }
    }

    private static final class Token {
        final Customer customer;
        Instant expiresAt;

        Token(Customer customer) {
            this.customer = customer;
            this.expiresAt = Instant.now().plus(TOKEN_DAYS, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS);
        }
    }

    static String addressId(MailingAddress address) {
        return Catalogue.gid("MailingAddress", address.id) + "?model_name=CustomerAddress";
    }

    static Map<String, Object> error(String code, String message, String... field) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("field", field.length == 0 ? null : List.of(field));
        error.put("message", message);
        return error;
    }

    private static Map<String, Object> payload(Object... entries) {
        Map<String, Object> payload = new LinkedHashMap<>();
        for (int i = 0; i < entries.length; i += 2) payload.put((String) entries[i], entries[i + 1]);
        return payload;
    }

    private synchronized Map<String, Object> accessToken(Customer customer) {
        String value = hex(16);
        Token token = new Token(customer);
        tokens.put(value, token);
        return payload("accessToken", value, "expiresAt", token.expiresAt.toString());
    }

    static String hex(int bytes) {
        byte[] random = new byte[bytes];
        new SecureRandom().nextBytes(random);
        StringBuilder text = new StringBuilder();
        for (byte b : random) text.append(String.format("%02x", b));
        return text.toString();
    }

    private static final Map<String, Object> UNIDENTIFIED =
            error("UNIDENTIFIED_CUSTOMER", "Unidentified customer", "customerAccessToken");

    /** Adds the customer side to the Storefront schema's wiring and its id types to node(id:). */
    void wire(Storefront storefront) {
        RuntimeWiring.Builder wiring = storefront.wiring();
        wiring.type("Query", t -> t.dataFetcher("customer",
                env -> byToken(env.getArgument("customerAccessToken")).orElse(null)));
        wiring.type("Mutation", t -> t
                .dataFetcher("customerCreate", env -> create(env.getArgument("input")))
                .dataFetcher("customerAccessTokenCreate", env -> signIn(env.getArgument("input")))
                .dataFetcher("customerAccessTokenRenew", env -> renew(env.getArgument("customerAccessToken")))
                .dataFetcher("customerAccessTokenDelete", env -> signOut(env.getArgument("customerAccessToken")))
                .dataFetcher("customerRecover", env -> recover(env.getArgument("email")))
                .dataFetcher("customerAddressCreate", env -> addAddress(env))
                .dataFetcher("customerAddressUpdate", env -> updateAddress(env))
                .dataFetcher("customerAddressDelete", env -> deleteAddress(env))
                .dataFetcher("customerDefaultAddressUpdate", env -> defaultAddress(env)));
        wiring.type("CustomerCreatePayload", t -> t.dataFetcher("userErrors", env -> userErrors(env, "customerUserErrors")));
        wiring.type("CustomerAccessTokenCreatePayload",
                t -> t.dataFetcher("userErrors", env -> userErrors(env, "customerUserErrors")));
        wiring.type("CustomerRecoverPayload", t -> t.dataFetcher("userErrors", env -> userErrors(env, "customerUserErrors")));
        wiring.type("Customer", t -> t
                .dataFetcher("id", env -> Catalogue.gid("Customer", ((Customer) env.getSource()).id))
                .dataFetcher("displayName", env -> {
                    Customer customer = env.getSource();
                    return customer.name().isEmpty() ? customer.email : customer.name();
                })
                .dataFetcher("defaultAddress", env -> ((Customer) env.getSource()).defaultAddress().orElse(null))
                .dataFetcher("addresses", env -> Storefront.connection(((Customer) env.getSource()).addresses, env, a -> a.id))
                .dataFetcher("orders", env -> Storefront.connection(((Customer) env.getSource()).orders, env, o -> o.id))
                .dataFetcher("metafield", env -> ((Customer) env.getSource()).metafields.stream()
                        .filter(m -> m.namespace.equals(env.getArgument("namespace")) && m.key.equals(env.getArgument("key")))
                        .findFirst().orElse(null)));
        wiring.type("MailingAddress", t -> t
                .dataFetcher("id", env -> addressId(env.getSource()))
                .dataFetcher("name", env -> {
                    MailingAddress address = env.getSource();
                    return Stream.of(address.firstName, address.lastName).filter(s -> s != null && !s.isBlank())
                            .collect(Collectors.joining(" "));
                })
                .dataFetcher("countryCodeV2", env -> ((MailingAddress) env.getSource()).countryCode())
                .dataFetcher("formatted", env -> ((MailingAddress) env.getSource()).formatted(
                        Boolean.TRUE.equals(env.getArgument("withName")), !Boolean.FALSE.equals(env.getArgument("withCompany")))));
    }

    /** The deprecated userErrors: the customer user errors without their code. */
    @SuppressWarnings("unchecked")
    private static Object userErrors(DataFetchingEnvironment env, String field) {
        List<Map<String, Object>> errors = (List<Map<String, Object>>) ((Map<String, Object>) env.getSource()).get(field);
        return errors.stream().map(e -> payload("field", e.get("field"), "message", e.get("message")))
                .collect(Collectors.toList());
    }

    private synchronized Map<String, Object> create(Map<String, Object> input) {
        String email = ((String) input.get("email")).trim();
        String password = (String) input.get("password");
        List<Map<String, Object>> errors = new ArrayList<>();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add(error("INVALID", "Email is invalid", "input", "email"));
        } else if (customer(email).isPresent()) {
            errors.add(error("TAKEN", "Email has already been taken", "input", "email"));
        }
        if (password.length() < 5) {
            errors.add(error("TOO_SHORT", "Password is too short (minimum is 5 characters)", "input", "password"));
        } else if (!password.equals(password.trim())) {
            errors.add(error("PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE",
                    "Password starts or ends with whitespace", "input", "password"));
        }
        if (!errors.isEmpty()) return payload("customer", null, "customerUserErrors", errors);
        Customer customer = new Customer();
        customer.id = nextId++;
        customer.email = email;
        customer.password = password;
        customer.firstName = (String) input.get("firstName");
        customer.lastName = (String) input.get("lastName");
        customer.phone = (String) input.get("phone");
        customer.acceptsMarketing = Boolean.TRUE.equals(input.get("acceptsMarketing"));
        customer.createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        customers.add(customer);
        return payload("customer", customer, "customerUserErrors", List.of());
    }

    private Map<String, Object> signIn(Map<String, Object> input) {
        Optional<Customer> customer = customer(((String) input.get("email")).trim())
                .filter(c -> c.password != null && c.password.equals(input.get("password")));
        if (customer.isEmpty()) {
            return payload("customerAccessToken", null,
                    "customerUserErrors", List.of(error("UNIDENTIFIED_CUSTOMER", "Unidentified customer", "input")));
        }
        return payload("customerAccessToken", accessToken(customer.get()), "customerUserErrors", List.of());
    }

    private synchronized Map<String, Object> renew(String accessToken) {
        Token token = tokens.get(accessToken);
        if (token == null || token.expiresAt.isBefore(Instant.now())) {
            return payload("customerAccessToken", null,
                    "userErrors", List.of(payload("field", List.of("customerAccessToken"), "message", "access token does not exist")));
        }
        token.expiresAt = Instant.now().plus(TOKEN_DAYS, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS);
        return payload("customerAccessToken", payload("accessToken", accessToken, "expiresAt", token.expiresAt.toString()),
                "userErrors", List.of());
    }

    private synchronized Map<String, Object> signOut(String accessToken) {
        if (tokens.remove(accessToken) == null) {
            return payload("deletedAccessToken", null, "deletedCustomerAccessTokenId", null,
                    "userErrors", List.of(payload("field", null, "message", "access token does not exist")));
        }
        return payload("deletedAccessToken", accessToken, "deletedCustomerAccessTokenId", hex(8), "userErrors", List.of());
    }

    private Map<String, Object> recover(String email) {
        if (customer(email.trim()).isEmpty()) {
            return payload("customerUserErrors", List.of(error("UNIDENTIFIED_CUSTOMER", "Could not find customer", "email")));
        }
        // No e-mail is sent in this stub, unlike Shopify, which mails a reset link; the trimmed
        // address is only recorded in recoveries for the caller to check.
        recoveries.add(email.trim());
        return payload("customerUserErrors", List.of());
    }

    private synchronized Map<String, Object> addAddress(DataFetchingEnvironment env) {
        Optional<Customer> customer = byToken(env.getArgument("customerAccessToken"));
        if (customer.isEmpty()) return payload("customerAddress", null, "customerUserErrors", List.of(UNIDENTIFIED));
        MailingAddress address = MailingAddress.of(env.getArgument("address"));
        List<Map<String, Object>> errors = invalid(address);
        if (!errors.isEmpty()) return payload("customerAddress", null, "customerUserErrors", errors);
        address.id = nextId++;
        customer.get().addresses.add(address);
        if (customer.get().defaultAddressId == null) customer.get().defaultAddressId = address.id;
        return payload("customerAddress", address, "customerUserErrors", List.of());
    }

    private synchronized Map<String, Object> updateAddress(DataFetchingEnvironment env) {
        Optional<Customer> customer = byToken(env.getArgument("customerAccessToken"));
        if (customer.isEmpty()) return payload("customerAddress", null, "customerUserErrors", List.of(UNIDENTIFIED));
        Optional<MailingAddress> address = address(customer.get(), env.getArgument("id"));
        if (address.isEmpty()) {
            return payload("customerAddress", null,
                    "customerUserErrors", List.of(error("NOT_FOUND", "Address does not exist", "id")));
        }
        MailingAddress changed = address.get().copy();
        changed.update(env.getArgument("address"));
        List<Map<String, Object>> errors = invalid(changed);
        if (!errors.isEmpty()) return payload("customerAddress", null, "customerUserErrors", errors);
        address.get().update(env.getArgument("address"));
        return payload("customerAddress", address.get(), "customerUserErrors", List.of());
    }

    private synchronized Map<String, Object> deleteAddress(DataFetchingEnvironment env) {
        Optional<Customer> customer = byToken(env.getArgument("customerAccessToken"));
        if (customer.isEmpty()) return payload("deletedCustomerAddressId", null, "customerUserErrors", List.of(UNIDENTIFIED));
        Optional<MailingAddress> address = address(customer.get(), env.getArgument("id"));
        if (address.isEmpty()) {
            return payload("deletedCustomerAddressId", null,
                    "customerUserErrors", List.of(error("NOT_FOUND", "Address does not exist", "id")));
        }
        customer.get().addresses.remove(address.get());
        if (Long.valueOf(address.get().id).equals(customer.get().defaultAddressId)) {
            customer.get().defaultAddressId = customer.get().addresses.isEmpty() ? null : customer.get().addresses.get(0).id;
        }
        return payload("deletedCustomerAddressId", addressId(address.get()), "customerUserErrors", List.of());
    }

    private synchronized Map<String, Object> defaultAddress(DataFetchingEnvironment env) {
        Optional<Customer> customer = byToken(env.getArgument("customerAccessToken"));
        if (customer.isEmpty()) return payload("customer", null, "customerUserErrors", List.of(UNIDENTIFIED));
        Optional<MailingAddress> address = address(customer.get(), env.getArgument("addressId"));
        if (address.isEmpty()) {
            return payload("customer", null,
                    "customerUserErrors", List.of(error("NOT_FOUND", "Address does not exist", "addressId")));
        }
        customer.get().defaultAddressId = address.get().id;
        return payload("customer", customer.get(), "customerUserErrors", List.of());
    }

    private static Optional<MailingAddress> address(Customer customer, String gid) {
        long id = Catalogue.idOf(gid, "MailingAddress");
        return customer.addresses.stream().filter(a -> a.id == id).findFirst();
    }

    /** Shopify's checks of an address: a country it knows, and no line longer than 255 characters. */
    private static List<Map<String, Object>> invalid(MailingAddress address) {
        List<Map<String, Object>> errors = new ArrayList<>();
        if (address.country != null && !address.country.isBlank() && address.countryCode() == null) {
            errors.add(error("INVALID", "Country is not a valid country", "address", "country"));
        }
        for (String line : new String[]{address.address1, address.address2, address.city, address.company}) {
            if (line != null && line.length() > 255) {
                errors.add(error("TOO_LONG", "Address is too long (maximum is 255 characters)", "address"));
                break;
            }
        }
        return errors;
    }
}
