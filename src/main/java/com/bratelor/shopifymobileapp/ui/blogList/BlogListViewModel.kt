/*
 * Fetches a blog's article list through the repository on a background coroutine and exposes the
 * result through LiveData. getBlogs collects the repository flow: a successful emission that
 * carries articles goes to blogsResponse, while a failed emission or one without articles posts an
 * Exception to errorResponse. postValue is used because collection runs on the IO dispatcher, not
 * the main thread.
 */
package com.bratelor.shopifymobileapp.ui.blogList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.BlogArticles
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.repository.service.Status
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlogListViewModel(private val shopifyGraphQLRepository: ShopifyGraphQLRepository) :
    ViewModel() {

    private val _blogsResponse = MutableLiveData<BlogArticles>()
    val blogsResponse: LiveData<BlogArticles> get() = _blogsResponse

    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    fun getBlogs(gql: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.getBlogList(gql).collect {
                if (it.status == Status.Success) {
                    // A null anywhere in this chain counts as no blogs and is reported as an error
                    // rather than an empty result.
                    val blogs = it.data?.data?.node?.articles
                    if (blogs != null) {
                        _blogsResponse.postValue(blogs)
                    } else _errorResponse.postValue(Exception("No blogs"))
                } else _errorResponse.postValue(Exception(it.message))
            }
        }
    }

}
