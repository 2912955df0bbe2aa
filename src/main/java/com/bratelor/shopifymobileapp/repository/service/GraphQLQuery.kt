/*
 * Builds the text of the Storefront requests as plain strings: string arguments pass through
 * quoted before being spliced in, and the shared selections MONEY, ADDRESS_FIELDS and
 * PRODUCT_FIELDS are interpolated so related queries ask for the same fields. Paged queries take
 * the list already shown and read the cursor of its last item by reflection through cursorOf,
 * adding an after argument only when a cursor is found. createCheckoutFromCartItems differs from
 * the rest by returning a library input object instead of text.
 */
package com.bratelor.shopifymobileapp.repository.service

import com.shopify.buy3.Storefront.AttributeInput
import com.shopify.buy3.Storefront.CartLineInput
import com.shopify.buy3.Storefront.CheckoutCreateInput
import com.shopify.graphql.support.ID
import com.shopify.graphql.support.Query

/*
The Storefront API queries and mutations that the app sends. Each function gives the GraphQL text, which is posted
as it is (Content-Type application/graphql, see String.toGraphQLBody()).
 */
object GraphQLQuery {

    /**
     * null becomes the bare GraphQL null, so the argument is sent as null; any other value is
     * written by the library's Query.appendQuotedString as a quoted string literal, e.g. a value
     * of a gives "a" with its quotes.
     */
    private fun quoted(value: String?): String =
        if (value == null) "null" else StringBuilder().also { Query.appendQuotedString(it, value) }.toString()

    /**
     * Selection appended after each money field name, e.g. totalTax $MONEY expands to totalTax {
     * amount currencyCode }.
     */
    private const val MONEY = "{ amount currencyCode }"

    /**
     * Address selection shared by the customer, address mutation and order shipping queries, so
     * each returns the same shape.
     */
    private const val ADDRESS_FIELDS =
        "id firstName lastName company address1 address2 city province provinceCode country countryCodeV2 zip phone " +
            "name formatted"

    /**
     * Product selection shared by both product detail queries; each connection is capped (250
     * images, media and variants, 50 collections), so a product with more gets only the first
     * ones.
     */
    private const val PRODUCT_FIELDS =
        "id title handle vendor productType tags description descriptionHtml availableForSale onlineStoreUrl " +
            "createdAt updatedAt totalInventory " +
            "priceRange { minVariantPrice $MONEY maxVariantPrice $MONEY } " +
            "compareAtPriceRange { minVariantPrice $MONEY maxVariantPrice $MONEY } " +
            "featuredImage { id url altText } " +
            "images(first: 250) { edges { node { id url altText } } } " +
            "media(first: 250) { edges { node { mediaContentType previewImage { url } " +
            "... on Video { sources { url } } ... on ExternalVideo { originUrl } } } } " +
            "options { id name values } " +
            "collections(first: 50) { edges { node { id title handle } } } " +
            "variants(first: 250) { edges { node { id title sku availableForSale quantityAvailable " +
            "currentlyNotInStock requiresShipping weight weightUnit price $MONEY compareAtPrice $MONEY " +
            "image { id url altText } selectedOptions { name value } } } }"

    /**
     * Writes an address input object literal; all ten fields are always written, and a null
     * argument goes in as GraphQL null.
     */
    private fun addressInput(
        firstName: String?, lastName: String?, address1: String?, address2: String?, company: String?,
        city: String?, country: String?, province: String?, zipCode: String?, contact: String?
    ): String = "{ firstName: ${quoted(firstName)}, lastName: ${quoted(lastName)}, " +
        "address1: ${quoted(address1)}, address2: ${quoted(address2)}, company: ${quoted(company)}, " +
        "city: ${quoted(city)}, country: ${quoted(country)}, province: ${quoted(province)}, " +
        "zip: ${quoted(zipCode)}, phone: ${quoted(contact)} }"

    fun shopPrimaryDomain(): String = "{ shop { name primaryDomain { host url } } }"

    /**
     * Selects both the token and customerUserErrors, so the caller can read whichever one the
     * server filled in.
     */
    fun loginQuery(email: String, password: String): String =
        "mutation { customerAccessTokenCreate(input: { email: ${quoted(email)}, password: ${quoted(password)} }) " +
            "{ customerAccessToken { accessToken expiresAt } customerUserErrors { code field message } } }"

