/*
 * Fetches a blog article or a page from the admin repository on the IO dispatcher and republishes
 * the results as LiveData. Each fetch collects the repository flow, posts successful data to its
 * own stream and wraps any other status's message in an Exception on a shared error stream.
 */
package com.bratelor.shopifymobileapp.ui.bodyHtmlDescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.ArticleModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.PageModel
import com.bratelor.shopifymobileapp.data.repository.ShopifyAdminRepository
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BodyHtmlDescriptionViewModel(private val shopifyAdminRepository: ShopifyAdminRepository) : ViewModel() {

    private val _pagesResponse = MutableLiveData<PageModel>()
    private val _articleResponse = MutableLiveData<ArticleModel>()
    /**
     * Both fetches share this stream, so an error alone does not say which request failed.
     */
    private val _errorResponse = MutableLiveData<Throwable>()

    val articleResponse: LiveData<ArticleModel>
        get() = _articleResponse

    val pagesResponse: LiveData<PageModel>
        get() = _pagesResponse

    fun getArticleResponse(blogId: String, articleId: String) {
        // The IO dispatcher keeps collection off the main thread, which is why values are
        // published with postValue rather than setValue.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyAdminRepository.getArticleResponse(blogId, articleId).collect { response ->
                if (response.status == Status.Success) {
                    _articleResponse.postValue(response.data)

                } else {
                    // Every status other than Success is reported here as an error, carrying only
                    // the response message.
                    _errorResponse.postValue(Exception(response.message))
                }
            }
        }
    }

    fun getPagesResponse(linkId: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyAdminRepository.getPagesResponse(linkId).collect { response ->
                if (response.status == Status.Success) {
                    _pagesResponse.postValue(response.data)

                } else {
                    _errorResponse.postValue(Exception(response.message))
                }
            }
        }
    }

    val errorResponse: LiveData<Throwable>
        get() = _errorResponse
}
