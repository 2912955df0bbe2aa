/*
 * Renders one metafield value into a card inside a vertical container. setMetaFieldSection must
 * run before setupMetafieldData, because the show helpers write into the lateinit binding it
 * creates. setupMetafieldData branches on the metafield's type string. Page references start IO
 * coroutines on the activity's lifecycle scope. Structured values are parsed from JSON with the
 * app's Gson and shown either as one text view or as a RecyclerView list. An empty text list or a
 * null value removes the card. getPageDetails and setupPageDetails turn page ids into a list of
 * links opened in WebViewActivity.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLMetafield
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePage
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePageResponse
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.databinding.LayoutMetafieldRecyclerViewBinding
import com.bratelor.shopifymobileapp.databinding.LayoutMetafieldSingleTextViewBinding
import com.bratelor.shopifymobileapp.databinding.SectionMetafieldBinding
import com.bratelor.shopifymobileapp.ui.customSections.adapters.MetafieldColorAdapter
import com.bratelor.shopifymobileapp.ui.customSections.adapters.MetafieldTextListAdapter
import com.bratelor.shopifymobileapp.ui.customSections.adapters.MetafieldURLsAdapter
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Shows the value of a metafield (of the logged-in customer) according to its Shopify type
class MetaFieldSection(
    activity: FragmentActivity,
    val inflater: LayoutInflater,
    private val container: LinearLayout,
) : KoinComponent {

    /**
     * The activity exposed under a public name; the lifecycle scope, layout managers and Intents
     * all use it.
     */
    val context: FragmentActivity = activity

    /**
     * Resolved by Koin on first access, not at construction.
     */
    val repository: ShopifyGraphQLRepository by inject()
    /**
     * Set only by setMetaFieldSection; every show helper needs it to exist first.
     */
    lateinit var binding: SectionMetafieldBinding

    fun setMetaFieldSection() {
        binding = SectionMetafieldBinding.inflate(inflater)
        container.addView(binding.root)
    }

    fun removeView() {
        // Guarded so that calling removeView before setMetaFieldSection does nothing instead of
        // throwing.
        if (::binding.isInitialized) container.removeView(binding.root)
    }

    fun setupMetafieldData(metafield: GraphQLMetafield) {
        // A null value removes the whole card; `return removeView()` compiles because removeView
        // returns Unit.
        val value = metafield.value ?: return removeView()
        val gson = BaseApplication.gson
        when (metafield.type) {
            "page_reference" -> context.lifecycleScope.launch(Dispatchers.IO) {
                MetaFieldSectionSetupMetafieldDataClosure2(metafield, this@MetaFieldSection).invoke(this)
            }
            "list.page_reference" -> context.lifecycleScope.launch(Dispatchers.IO) {
                MetaFieldSectionSetupMetafieldDataClosure3(metafield, this@MetaFieldSection).invoke(this)
            }
            "color" -> showList(MetafieldColorAdapter(arrayListOf(value)), true)
            "list.color" -> showList(
                MetafieldColorAdapter(ArrayList(parse(value, MetaFieldSectionSetupMetafieldDataInlinedToAnyObjectClosure2())?.filterNotNull().orEmpty())),
                true
            )
            "dimension", "volume", "weight" -> parse(value, MetaFieldSectionSetupMetafieldDataInlinedToAnyObjectClosure4())
                ?.let { showText("${it.value} ${it.unit}") }
            "list.dimension", "list.volume", "list.weight" -> showTexts(
                parse(value, MetaFieldSectionSetupMetafieldDataInlinedToAnyObjectClosure5())?.filterNotNull()?.map { "${it.value} ${it.unit}" }
            )
            "money" -> parse(value, MetaFieldSectionSetupMetafieldDataInlinedToAnyObjectClosure7())
                ?.let { showText("${it.amount} ${it.currencyCode}") }
            "list.url" -> showTexts(parse(value, MetaFieldSectionSetupMetafieldDataInlinedToAnyObjectClosure3())?.filterNotNull())
            "list.date", "list.date_time" -> showTexts(parse(value, MetaFieldSectionSetupMetafieldDataInlinedToAnyObjectClosure6())?.filterNotNull())
            "list.number_integer", "list.number_decimal", "list.rating" ->
                showTexts(parse(value, MetaFieldSectionSetupMetafieldDataInlinedToAnyObjectClosure8())?.filterNotNull())
            else -> if (metafield.type?.startsWith("list.") == true) {
                showTexts(try {
                    gson.fromJson<ArrayList<String>>(value, MetaFieldSectionSetupMetafieldDataInlinedToAnyObjectClosure().type)
                } catch (e: Exception) {
                    arrayListOf(value)
                })
            } else showText(value)
        }
    }

    /**
     * Any exception, including malformed JSON, becomes null, so each caller chooses between
     * showing nothing and removing the card.
     */
    private fun <T> parse(json: String, type: TypeToken<T>): T? = try {
        BaseApplication.gson.fromJson<T>(json, type.type)
    } catch (e: Exception) {
        null
    }

    private fun showText(text: String) {
        val textBinding = LayoutMetafieldSingleTextViewBinding.inflate(inflater)
        textBinding.tvTitle.text = text
        binding.layoutMetafield.addView(textBinding.root)
    }

    private fun showTexts(texts: List<String>?) {
        // A null or empty list removes the whole card; otherwise the strings go into a vertical
        // list.
        if (texts.isNullOrEmpty()) removeView() else showList(MetafieldTextListAdapter(ArrayList(texts)), false)
    }

    /**
     * Each list gets its own RecyclerView layout, added under any views already in the card;
     * horizontal is used only for colours.
     */
    private fun showList(adapter: RecyclerView.Adapter<*>, horizontal: Boolean) {
        val listBinding = LayoutMetafieldRecyclerViewBinding.inflate(inflater)
        listBinding.listMetafieldValue.layoutManager =
            LinearLayoutManager(context, if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
        listBinding.listMetafieldValue.adapter = adapter
        binding.layoutMetafield.addView(listBinding.root)
    }

    fun getPageDetails(pageIds: ArrayList<String>, onCallFinished: (ArrayList<StorePageResponse?>) -> Unit) {
        // One flow is built per page id. Collection happens inside a Dispatchers.IO coroutine tied
        // to the activity, and results are handed to onCallFinished through the collector.
        val flows = pageIds.map { flow(MetaFieldSectionGetPageDetailsFlowClosure2x1(it, this)) }.toTypedArray()
        context.lifecycleScope.launch(Dispatchers.IO) {
            MetaFieldSectionGetPageDetailsInlinedCombineClosure(flows).collect(MetaFieldSectionGetPageDetailsClosure4(onCallFinished))
        }
    }

    fun setupPageDetails(pages: ArrayList<StorePage>) {
        // No pages removes the card; otherwise each page link opens in WebViewActivity under the
        // "webUrl" extra.
        if (pages.isEmpty()) return removeView()
        showList(MetafieldURLsAdapter(pages) { url ->
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("webUrl", url))
        }, false)
    }
}