    // The new customer signs in in the same mutation (its fields run in order): the app keeps the access token.
    fun registrationQuery(email: String, password: String, firstName: String, lastName: String): String =
        "mutation { customerCreate(input: { email: ${quoted(email)}, password: ${quoted(password)}, " +
            "firstName: ${quoted(firstName)}, lastName: ${quoted(lastName)} }) " +
            "{ customer { id email firstName lastName } customerUserErrors { code field message } } " +
            "customerAccessTokenCreate(input: { email: ${quoted(email)}, password: ${quoted(password)} }) " +
            "{ customerAccessToken { accessToken expiresAt } customerUserErrors { code field message } } }"

    fun resetPassword(email: String): String =
        "mutation { customerRecover(email: ${quoted(email)}) { customerUserErrors { code field message } } }"

    /**
     * This mutation's payload is read through userErrors, not customerUserErrors as in the other
     * mutations here.
     */
    fun renewToken(accessToken: String?): String =
        "mutation { customerAccessTokenRenew(customerAccessToken: ${quoted(accessToken)}) " +
            "{ customerAccessToken { accessToken expiresAt } userErrors { field message } } }"

    fun userInfoQuery(accessToken: String?): String =
        "{ customer(customerAccessToken: ${quoted(accessToken)}) { id email firstName lastName displayName phone " +
            "acceptsMarketing defaultAddress { $ADDRESS_FIELDS } } }"

    /**
     * The metafield is looked up by the namespace and key given; either one null goes in as
     * GraphQL null.
     */
    fun getCustomersMetaFields(accessToken: String?, namespace: String?, key: String?): String =
        "{ customer(customerAccessToken: ${quoted(accessToken)}) { id email firstName lastName " +
            "metafield(namespace: ${quoted(namespace)}, key: ${quoted(key)}) { id namespace key value type } } }"

    /**
     * Pages of 20: a null or blank cursor gives addresses(first: 20), a cursor c1 gives
     * addresses(first: 20, after: "c1"); the default address id is fetched alongside the page.
     */
    fun getAddresses(accessToken: String?, cursor: String?): String =
        "{ customer(customerAccessToken: ${quoted(accessToken)}) { defaultAddress { id } " +
            "addresses(first: 20${if (cursor.isNullOrBlank()) "" else ", after: ${quoted(cursor)}"}) " +
            "{ pageInfo { hasNextPage } edges { cursor node { $ADDRESS_FIELDS } } } } }"

    fun addNewAddress(
        accessToken: String?, firstName: String?, lastName: String?, address1: String?, address2: String?,
        company: String?, city: String?, country: String?, province: String?, zipCode: String?, contact: String?
    ): String = "mutation { customerAddressCreate(customerAccessToken: ${quoted(accessToken)}, address: " +
        addressInput(firstName, lastName, address1, address2, company, city, country, province, zipCode, contact) +
        ") { customerAddress { $ADDRESS_FIELDS } customerUserErrors { code field message } } }"

    /**
     * The address ID is sent as the string form of the ID object, quoted like any other value.
     */
    fun updateAddress(
        accessToken: String?, addressID: ID, firstName: String?, lastName: String?, address1: String?,
        address2: String?, company: String?, city: String?, country: String?, province: String?, zipCode: String?,
        contact: String?
    ): String = "mutation { customerAddressUpdate(customerAccessToken: ${quoted(accessToken)}, " +
        "id: ${quoted(addressID.toString())}, address: " +
        addressInput(firstName, lastName, address1, address2, company, city, country, province, zipCode, contact) +
        ") { customerAddress { $ADDRESS_FIELDS } customerUserErrors { code field message } } }"

    fun deleteAddress(addressID: ID, accessToken: String?): String =
        "mutation { customerAddressDelete(id: ${quoted(addressID.toString())}, " +
            "customerAccessToken: ${quoted(accessToken)}) { deletedCustomerAddressId " +
            "customerUserErrors { code field message } } }"

    /**
     * Returns the customer's new default address with the full address selection.
     */
    fun updateDefaultAddressQuery(accessToken: String?, addressID: ID): String =
        "mutation { customerDefaultAddressUpdate(customerAccessToken: ${quoted(accessToken)}, " +
            "addressId: ${quoted(addressID.toString())}) { customer { id defaultAddress { $ADDRESS_FIELDS } } " +
            "customerUserErrors { code field message } } }"

