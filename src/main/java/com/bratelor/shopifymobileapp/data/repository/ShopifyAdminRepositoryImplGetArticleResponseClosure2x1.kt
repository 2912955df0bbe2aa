/*
 * Holds a blog id and an article id and, when invoked as a suspend function, asks the repository's
 * apiService for that article.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.ArticleModel
import retrofit2.Response

internal class ShopifyAdminRepositoryImplGetArticleResponseClosure2x1(
    private val repository: ShopifyAdminRepositoryImpl,
    private val blogId: String,
    private val articleId: String
) : suspend () -> Response<ArticleModel> {
    override suspend fun invoke(): Response<ArticleModel> {
        // The Retrofit Response is returned as is, with no status check here.
        return repository.apiService.getArticleResponse(
            blogId = blogId,
            articleId = articleId
        )
    }
}
