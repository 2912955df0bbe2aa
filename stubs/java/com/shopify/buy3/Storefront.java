// Stands in for com.shopify.buy3.Storefront (Shopify Mobile Buy SDK, buy3, not served by any registry here): only the
// input types and the sort keys that the app builds. Each input writes itself as a GraphQL input object (appendTo),
// as the generated buy3 classes do.
package com.shopify.buy3;

import com.shopify.graphql.support.ID;
import com.shopify.graphql.support.Input;
import com.shopify.graphql.support.Query;

import java.util.List;

public final class Storefront {

    private Storefront() {
    }

    /**
     * Fewer constants than buy3's generated enum, which also holds UNKNOWN_VALUE for keys it
     * doesn't recognize.
     */
    public enum ProductCollectionSortKeys {
        BEST_SELLING,
        CREATED,
        MANUAL,
        PRICE,
        TITLE
    }

    public static class AttributeInput {
        private final String key;
        private final String value;

        public AttributeInput(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void appendTo(StringBuilder builder) {
            builder.append("{key:");
            Query.appendQuotedString(builder, key);
            builder.append(",value:");
            Query.appendQuotedString(builder, value);
            builder.append('}');
        }
    }

    public static class CartLineInput {
        private final int quantity;
        private final ID merchandiseId;
        private Input<List<AttributeInput>> attributes = Input.undefined();
        private Input<ID> sellingPlanId = Input.undefined();

        public CartLineInput(int quantity, ID merchandiseId) {
            this.quantity = quantity;
            this.merchandiseId = merchandiseId;
        }

        public Input<List<AttributeInput>> getAttributes() {
            return attributes;
        }

        public void setAttributes(Input<List<AttributeInput>> attributes) {
            // Takes an Input and maps null to undefined; in buy3, setAttributes takes the plain
            // list, and a null given to setAttributesInput throws IllegalArgumentException.
            this.attributes = attributes == null ? Input.<List<AttributeInput>>undefined() : attributes;
        }

        public Input<ID> getSellingPlanId() {
            return sellingPlanId;
        }

        public void setSellingPlanId(Input<ID> sellingPlanId) {
            this.sellingPlanId = sellingPlanId == null ? Input.<ID>undefined() : sellingPlanId;
        }

        public void appendTo(StringBuilder builder) {
            builder.append("{quantity:").append(quantity).append(",merchandiseId:");
            Query.appendQuotedString(builder, merchandiseId.toString());
            // A value that is defined but null is left out here, while buy3 writes
            // attributes:null; sellingPlanId below is handled the same way.
            if (attributes.isDefined() && attributes.getValue() != null) {
                builder.append(",attributes:");
                appendList(builder, attributes.getValue());
            }
            if (sellingPlanId.isDefined() && sellingPlanId.getValue() != null) {
                builder.append(",sellingPlanId:");
                Query.appendQuotedString(builder, sellingPlanId.getValue().toString());
            }
            builder.append('}');
        }
    }

    // The cart input (Storefront API CartInput): lines, cart attributes and discount codes.
    public static class CheckoutCreateInput {
        private final List<CartLineInput> lines;
        private final List<AttributeInput> attributes;
        private final List<String> discountCodes;

        public CheckoutCreateInput(List<CartLineInput> lines, List<AttributeInput> attributes, List<String> discountCodes) {
            this.lines = lines;
            this.attributes = attributes;
            this.discountCodes = discountCodes;
        }

        public void appendTo(StringBuilder builder) {
            builder.append("{lines:[");
            for (int i = 0; i < lines.size(); i++) {
                if (i > 0) builder.append(',');
                lines.get(i).appendTo(builder);
            }
            builder.append("],attributes:");
            appendList(builder, attributes);
            builder.append(",discountCodes:[");
            for (int i = 0; i < discountCodes.size(); i++) {
                if (i > 0) builder.append(',');
                Query.appendQuotedString(builder, discountCodes.get(i));
            }
            builder.append("]}");
        }
    }

    public static class MailingAddressInput {
        private Input<String> address1 = Input.undefined();
        private Input<String> address2 = Input.undefined();
        private Input<String> city = Input.undefined();
        private Input<String> company = Input.undefined();
        private Input<String> country = Input.undefined();
        private Input<String> firstName = Input.undefined();
        private Input<String> lastName = Input.undefined();
        private Input<String> phone = Input.undefined();
        private Input<String> province = Input.undefined();
        private Input<String> zip = Input.undefined();

        public Input<String> getAddress1() { return address1; }
        /**
         * These setters store a null Input as given, and appendTo then skips that field; buy3's
         * Input setters throw IllegalArgumentException on null.
         */
        public void setAddress1(Input<String> value) { address1 = value; }
        public Input<String> getAddress2() { return address2; }
        public void setAddress2(Input<String> value) { address2 = value; }
        public Input<String> getCity() { return city; }
        public void setCity(Input<String> value) { city = value; }
        public Input<String> getCompany() { return company; }
        public void setCompany(Input<String> value) { company = value; }
        public Input<String> getCountry() { return country; }
        public void setCountry(Input<String> value) { country = value; }
        public Input<String> getFirstName() { return firstName; }
        public void setFirstName(Input<String> value) { firstName = value; }
        public Input<String> getLastName() { return lastName; }
        public void setLastName(Input<String> value) { lastName = value; }
        public Input<String> getPhone() { return phone; }
        public void setPhone(Input<String> value) { phone = value; }
        public Input<String> getProvince() { return province; }
        public void setProvince(Input<String> value) { province = value; }
        public Input<String> getZip() { return zip; }
        public void setZip(Input<String> value) { zip = value; }

        public void appendTo(StringBuilder builder) {
            builder.append('{');
            String separator = "";
            String[] names = {"address1", "address2", "city", "company", "country", "firstName", "lastName", "phone",
                    "province", "zip"};
            Input<?>[] values = {address1, address2, city, company, country, firstName, lastName, phone, province, zip};
            for (int i = 0; i < names.length; i++) {
                if (values[i] != null && values[i].isDefined()) {
                    builder.append(separator).append(names[i]).append(':');
                    Object value = values[i].getValue();
                    if (value == null) builder.append("null");
                    else Query.appendQuotedString(builder, value.toString());
                    separator = ",";
                }
            }
            builder.append('}');
        }
    }

    private static void appendList(StringBuilder builder, List<AttributeInput> attributes) {
        builder.append('[');
        for (int i = 0; i < attributes.size(); i++) {
            if (i > 0) builder.append(',');
            attributes.get(i).appendTo(builder);
        }
        builder.append(']');
    }
}