    // Orders after the cursor of the last order already shown.
    fun orderHistoryQuery(accessToken: String?, ordersList: List<*>?): String {
        // The cursor comes from the last item in the list; a null or empty list, or an item with
        // no String getCursor, gives null and so the first page.
        val cursor = ordersList?.lastOrNull()?.let { cursorOf(it) }
        // Ten orders per page with reverse: true, so the connection is read from its end.
        return "{ customer(customerAccessToken: ${quoted(accessToken)}) { " +
            "orders(first: 10, reverse: true${if (cursor.isNullOrBlank()) "" else ", after: ${quoted(cursor)}"}) " +
            "{ pageInfo { hasNextPage } edges { cursor node { id name orderNumber processedAt statusUrl " +
            "financialStatus fulfillmentStatus canceledAt cancelReason email phone " +
            "totalPrice $MONEY subtotalPrice $MONEY totalShippingPrice $MONEY totalTax $MONEY " +
            "shippingAddress { $ADDRESS_FIELDS } " +
            "lineItems(first: 250) { edges { node { title quantity currentQuantity " +
            "originalTotalPrice $MONEY discountedTotalPrice $MONEY " +
            "variant { id title sku price $MONEY image { url altText } product { id handle title vendor } } } } } " +
            "} } } } }"
    }

    /**
     * Looks up a node by id; the inline fragment means the fields are filled only when that id is
     * a Checkout.
     */
    fun checkCheckoutComplete(checkoutId: String?): String =
        "{ node(id: ${quoted(checkoutId)}) { ... on Checkout { id completedAt order { id name orderNumber " +
            "totalPrice $MONEY totalShippingPrice $MONEY totalTax $MONEY } } } }"

    // Articles after the cursor of the last article already shown.
    fun getBlogList(blogId: String, pageSize: Int, articleList: List<*>?): String {
        // Same cursor rule as orderHistoryQuery: the last article shown picks the next page, and
        // none gives the first.
        val cursor = articleList?.lastOrNull()?.let { cursorOf(it) }
        // pageSize goes into the text as a bare number, e.g. 10 gives articles(first: 10).
        return "{ node(id: ${quoted(blogId)}) { ... on Blog { id title handle " +
            "articles(first: $pageSize${if (cursor.isNullOrBlank()) "" else ", after: ${quoted(cursor)}"}) " +
            "{ pageInfo { hasNextPage } edges { cursor node { id title handle excerpt content contentHtml " +
            "publishedAt onlineStoreUrl authorV2 { name } image { url altText } } } } } } }"
    }

    /**
     * Same node-and-fragment lookup as checkCheckoutComplete, here for a Page.
     */
    fun getPageDetails(pageId: String?): String =
        "{ node(id: ${quoted(pageId)}) { ... on Page { id title handle body bodySummary onlineStoreUrl } } }"

    fun productDetailsQuery2(productId: String?): String =
        "{ node(id: ${quoted(productId)}) { ... on Product { $PRODUCT_FIELDS } } }"

    /**
     * Sends exactly the productDetailsQuery2 text, so the two return the same fields.
     */
    fun productDetailsQueryFeaturedProduct(productId: String?): String = productDetailsQuery2(productId)

    /**
     * A null or blank discount code becomes an empty list, any other code a one-element list.
     */
    fun createCheckoutFromCartItems(
        lines: List<CartLineInput>,
        attributes: List<AttributeInput>,
        discountCode: String?
    ): CheckoutCreateInput = CheckoutCreateInput(
        lines,
        attributes,
        if (discountCode.isNullOrBlank()) emptyList() else listOf(discountCode)
    )

    // Reads the `cursor` of a connection edge model (OrdersEdge, ArticleEdge, ...).
    private fun cursorOf(edge: Any): String? = try {
        // getMethod finds public methods, inherited ones included; as? turns a non-String result
        // into null.
        edge.javaClass.getMethod("getCursor").invoke(edge) as? String
    } catch (e: ReflectiveOperationException) {
        // Missing methods and exceptions thrown inside getCursor (wrapped as
        // InvocationTargetException) both land here and give no cursor.
        null
    }
}
