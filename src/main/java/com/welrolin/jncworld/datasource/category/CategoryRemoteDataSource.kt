/*
 * Fetches category, size and condition lists from the remote API and turns the raw JSON bodies
 * into model objects. Each method reads the selected language from preferences, passes it to the
 * matching ApiService call, runs that call through Executor, takes the body text and hands it to
 * Gson with a runtime type built by TypeToken. Only getSizes also sends the bearer token from the
 * local authentication data source. The class keeps no state of its own, so the methods may be
 * called in any order.
 */
package com.welrolin.jncworld.datasource.category

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.data.response.AllCategoryResponse
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.ICategoryRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences

/**
 * Preferences is read anew on every call, so a language change applies to the next request.
 */
class CategoryRemoteDataSource(
    private val apiService: ApiService,
    private val gson: Gson,
    private val executor: Executor,
    private val errorHandler: ErrorHandler,
    private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource,
    private val preferences: Preferences
) : ICategoryRemoteDataSource {
    /**
     * The parameterized ArrayList<Category> type lets Gson build Category elements rather than
     * generic maps, which type erasure would otherwise leave.
     */
    override suspend fun getTopCategories(): ArrayList<Category> {
        // Falls back to ELanguage.en.name, that is "en", both when the key is missing and when
        // getString yields null; with nothing stored, topCategories("en") is requested.
        val language = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name

        // body()!! throws NullPointerException when the response has no body, and a Gson parse
        // error is not caught here either, so both reach the caller.
        return gson.fromJson(
            executor.execute(
                apiService.topCategories(language)
            ).body()!!.string(),
            TypeToken.getParameterized(
                ArrayList::class.java,
                Category::class.java
            ).type
        )
    }

    /**
     * getParameterized with no type arguments yields just the AllCategoryResponse class type.
     */
    override suspend fun getAllCategories(): AllCategoryResponse {
        val language = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name

        return gson.fromJson(
            executor.execute(
                apiService.allCategories(language)
            ).body()!!.string(),
            TypeToken.getParameterized(
                AllCategoryResponse::class.java
            ).type
        )
    }

    override suspend fun getCategories(): ArrayList<Category> {
        val language = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name

        return gson.fromJson(
            executor.execute(
                apiService.categories(language)
            ).body()!!.string(),
            TypeToken.getParameterized(
                ArrayList::class.java,
                Category::class.java
            ).type
        )
    }

    /**
     * categoryId is sent with the language, and subcategories come back as Category objects like
     * the top level.
     */
    override suspend fun getSubCategories(categoryId: Int): ArrayList<Category> {
        val language = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name

        return gson.fromJson(
            executor.execute(
                apiService.subCategories(
                    categoryId, language
                )
            ).body()!!.string(),
            TypeToken.getParameterized(
                ArrayList::class.java,
                Category::class.java
            ).type
        )
    }

    /**
     * Same shape one level further down, keyed by subCategoryId.
     */
    override suspend fun getSubSubCategories(subCategoryId: Int): ArrayList<Category> {
        val language = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name

        return gson.fromJson(
            executor.execute(
                apiService.subSubCategories(
                    subCategoryId, language
                )
            ).body()!!.string(),
            TypeToken.getParameterized(
                ArrayList::class.java,
                Category::class.java
            ).type
        )
    }

    /**
     * The only call here that needs authentication: the bearer token is fetched on each call and
     * passed first to ApiService.sizes.
     */
    override suspend fun getSizes(subCategoryId: Int): ArrayList<Size> {
        val language = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name

        return gson.fromJson(
            executor.execute(
                apiService.sizes(authTokenLocalDataSource.getBearerToken(), subCategoryId, language)
            ).body()!!.string(),
            TypeToken.getParameterized(
                ArrayList::class.java,
                Size::class.java
            ).type
        )
    }

    /**
     * Conditions take no id and no token, only the language.
     */
    override suspend fun getConditions(): ArrayList<Condition> {
        val language = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name

        return gson.fromJson(
            executor.execute(
                apiService.conditions(language)
            ).body()!!.string(),
            TypeToken.getParameterized(
                ArrayList::class.java,
                Condition::class.java
            ).type
        )
    }
}
