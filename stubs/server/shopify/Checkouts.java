// Carts, checkouts and orders of the replacement Shopify store. Storefront API (customers.graphqls): cartCreate with
// lines of the catalogue's variants, cart attributes, the buyer (a customer's access token, a delivery address) and
// discount codes that the store knows (discountCodes of customers.json; an unknown one is refused); totals are added up
// from the lines. A cart's checkoutUrl is the checkout's web page that this server serves (checkouts/<token>), as the
// store's web checkout: the shopper's browser posts its form, which completes the checkout (stock is checked and
// reduced, an order is made for the customer) and goes on to checkouts/<token>/thank_you, the page whose URL the app
// watches for. node(id:) of a checkout gives completedAt and its order; Shopify ends a cart whose checkout completed
// (cart(id:) answers null), and node(id:) of such a cart's id gives the checkout it became. Admin REST: orders/<id>.json,
// orders/<id>/cancel.json (an order already cancelled or fulfilled is refused with 422 as Shopify refuses it) and
// draft_orders/<id>.json (a draft order, made by an app such as Volume Discount with its own line prices, or CreditYards
// with store credit applied as a fixed amount off, has its invoice paid on the same checkout page). An order the
// merchant fulfils (fulfil) carries its shipment in fulfillments (carrier and tracking number), as the store's other
// apps read it. A cart line bought on a selling plan (sellingPlanId, one of a subscription app's plans, which the host
// connects) is priced at the plan's adjustment of the variant's price; the store's orders/create webhooks are told of
// each order made.
package shopify;

import base.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.TypeRuntimeWiring;
import shopify.Catalogue.ProductVariant;
import shopify.Customers.Customer;
import shopify.Customers.MailingAddress;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Checkouts {
    private static final Pattern PAGE = Pattern.compile("checkouts/([0-9a-f]+)(/complete|/thank_you)?");
    private static final Pattern ORDER = Pattern.compile("admin/api/[^/]+/orders/(\\d+)(/cancel)?\\.json");
    private static final Pattern DRAFT_ORDER = Pattern.compile("admin/api/[^/]+/draft_orders/(\\d+)\\.json");

    private final Catalogue catalogue;
    private final Customers customers;
    /** Discount codes that the store knows, each a percentage off the lines' subtotal (customers.json). */
    public final Map<String, Integer> discountCodes;
    public final List<Cart> carts = new CopyOnWriteArrayList<>();
    public final List<Checkout> checkouts = new CopyOnWriteArrayList<>();
    public final List<Order> orders = new CopyOnWriteArrayList<>();
    public final List<DraftOrder> draftOrders = new CopyOnWriteArrayList<>();
    /**
     * The store's selling plans, which a subscription app makes (the host connects Recharge): a selling plan's
     * percentage off a product's price, empty when the product has no such plan.
     */
    public BiFunction<Long, Long, Optional<BigDecimal>> sellingPlans = (plan, product) -> Optional.empty();
    /** The store's orders/create webhooks: each is told of an order once it is made. */
    public final List<Consumer<Order>> orderWebhooks = new CopyOnWriteArrayList<>();
    /** Where this server answers (e.g. http://127.0.0.1:<port>/shopify/), as the last request reached it. */
    private volatile String base = "";
    private long nextId = 1;

    Checkouts(Catalogue catalogue, Customers customers) {
        this.catalogue = catalogue;
        this.customers = customers;
        this.discountCodes = customers.discountCodes;
    }

    public static final class Line {
        public final ProductVariant variant;
        public final int quantity;
        public final Map<String, String> attributes;
        /** The unit price: the variant's, or the one a draft order's maker set (a tier's discount, options' price). */
        public final BigDecimal price;
        /** The selling plan (a subscription) the line is bought on, or null. */
        public Long sellingPlanId;

        Line(ProductVariant variant, int quantity, Map<String, String> attributes) {
            this(variant, quantity, new BigDecimal(variant.price), attributes);
        }

        public Line(ProductVariant variant, int quantity, BigDecimal price, Map<String, String> attributes) {
            this.variant = variant;
            this.quantity = quantity;
            this.price = price;
            this.attributes = attributes;
        }

        BigDecimal total() {
            return price.multiply(BigDecimal.valueOf(quantity));
        }
    }

    public static final class Cart {
        public long id;
        public Checkout checkout;
        public Map<String, String> attributes = new LinkedHashMap<>();
        public String note;
        public String createdAt;
    }

    /** A line of a cart or a checkout. */
    public static final class CartLine {
        final long id;
        final Line line;

        CartLine(long id, Line line) {
            this.id = id;
            this.line = line;
        }
    }

    public static final class CheckoutLineItem {
        final long id;
        final Line line;

        CheckoutLineItem(long id, Line line) {
            this.id = id;
            this.line = line;
        }
    }

    public static final class Checkout {
        public long id;
        /** The unguessable token of its web page (checkouts/<token>) and the key of its global id. */
        public String token;
        public final List<Line> lines = new ArrayList<>();
        public String discountCode;
        public int discountPercentage;
        public Customer customer;
        public String email;
        public String note;
        public MailingAddress shippingAddress;
        public String createdAt;
        public String completedAt;
        public Order order;
        public DraftOrder draftOrder;

        public BigDecimal subtotal() {
            return lines.stream().map(Line::total).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP);
        }

        public BigDecimal discount() {
            BigDecimal discount = subtotal().multiply(BigDecimal.valueOf(discountPercentage)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            return draftOrder == null ? discount : discount.add(draftOrder.appliedDiscount).min(subtotal());
        }

        public BigDecimal total() {
            return subtotal().subtract(discount());
        }
    }

    public static final class Order {
        public long id;
        public int number;
        public String key;
        public Customer customer;
        public String email;
        public String phone;
        public String processedAt;
        public final List<Line> lines = new ArrayList<>();
        public BigDecimal subtotal;
        public BigDecimal discount;
        public BigDecimal total;
        public String discountCode;
        public MailingAddress shippingAddress;
        public String financialStatus = "PAID";
        public String fulfillmentStatus = "UNFULFILLED";
        public String canceledAt;
        public String cancelReason;
        /** Its shipment once fulfilled: when, and the carrier's name and tracking number (null when not given). */
        public long fulfillmentId;
        public String fulfilledAt;
        public String trackingCompany;
        public String trackingNumber;

        public String name() {
            return "#" + number;
        }
    }

    public static final class OrderLineItem {
        final Line line;

        OrderLineItem(Line line) {
            this.line = line;
        }
    }

    public static final class DraftOrder {
        public long id;
        public Checkout checkout;
        /** Its applied discount: a fixed amount off the whole order (as store credit is applied), and its title. */
        public BigDecimal appliedDiscount = BigDecimal.ZERO;
        public String appliedDiscountTitle;
    }

    /** Notes where the server answers, for the addresses of its pages. */
    void reached(Call call) {
        String path = call.exchange.getRequestURI().getPath();
        base = "http://" + call.header("Host") + path.substring(0, path.length() - call.path.length());
    }

    private synchronized long nextId() {
        return nextId++;
    }

    private String webUrl(Checkout checkout) {
        return base + "checkouts/" + checkout.token;
    }

    private String orderKey(Order order) {
        return Catalogue.gid("Order", order.id) + "?key=" + order.key;
    }

    // ---- Storefront API ----

    void wire(Storefront storefront) {
        storefront.node("Checkout", id -> checkouts.stream().filter(c -> c.id == id).findFirst());
        storefront.node("Order", id -> orders.stream().filter(o -> o.id == id).findFirst());
        storefront.node("Cart", id -> carts.stream().filter(c -> c.id == id).findFirst()
                .map(c -> c.checkout.completedAt == null ? c : c.checkout));
        RuntimeWiring.Builder wiring = storefront.wiring();
        wiring.type("Query", t -> t.dataFetcher("cart", env -> carts.stream()
                .filter(c -> c.id == Catalogue.idOf(env.getArgument("id"), "Cart") && c.checkout.completedAt == null)
                .findFirst().orElse(null)));
        wiring.type("Mutation", t -> t.dataFetcher("cartCreate", env -> cartCreate(env.getArgument("input"))));
        wiring.type(TypeRuntimeWiring.newTypeWiring("Merchandise").typeResolver(
                env -> env.getSchema().getObjectType("ProductVariant")));
        wiring.type("Cart", t -> t
                .dataFetcher("id", env -> Catalogue.gid("Cart", ((Cart) env.getSource()).id))
                .dataFetcher("checkoutUrl", env -> webUrl(((Cart) env.getSource()).checkout))
                .dataFetcher("updatedAt", env -> ((Cart) env.getSource()).createdAt)
                .dataFetcher("totalQuantity", env -> ((Cart) env.getSource()).checkout.lines.stream()
                        .mapToInt(l -> l.quantity).sum())
                .dataFetcher("attributes", env -> attributes(((Cart) env.getSource()).attributes))
                .dataFetcher("discountCodes", env -> {
                    Checkout checkout = ((Cart) env.getSource()).checkout;
                    return checkout.discountCode == null ? List.of()
                            : List.of(Map.of("code", checkout.discountCode, "applicable", true));
                })
                .dataFetcher("cost", env -> {
                    Checkout checkout = ((Cart) env.getSource()).checkout;
                    // Tax is always zero in this stub, whereas Shopify adds the taxes that the
                    // store's settings charge.
                    return Map.of("subtotalAmount", money(checkout.subtotal()), "totalAmount", money(checkout.total()),
                            "totalTaxAmount", money(BigDecimal.ZERO));
                })
                .dataFetcher("buyerIdentity", env -> {
                    Checkout checkout = ((Cart) env.getSource()).checkout;
                    Map<String, Object> buyer = new LinkedHashMap<>();
                    buyer.put("email", checkout.email);
                    buyer.put("phone", checkout.shippingAddress == null ? null : checkout.shippingAddress.phone);
                    buyer.put("customer", checkout.customer);
                    return buyer;
                })
                .dataFetcher("lines", env -> {
                    List<CartLine> lines = new ArrayList<>();
                    List<Line> all = ((Cart) env.getSource()).checkout.lines;
                    for (int i = 0; i < all.size(); i++) lines.add(new CartLine(i + 1, all.get(i)));
                    return Storefront.connection(lines, env, l -> l.id);
                }));
        wiring.type("CartLine", t -> t
                .dataFetcher("id", env -> Catalogue.gid("CartLine", ((CartLine) env.getSource()).id))
                .dataFetcher("quantity", env -> ((CartLine) env.getSource()).line.quantity)
                .dataFetcher("merchandise", env -> ((CartLine) env.getSource()).line.variant)
                .dataFetcher("attributes", env -> attributes(((CartLine) env.getSource()).line.attributes))
                .dataFetcher("cost", env -> Map.of("totalAmount", money(((CartLine) env.getSource()).line.total()))));
        wiring.type("Checkout", t -> t
                .dataFetcher("id", env -> {
                    Checkout checkout = env.getSource();
                    return Catalogue.gid("Checkout", checkout.id) + "?key=" + checkout.token;
                })
                .dataFetcher("webUrl", env -> webUrl(env.getSource()))
                .dataFetcher("ready", env -> true)
                .dataFetcher("currencyCode", env -> catalogue.shop.currencyCode)
                .dataFetcher("lineItemsSubtotalPrice", env -> money(((Checkout) env.getSource()).subtotal()))
                .dataFetcher("subtotalPrice", env -> money(((Checkout) env.getSource()).total()))
                .dataFetcher("totalPrice", env -> money(((Checkout) env.getSource()).total()))
                .dataFetcher("totalTax", env -> money(BigDecimal.ZERO))
                .dataFetcher("lineItems", env -> {
                    List<CheckoutLineItem> items = new ArrayList<>();
                    List<Line> all = ((Checkout) env.getSource()).lines;
                    for (int i = 0; i < all.size(); i++) items.add(new CheckoutLineItem(i + 1, all.get(i)));
                    return Storefront.connection(items, env, l -> l.id);
                }));
        wiring.type("CheckoutLineItem", t -> t
                .dataFetcher("id", env -> Catalogue.gid("CheckoutLineItem", ((CheckoutLineItem) env.getSource()).id))
                .dataFetcher("title", env -> ((CheckoutLineItem) env.getSource()).line.variant.product.title)
                .dataFetcher("quantity", env -> ((CheckoutLineItem) env.getSource()).line.quantity)
                .dataFetcher("variant", env -> ((CheckoutLineItem) env.getSource()).line.variant));
        wiring.type("Order", t -> t
                .dataFetcher("id", env -> orderKey(env.getSource()))
                .dataFetcher("name", env -> ((Order) env.getSource()).name())
                .dataFetcher("orderNumber", env -> ((Order) env.getSource()).number)
                .dataFetcher("statusUrl", env -> {
                    Order order = env.getSource();
                    return catalogue.url("account/orders/" + order.key);
                })
                .dataFetcher("currencyCode", env -> catalogue.shop.currencyCode)
                .dataFetcher("totalPrice", env -> money(((Order) env.getSource()).total))
                .dataFetcher("subtotalPrice", env -> money(((Order) env.getSource()).subtotal
                        .subtract(((Order) env.getSource()).discount)))
                .dataFetcher("totalShippingPrice", env -> money(BigDecimal.ZERO))
                .dataFetcher("totalTax", env -> money(BigDecimal.ZERO))
                .dataFetcher("totalDiscounts", env -> money(((Order) env.getSource()).discount))
                .dataFetcher("lineItems", env -> {
                    List<OrderLineItem> items = ((Order) env.getSource()).lines.stream().map(OrderLineItem::new)
                            .collect(Collectors.toList());
                    return Storefront.connection(items, env, i -> items.indexOf(i) + 1);
                }));
        wiring.type("OrderLineItem", t -> t
                .dataFetcher("title", env -> ((OrderLineItem) env.getSource()).line.variant.product.title)
                .dataFetcher("quantity", env -> ((OrderLineItem) env.getSource()).line.quantity)
                .dataFetcher("currentQuantity", env -> ((OrderLineItem) env.getSource()).line.quantity)
                .dataFetcher("originalTotalPrice", env -> money(((OrderLineItem) env.getSource()).line.total()))
                .dataFetcher("discountedTotalPrice", env -> money(((OrderLineItem) env.getSource()).line.total()))
                .dataFetcher("variant", env -> ((OrderLineItem) env.getSource()).line.variant));
    }

    private Map<String, Object> money(BigDecimal amount) {
        Map<String, Object> money = new LinkedHashMap<>();
        money.put("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        money.put("currencyCode", catalogue.shop.currencyCode);
        return money;
    }

    private static List<Map<String, Object>> attributes(Map<String, String> attributes) {
        return attributes.entrySet().stream().map(e -> {
            Map<String, Object> attribute = new LinkedHashMap<>();
            attribute.put("key", e.getKey());
            attribute.put("value", e.getValue());
            return attribute;
        }).collect(Collectors.toList());
    }

    private static Map<String, String> attributeMap(Object list) {
        Map<String, String> map = new LinkedHashMap<>();
        if (list instanceof List) {
            for (Object item : (List<?>) list) {
                Map<?, ?> attribute = (Map<?, ?>) item;
                map.put((String) attribute.get("key"), (String) attribute.get("value"));
            }
        }
        return map;
    }

    private static Map<String, Object> cartError(String message, Object... field) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", "INVALID");
        error.put("field", List.of(field).stream().map(String::valueOf).collect(Collectors.toList()));
        error.put("message", message);
        return error;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> cartCreate(Map<String, Object> input) {
        Map<String, Object> payload = new LinkedHashMap<>();
        List<Map<String, Object>> errors = new ArrayList<>();
        Map<String, Object> cartInput = input == null ? Map.of() : input;
        Checkout checkout = new Checkout();
        List<Map<String, Object>> lines = (List<Map<String, Object>>) cartInput.getOrDefault("lines", List.of());
        for (int i = 0; i < lines.size(); i++) {
            Map<String, Object> line = lines.get(i);
            String merchandiseId = (String) line.get("merchandiseId");
            Optional<ProductVariant> variant = catalogue.variant(Catalogue.idOf(merchandiseId, "ProductVariant"));
            int quantity = line.get("quantity") == null ? 1 : (Integer) line.get("quantity");
            if (variant.isEmpty()) {
                errors.add(cartError("The merchandise with id " + merchandiseId + " does not exist.",
                        "input", "lines", i, "merchandiseId"));
            } else if (quantity < 1) {
                errors.add(cartError("The quantity must be greater than 0.", "input", "lines", i, "quantity"));
            } else if (line.get("sellingPlanId") == null) {
                checkout.lines.add(new Line(variant.get(), quantity, attributeMap(line.get("attributes"))));
            } else {
                // Priced at the selling plan's adjustment of the variant's price
                long plan = Catalogue.idOf((String) line.get("sellingPlanId"), "SellingPlan");
                Optional<BigDecimal> off = sellingPlans.apply(plan, variant.get().product.id);
                if (off.isEmpty()) {
                    errors.add(cartError("The selling plan with id " + line.get("sellingPlanId")
                            + " is not available for this merchandise.", "input", "lines", i, "sellingPlanId"));
                } else {
                    Line priced = new Line(variant.get(), quantity, new BigDecimal(variant.get().price)
                            .multiply(BigDecimal.valueOf(100).subtract(off.get()))
                            .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP), attributeMap(line.get("attributes")));
                    priced.sellingPlanId = plan;
                    checkout.lines.add(priced);
                }
            }
        }
        List<String> codes = (List<String>) cartInput.getOrDefault("discountCodes", List.of());
        for (int i = 0; i < codes.size(); i++) {
            String code = codes.get(i).trim();
            Optional<String> known = discountCodes.keySet().stream().filter(k -> k.equalsIgnoreCase(code)).findFirst();
            // Shopify keeps an unknown code on the cart and reports it with applicable false
            // rather than as a user error; this stub refuses it, and because any error leaves the
            // cart null, the whole cartCreate fails.
            if (known.isEmpty()) {
                errors.add(cartError("Unable to find a valid discount matching the code entered",
                        "input", "discountCodes", i));
            } else {
                checkout.discountCode = known.get();
                checkout.discountPercentage = discountCodes.get(known.get());
            }
        }
        Map<String, Object> buyer = (Map<String, Object>) cartInput.get("buyerIdentity");
        if (buyer != null) {
            Object token = buyer.get("customerAccessToken");
            if (token != null) {
                Optional<Customer> customer = customers.byToken((String) token);
                if (customer.isEmpty()) {
                    errors.add(cartError("The customer access token is invalid.", "input", "buyerIdentity", "customerAccessToken"));
                }
                checkout.customer = customer.orElse(null);
            }
            checkout.email = (String) buyer.get("email");
            List<Map<String, Object>> preferences =
                    (List<Map<String, Object>>) buyer.getOrDefault("deliveryAddressPreferences", List.of());
            if (!preferences.isEmpty() && preferences.get(0).get("deliveryAddress") != null) {
                checkout.shippingAddress = MailingAddress.of((Map<String, Object>) preferences.get(0).get("deliveryAddress"));
            }
        }
        if (!errors.isEmpty()) {
            payload.put("cart", null);
            payload.put("userErrors", errors);
            return payload;
        }
        if (checkout.customer != null && checkout.email == null) checkout.email = checkout.customer.email;
        checkout.note = (String) cartInput.get("note");
        Cart cart = new Cart();
        cart.attributes = attributeMap(cartInput.get("attributes"));
        cart.note = checkout.note;
        cart.checkout = open(checkout);
        cart.id = checkout.id;
        cart.createdAt = checkout.createdAt;
        carts.add(cart);
        payload.put("cart", cart);
        payload.put("userErrors", List.of());
        return payload;
    }

    private Checkout open(Checkout checkout) {
        checkout.id = nextId();
        checkout.token = Customers.hex(16);
        checkout.createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        checkouts.add(checkout);
        return checkout;
    }

    // ---- The checkout's web pages ----

    /** Answers a request for a checkout's web page; false when the path is not one of them. */
    boolean page(Call call) throws IOException {
        Matcher m = PAGE.matcher(call.path);
        if (!m.matches()) return false;
        Optional<Checkout> found = checkouts.stream().filter(c -> c.token.equals(m.group(1))).findFirst();
        if (found.isEmpty()) {
            call.reply(404, "text/html", "<h1>404 Page Not Found</h1>");
            return true;
        }
        Checkout checkout = found.get();
        String step = m.group(2) == null ? "" : m.group(2);
        if (step.equals("/complete") && call.method.equals("POST")) {
            // Posting the form is all it takes to pay in this stub, since the page asks only for
            // an e-mail, whereas Shopify's checkout takes payment before it places the order.
            String problem = complete(checkout, call.form().getOrDefault("email", "").trim());
            if (problem == null) redirect(call, webUrl(checkout) + "/thank_you");
            else call.reply(200, "text/html; charset=utf-8", checkoutPage(checkout, problem));
        } else if (step.equals("/thank_you")) {
            if (checkout.order == null) redirect(call, webUrl(checkout));
            else call.reply(200, "text/html; charset=utf-8", thankYouPage(checkout.order));
        } else if (checkout.order != null) {
            redirect(call, webUrl(checkout) + "/thank_you");
        } else {
            String token = call.header("X-Shopify-Customer-Access-Token");
            if (checkout.customer == null && token != null) {
                customers.byToken(token).ifPresent(c -> {
                    checkout.customer = c;
                    if (checkout.email == null) checkout.email = c.email;
                });
            }
            call.reply(200, "text/html; charset=utf-8", checkoutPage(checkout, null));
        }
        return true;
    }

    private static void redirect(Call call, String location) throws IOException {
        call.exchange.getResponseHeaders().set("Location", location);
        call.reply(303, "text/html", "");
    }

    private String checkoutPage(Checkout checkout, String problem) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Checkout - ")
                .append(html(catalogue.shop.name)).append("</title></head><body><h1>").append(html(catalogue.shop.name))
                .append("</h1>");
        if (problem != null) page.append("<p class=\"error\">").append(html(problem)).append("</p>");
        page.append("<table>");
        for (Line line : checkout.lines) {
            page.append("<tr><td>").append(html(line.variant.product.title)).append(" - ").append(html(line.variant.title))
                    .append("</td><td>").append(line.quantity).append("</td><td>").append(price(line.total())).append("</td></tr>");
        }
        page.append("</table><p>Subtotal ").append(price(checkout.subtotal())).append("</p>");
        if (checkout.discountCode != null) {
            page.append("<p>Discount ").append(html(checkout.discountCode)).append(" -").append(price(checkout.discount()))
                    .append("</p>");
        }
        if (checkout.draftOrder != null && checkout.draftOrder.appliedDiscountTitle != null) {
            page.append("<p>").append(html(checkout.draftOrder.appliedDiscountTitle)).append(" -")
                    .append(price(checkout.draftOrder.appliedDiscount)).append("</p>");
        }
        // Shipping is always free here and no tax is charged, whereas Shopify's checkout adds the
        // shipping rates and taxes that the store sets.
        page.append("<p>Shipping Free</p><p>Total ").append(price(checkout.total())).append(' ')
                .append(catalogue.shop.currencyCode).append("</p>");
        if (checkout.shippingAddress != null) {
            page.append("<p>Ship to ").append(html(String.join(", ", checkout.shippingAddress.formatted(true, true))))
                    .append("</p>");
        }
        page.append("<form method=\"post\" action=\"").append(webUrl(checkout)).append("/complete\">")
                .append("<input type=\"email\" name=\"email\" value=\"").append(html(checkout.email == null ? "" : checkout.email))
                .append("\"><button type=\"submit\">Pay now</button></form></body></html>");
        return page.toString();
    }

    private String thankYouPage(Order order) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Thank you - " + html(catalogue.shop.name)
                + "</title></head><body><h1>Thank you!</h1><p>Order " + order.name() + " is confirmed. A confirmation was sent to "
                + html(order.email) + ".</p><p>Total " + price(order.total) + "</p></body></html>";
    }

    private static String price(BigDecimal amount) {
        return "$" + amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Completes a checkout as the store's web checkout does when the shopper pays: the stock of each line is checked
     * (inventory policy "deny") and reduced, and an order is made. The problem shown to the shopper, or null.
     */
    private synchronized String complete(Checkout checkout, String email) {
        if (checkout.order != null) return null;
        if (checkout.lines.isEmpty()) return "Your cart is empty";
        String address = email.isEmpty() ? checkout.email : email;
        if (address == null || address.isBlank()) return "Enter an email";
        for (Line line : checkout.lines) {
            int wanted = checkout.lines.stream().filter(l -> l.variant == line.variant).mapToInt(l -> l.quantity).sum();
            if (line.variant.inventoryQuantity < wanted) {
                return line.variant.inventoryQuantity <= 0
                        ? line.variant.product.title + " - " + line.variant.title + " is sold out"
                        : "Only " + line.variant.inventoryQuantity + " left of " + line.variant.product.title + " - "
                        + line.variant.title;
            }
        }
        for (Line line : checkout.lines) line.variant.inventoryQuantity -= line.quantity;
        Order order = new Order();
        order.id = 450789468 + nextId();
        order.number = 1001 + orders.size();
        order.key = Customers.hex(16);
        order.customer = checkout.customer;
        order.email = address;
        order.phone = checkout.shippingAddress == null ? null : checkout.shippingAddress.phone;
        order.processedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        order.lines.addAll(checkout.lines);
        order.subtotal = checkout.subtotal();
        order.discount = checkout.discount();
        order.total = checkout.total();
        order.discountCode = checkout.discountCode;
        order.shippingAddress = checkout.shippingAddress == null ? null : checkout.shippingAddress.copy();
        orders.add(order);
        if (order.customer != null) order.customer.orders.add(order);
        checkout.email = address;
        checkout.order = order;
        checkout.completedAt = order.processedAt;
        // The webhooks run in-line, on the paying request's thread and before the redirect is
        // sent, whereas Shopify delivers orders/create webhooks later as separate HTTP requests.
        orderWebhooks.forEach(webhook -> webhook.accept(order));
        return null;
    }

    /**
     * Places an order as a shopper does on the store's web checkout: a checkout of the variant's quantity for the
     * customer of that e-mail (a guest's when none), paid at once.
     */
    public Order placeOrder(String email, long variantId, int quantity) {
        Checkout checkout = new Checkout();
        checkout.lines.add(new Line(catalogue.variant(variantId).orElseThrow(), quantity, Map.of()));
        checkout.customer = customers.customer(email).orElse(null);
        checkout.shippingAddress = checkout.customer == null ? null : checkout.customer.defaultAddress().orElse(null);
        open(checkout);
        String problem = complete(checkout, email);
        if (problem != null) throw new IllegalStateException(problem);
        return checkout.order;
    }

    /**
     * A draft order of the lines (each a variant's quantity at the price the app that makes the order sets) for a
     * customer (or a guest when null); its invoice is paid on the checkout page.
     */
    public DraftOrder createDraftOrder(Customer customer, List<Line> lines) {
        Checkout checkout = new Checkout();
        checkout.lines.addAll(lines);
        checkout.customer = customer;
        checkout.email = customer == null ? null : customer.email;
        DraftOrder draftOrder = new DraftOrder();
        draftOrder.checkout = open(checkout);
        draftOrder.id = 994118538 + checkout.id;
        checkout.draftOrder = draftOrder;
        draftOrders.add(draftOrder);
        return draftOrder;
    }

    /** The draft order's invoice: the checkout page where it is paid. */
    public String invoiceUrl(DraftOrder draftOrder) {
        return webUrl(draftOrder.checkout);
    }

    /** Fulfils an order, as the merchant does when it ships. */
    public synchronized void fulfil(Order order) {
        order.fulfillmentStatus = "FULFILLED";
        order.fulfillmentId = 255858045 + nextId();
        order.fulfilledAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Fulfils an order, shipped with the carrier under the tracking number. */
    public synchronized void fulfil(Order order, String trackingCompany, String trackingNumber) {
        fulfil(order);
        order.trackingCompany = trackingCompany;
        order.trackingNumber = trackingNumber;
    }

    // ---- Admin REST ----

    /** Answers an Admin REST call on orders and draft orders; false when the path is not one of them. */
    boolean admin(Call call) throws IOException {
        Matcher m;
        if ((m = ORDER.matcher(call.path)).matches()) {
            long id = Long.parseLong(m.group(1));
            Optional<Order> order = orders.stream().filter(o -> o.id == id).findFirst();
            if (order.isEmpty()) {
                call.reply(404, error("Not Found"));
            } else if (m.group(2) == null) {
                call.reply(200, wrap("order", orderJson(order.get())));
            } else if (!call.method.equals("POST")) {
                call.reply(406, new JsonObject());
            } else {
                String refusal = cancel(order.get(), call.json());
                if (refusal != null) call.reply(422, error(refusal));
                else call.reply(200, wrap("order", orderJson(order.get())));
            }
            return true;
        }
        if ((m = DRAFT_ORDER.matcher(call.path)).matches()) {
            long id = Long.parseLong(m.group(1));
            Optional<DraftOrder> draftOrder = draftOrders.stream().filter(d -> d.id == id).findFirst();
            if (draftOrder.isEmpty()) call.reply(404, error("Not Found"));
            else call.reply(200, wrap("draft_order", draftOrderJson(draftOrder.get())));
            return true;
        }
        return false;
    }

    private synchronized String cancel(Order order, JsonObject body) {
        if (order.canceledAt != null) return "Order has already been cancelled";
        if (order.fulfillmentStatus.equals("FULFILLED")) return "Cannot cancel a fulfilled order";
        order.canceledAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        order.cancelReason = body.has("reason") ? body.get("reason").getAsString().toUpperCase() : "OTHER";
        order.financialStatus = "REFUNDED";
        return null;
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errors", message);
        return body;
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(name, value);
        return body;
    }

    /** An order as the Admin REST API gives it (the store's other apps read orders so). */
    public JsonObject orderJson(Order order) {
        JsonObject json = new JsonObject();
        json.addProperty("id", order.id);
        json.addProperty("admin_graphql_api_id", Catalogue.gid("Order", order.id));
        json.addProperty("name", order.name());
        json.addProperty("order_number", order.number);
        json.addProperty("email", order.email);
        json.addProperty("phone", order.phone);
        json.addProperty("created_at", order.processedAt);
        json.addProperty("processed_at", order.processedAt);
        json.addProperty("cancelled_at", order.canceledAt);
        json.addProperty("cancel_reason", order.cancelReason == null ? null : order.cancelReason.toLowerCase());
        json.addProperty("financial_status", order.financialStatus.toLowerCase());
        json.addProperty("fulfillment_status", order.fulfillmentStatus.equals("FULFILLED") ? "fulfilled" : null);
        json.addProperty("currency", catalogue.shop.currencyCode);
        json.addProperty("subtotal_price", order.subtotal.subtract(order.discount).toPlainString());
        json.addProperty("total_line_items_price", order.subtotal.toPlainString());
        json.addProperty("total_discounts", order.discount.toPlainString());
        json.addProperty("total_tax", "0.00");
        json.addProperty("total_price", order.total.toPlainString());
        json.addProperty("order_status_url", catalogue.url("account/orders/" + order.key));
        JsonArray codes = new JsonArray();
        if (order.discountCode != null) {
            JsonObject code = new JsonObject();
            code.addProperty("code", order.discountCode);
            code.addProperty("amount", order.discount.toPlainString());
            code.addProperty("type", "percentage");
            codes.add(code);
        }
        json.add("discount_codes", codes);
        json.add("line_items", lineItems(order.lines));
        JsonArray fulfillments = new JsonArray();
        if (order.fulfilledAt != null) {
            JsonObject fulfillment = new JsonObject();
            fulfillment.addProperty("id", order.fulfillmentId);
            fulfillment.addProperty("order_id", order.id);
            fulfillment.addProperty("status", "success");
            fulfillment.addProperty("created_at", order.fulfilledAt);
            fulfillment.addProperty("updated_at", order.fulfilledAt);
            fulfillment.addProperty("tracking_company", order.trackingCompany);
            fulfillment.addProperty("tracking_number", order.trackingNumber);
            fulfillment.add("line_items", lineItems(order.lines));
            fulfillments.add(fulfillment);
        }
        json.add("fulfillments", fulfillments);
        json.add("shipping_address", addressJson(order.shippingAddress));
        if (order.customer == null) {
            json.add("customer", JsonNull.INSTANCE);
        } else {
            JsonObject customer = new JsonObject();
            customer.addProperty("id", order.customer.id);
            customer.addProperty("email", order.customer.email);
            customer.addProperty("first_name", order.customer.firstName);
            customer.addProperty("last_name", order.customer.lastName);
            json.add("customer", customer);
        }
        return json;
    }

    private JsonObject draftOrderJson(DraftOrder draftOrder) {
        Checkout checkout = draftOrder.checkout;
        JsonObject json = new JsonObject();
        json.addProperty("id", draftOrder.id);
        json.addProperty("admin_graphql_api_id", Catalogue.gid("DraftOrder", draftOrder.id));
        json.addProperty("name", "#D" + (draftOrders.indexOf(draftOrder) + 1));
        json.addProperty("status", checkout.order == null ? "open" : "completed");
        json.addProperty("order_id", checkout.order == null ? null : checkout.order.id);
        json.addProperty("email", checkout.email);
        json.addProperty("currency", catalogue.shop.currencyCode);
        json.addProperty("invoice_url", webUrl(checkout));
        json.addProperty("created_at", checkout.createdAt);
        json.addProperty("completed_at", checkout.completedAt);
        json.addProperty("subtotal_price", checkout.total().toPlainString());
        json.addProperty("total_tax", "0.00");
        json.addProperty("total_price", checkout.total().toPlainString());
        json.add("shipping_line", JsonNull.INSTANCE);
        json.add("line_items", lineItems(checkout.lines));
        return json;
    }

    private static JsonArray lineItems(List<Line> lines) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("variant_id", line.variant.id);
            item.addProperty("product_id", line.variant.product.id);
            item.addProperty("title", line.variant.product.title);
            item.addProperty("variant_title", line.variant.title);
            item.addProperty("name", line.variant.product.title + " - " + line.variant.title);
            if (line.sellingPlanId != null) item.addProperty("selling_plan_id", line.sellingPlanId);
            item.addProperty("sku", line.variant.sku);
            item.addProperty("quantity", line.quantity);
            item.addProperty("price", line.price.setScale(2, RoundingMode.HALF_UP).toPlainString());
            items.add(item);
        }
        return items;
    }

    private static JsonElement addressJson(MailingAddress address) {
        if (address == null) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        Function<String, String> blank = s -> s == null ? "" : s;
        json.addProperty("first_name", address.firstName);
        json.addProperty("last_name", address.lastName);
        json.addProperty("name", (blank.apply(address.firstName) + " " + blank.apply(address.lastName)).trim());
        json.addProperty("company", address.company);
        json.addProperty("address1", address.address1);
        json.addProperty("address2", address.address2);
        json.addProperty("city", address.city);
        json.addProperty("province", address.province);
        json.addProperty("country", address.country);
        json.addProperty("country_code", address.countryCode());
        json.addProperty("zip", address.zip);
        json.addProperty("phone", address.phone);
        return json;
    }
}
